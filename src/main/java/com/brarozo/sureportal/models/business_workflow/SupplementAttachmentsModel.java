package com.brarozo.sureportal.models.business_workflow;

/**
 * One file attached to a handle or supplement action.
 */
public class SupplementAttachmentsModel {
    public String FileName;
    public String FileNameOnServer;

    public SupplementAttachmentsModel(String fileName, String fileNameOnServer) {
        FileName = fileName;
        FileNameOnServer = fileNameOnServer;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileNameOnServer() {
        return FileNameOnServer;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileNameOnServer(String fileNameOnServer) {
        FileNameOnServer = fileNameOnServer;
    }
}
