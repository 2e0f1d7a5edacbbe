/*
 * Requests one page of comments for an object. The values are fixed at construction, since the
 * class has getters but no setters, and pageNumber and pageSize pass through without range checks.
 */
package com.brarozo.sureportal.models.comment;

public class CommentRequestModel {
    public String objectID;
    public int pageNumber;
    public int pageSize;

    public CommentRequestModel(String objectID, int pageNumber, int pageSize) {
        this.objectID = objectID;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public String getObjectID() {
        return objectID;
    }


    public int getPageNumber() {
        return pageNumber;
    }


    public int getPageSize() {
        return pageSize;
    }

}
