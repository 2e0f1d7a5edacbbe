/*
 * A Parcelable record for one item: an id, a name, a length, an extension, a type, a department,
 * Created and Modified strings, an author and an editor, several URLs, paging info, a checkout
 * user and a read-only flag. writeToParcel writes every one of the sixteen fields, and the Parcel
 * constructor reads them back in the same order. CREATOR lets Android rebuild single instances and
 * arrays. A public no-argument constructor builds empty instances.
 */
package com.brarozo.sureportal.models.telnelix;

import android.os.Parcel;
import android.os.Parcelable;

public class RenviVel implements Parcelable {
    public String ID;
    public String Name;
    public int Length;
    /**
     * Read through getExt rather than a getter named after the field.
     */
    public String Extendsion;
    public String Type;
    public String Department;
    public String Created;
    public String Modified;
    public String Author;
    public String Editor;
    public String Url;
    /**
     * Read through getParentURL, whose name differs from the field.
     */
    public String ParentFolderUrl;
    public String DownloadUrl;
    public String PagingInfo;
    public String CheckoutUser;
    /**
     * Only IsReadOnly has a setter. Every other field is changed through its public field.
     */
    public boolean IsReadOnly;

    public String getName() {
        return Name;
    }

    public String getID() {
        return ID;
    }

    public String getParentURL() {
        return ParentFolderUrl;
    }

    public String getExt() {
        return Extendsion;
    }

    public String getUrl() {
        return Url;
    }

    public int getLength() {
        return Length;
    }

    public String getType() {
        return Type;
    }

    public String getCreated() {
        return Created;
    }

    public String getAuthor() {
        return Author;
    }

    public String getEditor() {
        return Editor;
    }

    public String getModified() {
        return Modified;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public String getPagingInfo() {
        return PagingInfo;
    }

    public boolean isReadOnly() {
        return IsReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        IsReadOnly = readOnly;
    }

    public String getCheckoutUser() {
        return CheckoutUser;
    }

    public String getDepartment() {
        return Department;
    }

    public static final Parcelable.Creator<RenviVel> CREATOR = new Parcelable.Creator<RenviVel>() {
        @Override
        public RenviVel createFromParcel(Parcel source) {
            return new RenviVel(source);
        }

        @Override
        public RenviVel[] newArray(int size) {
            return new RenviVel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is Name, Length, Extendsion, Author, Created, Editor, Modified, CheckoutUser,
        // Type, Department, ID, Url, ParentFolderUrl, DownloadUrl, PagingInfo, then the flag byte.
        // The constructor must read in exactly this order, or values shift into the wrong fields.
        dest.writeString(Name);
        dest.writeInt(Length);
        dest.writeString(Extendsion);
        dest.writeString(Author);
        dest.writeString(Created);
        dest.writeString(Editor);
        dest.writeString(Modified);
        dest.writeString(CheckoutUser);
        dest.writeString(Type);
        dest.writeString(Department);
        dest.writeString(ID);
        dest.writeString(Url);
        dest.writeString(ParentFolderUrl);
        dest.writeString(DownloadUrl);
        dest.writeString(PagingInfo);
        // The flag is sent as one byte, 1 or 0, and read back with any nonzero byte meaning true.
        dest.writeByte((byte) (IsReadOnly ? 1 : 0));
    }

    public RenviVel() {
    }

    public RenviVel(Parcel in) {
        this.Name = in.readString();
        this.Length = in.readInt();
        this.Extendsion = in.readString();
        this.Author = in.readString();
        this.Created = in.readString();
        this.Editor = in.readString();
        this.Modified = in.readString();
        this.CheckoutUser = in.readString();
        this.Type = in.readString();
        this.Department = in.readString();
        this.ID = in.readString();
        this.Url = in.readString();
        this.ParentFolderUrl = in.readString();
        this.DownloadUrl = in.readString();
        this.PagingInfo = in.readString();
        this.IsReadOnly = in.readByte() != 0;
    }
}
