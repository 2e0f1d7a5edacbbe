/*
 * Describes a file attached to a tracking workflow document: raw content, extension, name, size,
 * IDs, download link, local path and a signature flag. It implements Parcelable so Android can
 * pass it between components. writeToParcel and the Parcel constructor must list the fields in the
 * same order, because a Parcel has no field names and one mismatch shifts every later value. The
 * three convenience constructors fill progressively more fields, and anything they skip keeps its
 * default of null or false. FileNameOnServer has accessors but is not part of the Parcel round
 * trip.
 */
package com.brarozo.sureportal.models.assign;

import android.os.Parcel;
import android.os.Parcelable;

public class FileTrackingWorkflowDocumentModel implements Parcelable {
    /**
     * Leaves FilePath, FileContent, DeptID, TrackingWorkflowDocumentID, DownloadLink and
     * FileNameOnServer null and isSignature false.
     */
    public FileTrackingWorkflowDocumentModel(String fileExt, String fileName, String ID, String fileSize) {
        FileExt = fileExt;
        FileName = fileName;

        this.ID = ID;
        FileSize = fileSize;
    }

    public FileTrackingWorkflowDocumentModel(String fileExt, String fileName, String ID, String fileSize, String filePath) {
        FileExt = fileExt;
        FileName = fileName;
        this.ID = ID;
        FileSize = fileSize;
        FilePath = filePath;
    }

    public FileTrackingWorkflowDocumentModel(String fileExt, String fileName, String ID, String fileSize, String filePath,boolean isSignature) {
        FileExt = fileExt;
        FileName = fileName;
        this.ID = ID;
        FileSize = fileSize;
        FilePath = filePath;
        this.isSignature = isSignature;
    }

    /**
     * Android uses this to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<FileTrackingWorkflowDocumentModel> CREATOR = new Creator<FileTrackingWorkflowDocumentModel>() {
        @Override
        public FileTrackingWorkflowDocumentModel createFromParcel(Parcel in) {
            return new FileTrackingWorkflowDocumentModel(in);
        }

        @Override
        public FileTrackingWorkflowDocumentModel[] newArray(int size) {
            return new FileTrackingWorkflowDocumentModel[size];
        }
    };

    /**
     * FileContent : byte[]
     * FileExt : string
     * FileName : string
     * FileSize :  string
     * ID : string
     * DeptID : string
     * TrackingWorkflowDocumentID : string
     * DownloadLink : string
     * FilePath : string
     * isSignature : boolean
     */

    public byte[] FileContent;
    public String FileExt;
    public String FileName;
    /**
     * Size is kept as a string, so no arithmetic or unit conversion happens in this class.
     */
    public String FileSize;
    public String ID;
    public String DeptID;
    public String TrackingWorkflowDocumentID;
    public String DownloadLink;
    public String FilePath;
    public boolean isSignature;

    public boolean isSignature() {
        return isSignature;
    }

    public void setSignature(boolean signature) {
        isSignature = signature;
    }

    public byte[] getFileContent() {
        return FileContent;
    }

    public void setFileContent(byte[] FileContent) {
        this.FileContent = FileContent;
    }

    public String getFileExt() {
        return FileExt;
    }

    public void setFileExt(String FileExt) {
        this.FileExt = FileExt;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String FileSize) {
        this.FileSize = FileSize;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDeptID() {
        return DeptID;
    }

    public void setDeptID(String DeptID) {
        this.DeptID = DeptID;
    }

    public String getTrackingWorkflowDocumentID() {
        return TrackingWorkflowDocumentID;
    }

    public void setTrackingWorkflowDocumentID(String TrackingWorkflowDocumentID) {
        this.TrackingWorkflowDocumentID = TrackingWorkflowDocumentID;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public void setDownloadLink(String DownloadLink) {
        this.DownloadLink = DownloadLink;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    /**
     * Reads in exactly the order writeToParcel writes: content, extension, name, ID, DeptID,
     * TrackingWorkflowDocumentID, DownloadLink, FileSize, FilePath, then the flag. createByteArray
     * returns null when a null array was written, and readString does the same for null strings.
     */
    public FileTrackingWorkflowDocumentModel(Parcel in) {
        FileContent = in.createByteArray();
        FileExt = in.readString();
        FileName = in.readString();
        ID = in.readString();
        DeptID = in.readString();
        TrackingWorkflowDocumentID = in.readString();
        DownloadLink = in.readString();
        FileSize = in.readString();
        FilePath = in.readString();
        // The flag travels as a single byte and any nonzero byte reads as true, so a written 1
        // becomes true and a written 0 becomes false.
        isSignature = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole content array is copied into the Parcel, so large file content makes the
        // Parcel equally large.
        dest.writeByteArray(FileContent);
        dest.writeString(FileExt);
        dest.writeString(FileName);
        dest.writeString(ID);
        dest.writeString(DeptID);
        dest.writeString(TrackingWorkflowDocumentID);
        dest.writeString(DownloadLink);
        dest.writeString(FileSize);
        dest.writeString(FilePath);
        dest.writeByte((byte) (isSignature ? 1 : 0));
    }

    public String getFileNameOnServer() {
        return FileNameOnServer;
    }

    public void setFileNameOnServer(String fileNameOnServer) {
        FileNameOnServer = fileNameOnServer;
    }

    /**
     * Not written to or read from the Parcel, so an instance recreated through CREATOR has this
     * field null whatever the sending instance held.
     */
    public String FileNameOnServer;
}
