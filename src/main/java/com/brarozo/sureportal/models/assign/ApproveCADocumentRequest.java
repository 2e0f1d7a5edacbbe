/*
 * The request body for approving a document with a signature. It carries document and workflow
 * step identifiers, content, a sign identifier and a password, all strings set together by the
 * constructor.
 */
package com.brarozo.sureportal.models.assign;

public class ApproveCADocumentRequest {

    /**
     * Field names here start lowercase, unlike the capitalized fields of the reply models.
     */
    public String documentID;
    public String workFlowStepID;
    public String contentObj;
    public String signID;
    public String passwordCA;

    /**
     * All five parameters are Strings, so swapping two arguments still compiles and sends the
     * values under the wrong names.
     */
    public ApproveCADocumentRequest(String documentID, String workFlowStepID, String contentObj, String signID, String passwordCA) {
        this.documentID = documentID;
        this.workFlowStepID = workFlowStepID;
        this.contentObj = contentObj;
        this.signID = signID;
        this.passwordCA = passwordCA;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public String getWorkFlowStepID() {
        return workFlowStepID;
    }

    public void setWorkFlowStepID(String workFlowStepID) {
        this.workFlowStepID = workFlowStepID;
    }

    public String getContentObj() {
        return contentObj;
    }

    public void setContentObj(String contentObj) {
        this.contentObj = contentObj;
    }

    public String getSignID() {
        return signID;
    }

    public void setSignID(String signID) {
        this.signID = signID;
    }

    public String getPasswordCA() {
        return passwordCA;
    }

    public void setPasswordCA(String passwordCA) {
        this.passwordCA = passwordCA;
    }
}
