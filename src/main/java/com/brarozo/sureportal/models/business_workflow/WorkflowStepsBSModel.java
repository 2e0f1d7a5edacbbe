/*
 * Data holder for one workflow step: an id, an order value, a name, an integer protocol, return-to
 * and next step strings, and its list of WorkflowTasksModel tasks. There is only the default
 * constructor, so every field starts as null, 0 or false until a setter or a direct field write
 * fills it.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

/**
 * Data of WorkflowStepsBSModel
 */
public class WorkflowStepsBSModel {
    public String Id;
    public int OrderValue;
    public String NameValue;
    public int Protocol;
    public String ReturnToStep;
    public String NextStep;
    /**
     * Null until set. getWorkflowTasks returns this same list object, so edits made through it
     * change this step's tasks.
     */
    public ArrayList<WorkflowTasksModel> WorkflowTasks;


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

    public ArrayList<WorkflowTasksModel> getWorkflowTasks() {
        return WorkflowTasks;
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

    public void setWorkflowTasks(ArrayList<WorkflowTasksModel> workflowTasks) {
        WorkflowTasks = workflowTasks;
    }
}
