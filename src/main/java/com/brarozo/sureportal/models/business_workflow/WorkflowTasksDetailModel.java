/*
 * Detailed view of one task: its assignment (AssignTo and AssignToValue), operation, duration,
 * order, description and CA-signing flag, plus IsProcessed and Reason.
 * WorkflowTemplateGenerateModel's detail constructor copies all ten of these fields into a child
 * row, together with a step status passed in separately.
 */
package com.brarozo.sureportal.models.business_workflow;

/**
 * Data of WorkflowTasksDetailModel
 */
public class WorkflowTasksDetailModel {
    public String Id;
    public int OrderValue;
    public String AssignTo;
    public int Operation;
    public int DurationValue;
    public boolean IsSignCa;
    public String Description;
    public String AssignToValue;
    /**
     * IsProcessed defaults to false and Reason to null when they are not set. Both are read by the
     * WorkflowTemplateGenerateModel detail constructor.
     */
    public boolean IsProcessed;
    public String Reason;

    public String getAssignTo() {
        return AssignTo;
    }

    public String getAssignToValue() {
        return AssignToValue;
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

    public String getReason() {
        return Reason;
    }

    /**
     * The getter repeats the field's "Is" prefix, so the name reads isIsProcessed.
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

    public void setAssignToValue(String assignToValue) {
        AssignToValue = assignToValue;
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

    public void setReason(String reason) {
        Reason = reason;
    }
}
