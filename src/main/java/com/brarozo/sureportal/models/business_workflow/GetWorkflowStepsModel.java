/*
 * Holds one workflow step as public fields with matching getters and setters: an id, a name, the
 * next and return-to step strings, an integer order and protocol, a status string and the step's
 * task list. Because the fields are public, callers can read or write them directly as well as
 * through the accessors. No accessor checks, converts or copies a value, so a null or any int
 * passes through unchanged.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class GetWorkflowStepsModel {
    public String Id;
    public String NameValue;
    public String NextStep;
    public int OrderValue;
    public int Protocol;
    public String ReturnToStep;
    public String StepStatus;
    /**
     * getWorkflowTasks returns this same list object, so a caller's changes to it show in the
     * model; it is null until set.
     */
    public ArrayList<WorkflowTasksDetailModel> WorkflowTasks;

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

    public String getStepStatus() {
        return StepStatus;
    }

    public ArrayList<WorkflowTasksDetailModel> getWorkflowTasks() {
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

    public void setStepStatus(String stepStatus) {
        StepStatus = stepStatus;
    }

    public void setWorkflowTasks(ArrayList<WorkflowTasksDetailModel> workflowTasks) {
        WorkflowTasks = workflowTasks;
    }
}
