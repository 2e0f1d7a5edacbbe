package app.model.tracking;

import io.realm.RealmObject;

/**
 * A file reported on a stored tracking item.
 */
public class FileTrackingDocumentRealm extends RealmObject {
    public String FileExt;
    public String FileName;
    public String ID;
    public String DeptID;
    public String TrackingWorkflowDocumentID;
    public String DownloadLink;

    public FileTrackingDocumentRealm() {
    }

    public FileTrackingDocumentRealm(String fileExt, String fileName, String id, String deptID, String trackingWorkflowDocumentID, String downloadLink) {
        this.FileExt = fileExt;
        this.FileName = fileName;
        this.ID = id;
        this.DeptID = deptID;
        this.TrackingWorkflowDocumentID = trackingWorkflowDocumentID;
        this.DownloadLink = downloadLink;
    }

    public String getFileExt() {
        return FileExt;
    }

    public void setFileExt(String value) {
        this.FileExt = value;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String value) {
        this.FileName = value;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getDeptID() {
        return DeptID;
    }

    public void setDeptID(String value) {
        this.DeptID = value;
    }

    public String getTrackingWorkflowDocumentID() {
        return TrackingWorkflowDocumentID;
    }

    public void setTrackingWorkflowDocumentID(String value) {
        this.TrackingWorkflowDocumentID = value;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public void setDownloadLink(String value) {
        this.DownloadLink = value;
    }
}
