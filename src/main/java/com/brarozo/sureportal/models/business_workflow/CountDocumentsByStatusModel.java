package com.brarozo.sureportal.models.business_workflow;

/**
 * Number of documents in one box (Status is the box id, as left-menu gives it) for the current user.
 */
public class CountDocumentsByStatusModel {
    public String Status;
    public String Name;
    public int Count;

    public String getStatus() {
        return Status;
    }

    public String getName() {
        return Name;
    }

    public int getCount() {
        return Count;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setCount(int count) {
        Count = count;
    }
}
