/*
 * Carries the book id, document type id and document level id for a book-number request.
 */
package com.brarozo.sureportal.models.business_workflow;

public class GetBookNumberRequest {
    public String bookId;
    public String documentTypeId;
    public String documentLevelId;

    /**
     * Parameter order is bookId, documentTypeId, documentLevelId. All three are Strings, so
     * swapped arguments compile without error.
     */
    public GetBookNumberRequest(String bookId, String documentTypeId, String documentLevelId) {
        this.bookId = bookId;
        this.documentTypeId = documentTypeId;
        this.documentLevelId = documentLevelId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getDocumentTypeId() {
        return documentTypeId;
    }

    public String getDocumentLevelId() {
        return documentLevelId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void setDocumentLevelId(String documentLevelId) {
        this.documentLevelId = documentLevelId;
    }
}
