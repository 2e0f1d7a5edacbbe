package com.brarozo.sureportal.models.business_workflow;

/**
 * Number of documents of one box (status) for the current user.
 */
public class CountDocumentsByStatusModel {
    public int Status;
    public String Name;
    public int Count;

    public int getStatus() {
        return Status;
    }

    public String getName() {
        return Name;
    }

    public int getCount() {
        return Count;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setCount(int count) {
        Count = count;
    }
}
