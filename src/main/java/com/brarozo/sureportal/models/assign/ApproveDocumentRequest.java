/*
 * The request body for approving a document at a workflow step, optionally naming the next step.
 * The two constructors differ only in whether nextWFStep is filled.
 */
package com.brarozo.sureportal.models.assign;

public class ApproveDocumentRequest {
    public String documentID;
    public String workFlowStepID;
    public String contentObj;
    /**
     * Has no getter or setter; only the four-argument constructor or direct field access sets it,
     * and otherwise it stays null.
     */
    public NextWorkFlowStepModel nextWFStep;

    /**
     * Leaves nextWFStep null.
     */
    public ApproveDocumentRequest(String documentID, String workFlowStepID, String contentObj) {
        this.documentID = documentID;
        this.workFlowStepID = workFlowStepID;
        this.contentObj = contentObj;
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

    /**
     * Like the three-argument constructor, but it also stores the next-step model by reference.
     */
    public ApproveDocumentRequest(String documentID, String workFlowStepID, String contentObj, NextWorkFlowStepModel nextWFStep) {
        this.documentID = documentID;
        this.workFlowStepID = workFlowStepID;
        this.contentObj = contentObj;
        this.nextWFStep = nextWFStep;
    }
}
