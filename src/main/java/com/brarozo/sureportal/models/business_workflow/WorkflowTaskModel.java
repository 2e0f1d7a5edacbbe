/*
 * Holds one task inside a workflow step: who it is assigned to (AssignTo and AssignToValue, with
 * job-title and department data), an integer operation, a duration, an order value, a description,
 * a CA-signing flag, and IdStep, the id of the step it belongs to. It can be built with all twelve
 * values at once or empty and filled through the setters, and the public fields can also be
 * written directly.
 */
package com.brarozo.sureportal.models.business_workflow;

/**
 * Data of WorkflowTaskModel
 */
public class WorkflowTaskModel {
    public String Id;
    public boolean IsJobTitle;
    public String AssignTo;
    public String DepartmentId;
    public int Operation;
    public int DurationValue;
    public boolean IsSignCa;
    public int OrderValue;
    public String Description;
    public String AssignToValue;
    public int JobTitleType;
    /**
     * The step id is stored as given; this class does not check it against any step.
     */
    public String IdStep;

    /**
     * The parameters follow the field order exactly. Several neighbours share a type (assignTo and
     * departmentId; operation and durationValue; description and assignToValue), so swapped
     * arguments still compile and silently store the values in the wrong fields.
     */
    public WorkflowTaskModel(String id, boolean isJobTitle, String assignTo, String departmentId, int operation, int durationValue, boolean isSignCa, int orderValue, String description, String assignToValue, int jobTitleType, String idStep) {
        Id = id;
        IsJobTitle = isJobTitle;
        AssignTo = assignTo;
        DepartmentId = departmentId;
        Operation = operation;
        DurationValue = durationValue;
        IsSignCa = isSignCa;
        OrderValue = orderValue;
        Description = description;
        AssignToValue = assignToValue;
        JobTitleType = jobTitleType;
        IdStep = idStep;
    }

    /**
     * Leaves every field at its default: strings are null, ints are 0 and both flags are false.
     */
    public WorkflowTaskModel(){

    }

    public String getAssignTo() {
        return AssignTo;
    }

    public String getAssignToValue() {
        return AssignToValue;
    }

    public String getDepartmentId() {
        return DepartmentId;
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

    public String getIdStep() {
        return IdStep;
    }

    public int getJobTitleType() {
        return JobTitleType;
    }

    public int getOperation() {
        return Operation;
    }

    public int getOrderValue() {
        return OrderValue;
    }

    /**
     * The boolean accessors add "is" to field names that already start with "Is", which gives
     * isIsJobTitle and isIsSignCa, while the setters use setIsJobTitle and setIsSignCa.
     */
    public boolean isIsJobTitle() {
        return IsJobTitle;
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

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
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

    public void setIdStep(String idStep) {
        IdStep = idStep;
    }

    public void setIsJobTitle(boolean isJobTitle) {
        IsJobTitle = isJobTitle;
    }

    public void setIsSignCa(boolean isSignCa) {
        IsSignCa = isSignCa;
    }

    public void setJobTitleType(int jobTitleType) {
        JobTitleType = jobTitleType;
    }

    public void setOperation(int operation) {
        Operation = operation;
    }

    public void setOrderValue(int orderValue) {
        OrderValue = orderValue;
    }
}
