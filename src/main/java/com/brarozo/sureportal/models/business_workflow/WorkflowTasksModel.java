/*
 * Task entry of the kind held in WorkflowStepsBSModel's task list: id, order, assignee, operation,
 * duration, description, and CA-signing and processed flags. Compared with
 * WorkflowTasksDetailModel it has no AssignToValue and no Reason. It has only the default
 * constructor, so every field starts as null, 0 or false.
 */
package com.brarozo.sureportal.models.business_workflow;

/**
 * Data of WorkflowTasksModel
 */
public class WorkflowTasksModel {
    public String Id;
    public int OrderValue;
    public String AssignTo;
    public int Operation;
    public int DurationValue;
    public boolean IsSignCa;
    public String Description;
    public boolean IsProcessed;

    public String getAssignTo() {
        return AssignTo;
    }

    public String getDescription() {
        return Description;
    }

    public int getDurationValue() {
        return DurationValue;
    }

    public String getId() {
        return Id;
    }

    public int getOperation() {
        return Operation;
    }

    public int getOrderValue() {
        return OrderValue;
    }

    /**
     * Returns false unless setIsProcessed or a direct field write has set the flag.
     */
    public boolean isIsProcessed() {
        return IsProcessed;
    }

    public boolean isIsSignCa() {
        return IsSignCa;
    }

    public void setAssignTo(String assignTo) {
        AssignTo = assignTo;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDurationValue(int durationValue) {
        DurationValue = durationValue;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsProcessed(boolean isProcessed) {
        IsProcessed = isProcessed;
    }

    public void setIsSignCa(boolean isSignCa) {
        IsSignCa = isSignCa;
    }

    public void setOperation(int operation) {
        Operation = operation;
    }

    public void setOrderValue(int orderValue) {
        OrderValue = orderValue;
    }
}
