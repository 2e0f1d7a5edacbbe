/*
 * Carries two lists of string IDs, one for documents and one for departments, in a single request
 * object. The constructor stores both lists as given, with no copying, size matching or null
 * checks.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class FinishDocumentRequest {
    public List<String> lstDocID;
    public List<String> lstDeptID;

    public FinishDocumentRequest(List<String> lstDocID, List<String> lstDeptID) {
        this.lstDocID = lstDocID;
        this.lstDeptID = lstDeptID;
    }

    public List<String> getLstDeptID() {
        return lstDeptID;
    }

    public List<String> getLstDocID() {
        return lstDocID;
    }

    public void setLstDeptID(List<String> lstDeptID) {
        this.lstDeptID = lstDeptID;
    }

    public void setLstDocID(List<String> lstDocID) {
        this.lstDocID = lstDocID;
    }
}
