/*
 * Holds one attached file record: its extension, name, own ID, a department ID, the ID of the
 * tracking document it belongs to, and a download link. The six-argument constructor is the only
 * way to create an instance and sets all six fields in one call. The setters then replace fields
 * one at a time, with no checks.
 */
package com.brarozo.sureportal.models.assign;

public class FileDocumentTrackingsModel {
    /**
     * Arguments are stored in the order given with no checks, so swapping two string arguments
     * still compiles and stores each value in the wrong field.
     */
    public FileDocumentTrackingsModel(String fileExt, String fileName, String ID, String deptID, String trackingWorkflowDocumentID, String downloadLink) {
        FileExt = fileExt;
        FileName = fileName;
        this.ID = ID;
        DeptID = deptID;
        TrackingWorkflowDocumentID = trackingWorkflowDocumentID;
        DownloadLink = downloadLink;
    }

    /**
     * FileExt : string
     * FileName : string
     * ID : string
     * DeptID : string
     * TrackingWorkflowDocumentID : string
     * DownloadLink : string
     */

    public String FileExt;
    public String FileName;
    public String ID;
    public String DeptID;
    public String TrackingWorkflowDocumentID;
    public String DownloadLink;

    public String getDeptID() {
        return DeptID;
    }

    public void setDeptID(String DeptID) {
        this.DeptID = DeptID;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public void setDownloadLink(String DownloadLink) {
        this.DownloadLink = DownloadLink;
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

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTrackingWorkflowDocumentID() {
        return TrackingWorkflowDocumentID;
    }

    public void setTrackingWorkflowDocumentID(String TrackingWorkflowDocumentID) {
        this.TrackingWorkflowDocumentID = TrackingWorkflowDocumentID;
    }
}
