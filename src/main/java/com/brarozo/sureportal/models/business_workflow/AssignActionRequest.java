package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

/**
 * Body of assign-action: the people chosen in the assign dialog (user ids) and the kind of
 * assignment picked there.
 */
public class AssignActionRequest {
    public String DocumentId;
    public String Reason;
    public ArrayList<String> UserIds;
    public String AssignType;

    public AssignActionRequest(String documentId, String reason, ArrayList<String> userIds, String assignType) {
        DocumentId = documentId;
        Reason = reason;
        UserIds = userIds;
        AssignType = assignType;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getReason() {
        return Reason;
    }

    public ArrayList<String> getUserIds() {
        return UserIds;
    }

    public String getAssignType() {
        return AssignType;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setUserIds(ArrayList<String> userIds) {
        UserIds = userIds;
    }

    public void setAssignType(String assignType) {
        AssignType = assignType;
    }
}
