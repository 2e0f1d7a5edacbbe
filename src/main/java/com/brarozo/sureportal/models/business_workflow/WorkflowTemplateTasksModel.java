/*
 * Holds one task of a workflow template as a plain, mutable data holder. It has twelve public
 * fields, a constructor that fills all of them, a no-argument constructor that leaves them at Java
 * defaults, and a getter and setter for each field. Because the fields are public, callers can
 * read or write them directly or through the accessors, and both paths touch the same storage. No
 * method checks or normalizes a value.
 */
package com.brarozo.sureportal.models.business_workflow;

public class WorkflowTemplateTasksModel {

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
    public String IdStep;

    /**
     * Copies each argument into its field without checks, so a null id or description stays null
     * and negative ints are stored unchanged. Callers must keep the argument order exactly,
     * because neighbouring parameters share a type: assignTo and departmentId are both Strings,
     * and durationValue is an int placed after operation, so swapped arguments still compile.
     */
    public WorkflowTemplateTasksModel(String id, boolean isJobTitle, String assignTo, String departmentId, int operation, int
            durationValue, boolean isSignCa, int orderValue, String description, String assignToValue, int jobTitleType, String idStep) {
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
     * Leaves every String null, every int 0 and every boolean false until setters or direct field
     * writes fill them.
     */
    public WorkflowTemplateTasksModel() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * Each boolean getter puts "is" in front of the whole field name, which gives isIsJobTitle. A
     * JavaBeans introspector would map this getter and its setter to a property called isJobTitle.
     */
    public boolean isIsJobTitle() {
        return IsJobTitle;
    }

    public void setIsJobTitle(boolean IsJobTitle) {
        this.IsJobTitle = IsJobTitle;
    }

    public String getAssignTo() {
        return AssignTo;
    }

    public void setAssignTo(String AssignTo) {
        this.AssignTo = AssignTo;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public int getOperation() {
        return Operation;
    }

    public void setOperation(int Operation) {
        this.Operation = Operation;
    }

    public int getDurationValue() {
        return DurationValue;
    }

    public void setDurationValue(int DurationValue) {
        this.DurationValue = DurationValue;
    }

    public boolean isIsSignCa() {
        return IsSignCa;
    }

    public void setIsSignCa(boolean IsSignCa) {
        this.IsSignCa = IsSignCa;
    }

    public int getOrderValue() {
        return OrderValue;
    }

    public void setOrderValue(int OrderValue) {
        this.OrderValue = OrderValue;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getAssignToValue() {
        return AssignToValue;
    }

    public void setAssignToValue(String AssignToValue) {
        this.AssignToValue = AssignToValue;
    }

    public int getJobTitleType() {
        return JobTitleType;
    }

    public void setJobTitleType(int JobTitleType) {
        this.JobTitleType = JobTitleType;
    }

    public String getIdStep() {
        return IdStep;
    }

    public void setIdStep(String IdStep) {
        this.IdStep = IdStep;
    }
}
