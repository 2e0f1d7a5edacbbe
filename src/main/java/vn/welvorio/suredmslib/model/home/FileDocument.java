/*
 * Describes one file attached to a document item: its ID, name, extension, owning item ID and
 * size, all kept as strings. It carries these through Android Parcels. writeToParcel and the
 * Parcel constructor handle the five strings in the same order, so a field added to one must be
 * added at the same position in the other.
 */
package vn.welvorio.suredmslib.model.home;

import android.os.Parcel;
import android.os.Parcelable;

public class FileDocument implements Parcelable {
    public String FileID;
    public String FileName;
    public String FileExt;
    public String DocumentItemID;
    /**
     * The size is held as a string, not as a number.
     */
    public String FileSize;

    public FileDocument(Parcel in) {
        FileID = in.readString();
        FileName = in.readString();
        FileExt = in.readString();
        DocumentItemID = in.readString();
        FileSize = in.readString();
    }

    public String getDocumentItemID() {
        return DocumentItemID;
    }

    public String getFileExt() {
        return FileExt;
    }

    public String getFileID() {
        return FileID;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileSize() {
        return FileSize;
    }


    /**
     * ComponentDocument uses this factory to rebuild its DocItemFiles list from a Parcel.
     */
    public static final Creator<FileDocument> CREATOR = new Creator<FileDocument>() {
        @Override
        public FileDocument createFromParcel(Parcel in) {
            return new FileDocument(in);
        }

        @Override
        public FileDocument[] newArray(int size) {
            return new FileDocument[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FileID);
        dest.writeString(FileName);
        dest.writeString(FileExt);
        dest.writeString(DocumentItemID);
        dest.writeString(FileSize);
    }

}
