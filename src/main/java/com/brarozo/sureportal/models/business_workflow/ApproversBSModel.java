package com.brarozo.sureportal.models.business_workflow;

/**
 * One approver shown on a document row.
 */
public class ApproversBSModel {
    public String Id;
    public String FullName;

    public String getId() {
        return Id;
    }

    public String getFullName() {
        return FullName;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }
}
