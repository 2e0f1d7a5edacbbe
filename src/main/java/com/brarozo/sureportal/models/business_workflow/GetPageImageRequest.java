package com.brarozo.sureportal.models.business_workflow;

/**
 * Body of get-page-image and get-page-image-contract: one page of an uploaded file, by the
 * name the server stored it under.
 */
public class GetPageImageRequest {
    public String FileName;
    public int PageNumber;

    public GetPageImageRequest(String fileName, int pageNumber) {
        FileName = fileName;
        PageNumber = pageNumber;
    }

    public String getFileName() {
        return FileName;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }
}
