/*
 * Carries filter values for a document query: book id, document type id, status, free-text key and
 * department id, all as Strings.
 */
package com.brarozo.sureportal.models.business_workflow;

public class DocumentFilterModel {

    public String key;
    /**
     * Held as a String here, while the document models keep their status as an int.
     */
    public String status;
    public String bookId;
    public String departmentId;
    public String documentTypeId;

    /**
     * Parameters come in the order bookId, documentTypeId, status, key, which is not the field
     * order above. Because all four are Strings, swapped arguments still compile. departmentId is
     * not a parameter and stays null until setDepartmentId is called.
     */
    public DocumentFilterModel(String bookId, String documentTypeId, String status, String key) {
        this.bookId = bookId;
        this.documentTypeId = documentTypeId;
        this.status = status;
        this.key = key;
    }

    public String getBookId() {
        return bookId;
    }

    public String getDocumentTypeId() {
        return documentTypeId;
    }

    public String getStatus() {
        return status;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getKey() {
        return key;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
