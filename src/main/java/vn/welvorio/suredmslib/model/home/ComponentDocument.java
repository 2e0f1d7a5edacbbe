/*
 * Holds one component item of a document (ID, code, serial, name, type ID, type name and author)
 * together with a list of FileDocument entries, and carries it through Android Parcels.
 * writeToParcel writes the seven strings and then the typed file list. The Parcel constructor
 * reads them back in that same order, so the two methods must be changed together. CREATOR is the
 * factory that Parcel, and the typed item list in DocumentSet, use to rebuild instances.
 */
package vn.welvorio.suredmslib.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ComponentDocument implements Parcelable {

    public String DocumentItemID;
    public String DocumentItemCode;
    public String DocumentItemSerial;
    public String DocumentItemName;
    public String DocumentItemTypeID;
    public String DocumentItemTypeName;
    public String Author;
    public ArrayList<FileDocument> DocItemFiles;

    /**
     * Each read must match the position of the matching write in writeToParcel. Reading one string
     * out of place shifts every later value, for example putting the serial into the code field.
     */
    public ComponentDocument(Parcel in) {
        DocumentItemID = in.readString();
        DocumentItemCode = in.readString();
        DocumentItemSerial = in.readString();
        DocumentItemName = in.readString();
        DocumentItemTypeID = in.readString();
        DocumentItemTypeName = in.readString();
        Author = in.readString();
        // Rebuilds each file with FileDocument.CREATOR. If a null list was written, this returns
        // null rather than an empty list.
        DocItemFiles = in.createTypedArrayList(FileDocument.CREATOR);
    }

    public String getAuthor() {
        return Author;
    }

    public ArrayList<FileDocument> getDocItemFiles() {
        return DocItemFiles;
    }



    public String getDocumentItemCode() {
        return DocumentItemCode;
    }

    public String getDocumentItemID() {
        return DocumentItemID;
    }

    public String getDocumentItemName() {
        return DocumentItemName;
    }

    public String getDocumentItemSerial() {
        return DocumentItemSerial;
    }

    public String getDocumentItemTypeID() {
        return DocumentItemTypeID;
    }

    public String getDocumentItemTypeName() {
        return DocumentItemTypeName;
    }

    /**
     * DocumentSet's constructor calls createTypedArrayList with this factory to rebuild each of
     * its items.
     */
    public static final Creator<ComponentDocument> CREATOR = new Creator<ComponentDocument>() {
        @Override
        public ComponentDocument createFromParcel(Parcel in) {
            return new ComponentDocument(in);
        }

        @Override
        public ComponentDocument[] newArray(int size) {
            return new ComponentDocument[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DocumentItemID);
        dest.writeString(DocumentItemCode);
        dest.writeString(DocumentItemSerial);
        dest.writeString(DocumentItemName);
        dest.writeString(DocumentItemTypeID);
        dest.writeString(DocumentItemTypeName);
        dest.writeString(Author);
        // The list must stay after the strings so that it matches the constructor's final read.
        dest.writeTypedList(DocItemFiles);
    }
}
