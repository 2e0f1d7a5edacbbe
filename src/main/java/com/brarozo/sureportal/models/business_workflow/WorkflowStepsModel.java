/*
 * Holds the same step fields as WorkflowStepsBSModel, but its task list holds WorkflowTaskModel
 * entries under the name WorkflowTemplateTasks. It can be built with every field at once or empty
 * and then filled through the setters.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

/**
 * Data of WorkflowStepsModel
 */
public class WorkflowStepsModel {
    public String Id;
    public int OrderValue;
    public String NameValue;
    public int Protocol;
    public String ReturnToStep;
    public String NextStep;
    public ArrayList<WorkflowTaskModel> WorkflowTemplateTasks;

    /**
     * The parameter order differs from the field order: name, protocol, returnToStep and nextStep
     * come before orderValue. Positional callers must follow this signature, not the field list.
     */
    public WorkflowStepsModel(String id, String nameValue, int protocol, String returnToStep, String nextStep, int orderValue, ArrayList<WorkflowTaskModel> workflowTemplateTasks) {
        Id = id;
        NameValue = nameValue;
        Protocol = protocol;
        ReturnToStep = returnToStep;
        NextStep = nextStep;
        OrderValue = orderValue;
        WorkflowTemplateTasks = workflowTemplateTasks;
    }

    /**
     * Leaves every field at its default, so the name and step links are null, the ints are 0, and
     * the task list is null until set.
     */
    public WorkflowStepsModel() {

    }

    public String getId() {
        return Id;
    }

    public String getNameValue() {
        return NameValue;
    }

    public String getNextStep() {
        return NextStep;
    }

    public int getOrderValue() {
        return OrderValue;
    }

    public int getProtocol() {
        return Protocol;
    }

    public String getReturnToStep() {
        return ReturnToStep;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it reach this model.
     */
    public ArrayList<WorkflowTaskModel> getWorkflowTemplateTasks() {
        return WorkflowTemplateTasks;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setNameValue(String nameValue) {
        NameValue = nameValue;
    }

    public void setNextStep(String nextStep) {
        NextStep = nextStep;
    }

    public void setOrderValue(int orderValue) {
        OrderValue = orderValue;
    }

    public void setProtocol(int protocol) {
        Protocol = protocol;
    }

    public void setReturnToStep(String returnToStep) {
        ReturnToStep = returnToStep;
    }

    public void setWorkflowTemplateTasks(ArrayList<WorkflowTaskModel> workflowTemplateTasks) {
        WorkflowTemplateTasks = workflowTemplateTasks;
    }


}
