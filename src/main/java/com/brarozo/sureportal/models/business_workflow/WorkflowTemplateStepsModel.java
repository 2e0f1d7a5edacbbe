/*
 * Template step with the same step fields as WorkflowStepsModel, except that its tasks are
 * WorkflowTemplateTasksModel entries. WorkflowTemplateGenerateModel builds a parent row from one
 * of these, copying every field except the task list. It can be built with all values at once or
 * empty and filled through the setters.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

/**
 * Data of WorkflowTemplateStepsModel
 */
public class WorkflowTemplateStepsModel {
    public String Id;
    public int OrderValue;
    public String NameValue;
    public int Protocol;
    public String ReturnToStep;
    public String NextStep;
    public ArrayList<WorkflowTemplateTasksModel> WorkflowTemplateTasks;

    /**
     * As in WorkflowStepsModel, orderValue comes after the name, protocol and step links, not in
     * field order. Because returnToStep and nextStep are both strings, passing them in swapped
     * order compiles without error.
     */
    public WorkflowTemplateStepsModel(String id, String nameValue, int protocol, String returnToStep, String nextStep, int orderValue, ArrayList<WorkflowTemplateTasksModel> workflowTemplateTasks) {
        Id = id;
        NameValue = nameValue;
        Protocol = protocol;
        ReturnToStep = returnToStep;
        NextStep = nextStep;
        OrderValue = orderValue;
        WorkflowTemplateTasks = workflowTemplateTasks;
    }
    /**
     * Leaves every field at its default, so getWorkflowTemplateTasks returns null until a list is
     * set.
     */
    public WorkflowTemplateStepsModel(){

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
     * Returns the stored list itself, so adding to it changes this step's tasks;
     * WorkflowTemplateGenerateModel's step constructor never reads it.
     */
    public ArrayList<WorkflowTemplateTasksModel> getWorkflowTemplateTasks() {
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

    public void setWorkflowTemplateTasks(ArrayList<WorkflowTemplateTasksModel> workflowTemplateTasks) {
        WorkflowTemplateTasks = workflowTemplateTasks;
    }
}
