package com.brarozo.sureportal.models.business_workflow;

/**
 * Body of move-file: moves a finished chunked upload (TempName, as UploadFile returned it) into
 * the workflow's storage under its original FileName.
 */
public class MoveFileRequest {
    public String FileName;
    public String TempName;

    public MoveFileRequest(String fileName, String tempName) {
        FileName = fileName;
        TempName = tempName;
    }

    public String getFileName() {
        return FileName;
    }

    public String getTempName() {
        return TempName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setTempName(String tempName) {
        TempName = tempName;
    }
}
