package com.brarozo.sureportal.models.assign;

/**
 * Request body of the matching SurePortalServices.svc call; field names are the JSON names.
 */
public class GetNextWorkFlowStepRequest {

    public String documentID;
    public String workFlowStepID;

    public GetNextWorkFlowStepRequest(String documentID, String workFlowStepID) {
        this.documentID = documentID;
        this.workFlowStepID = workFlowStepID;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getWorkFlowStepID() {
        return workFlowStepID;
    }
}
