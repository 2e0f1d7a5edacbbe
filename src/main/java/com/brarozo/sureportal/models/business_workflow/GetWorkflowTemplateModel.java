/*
 * Holds a workflow template: its Id and NameValue, a key, a current user name and the list of
 * WorkflowTemplateStepsModel steps. Every member is a public field with a plain getter and setter,
 * and no value is validated or copied.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class GetWorkflowTemplateModel {
    public String Id;
    /**
     * key and currentUserName are lowercase, so the setters whose parameters share those names
     * must assign through this.
     */
    public String key;
    public String currentUserName;
    public String NameValue;
    public ArrayList<WorkflowTemplateStepsModel> WorkflowTemplateSteps;

    public String getCurrentUserName() {
        return currentUserName;
    }

    public String getId() {
        return Id;
    }

    public String getKey() {
        return key;
    }

    public String getNameValue() {
        return NameValue;
    }

    public ArrayList<WorkflowTemplateStepsModel> getWorkflowTemplateSteps() {
        return WorkflowTemplateSteps;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNameValue(String nameValue) {
        NameValue = nameValue;
    }

    public void setWorkflowTemplateSteps(ArrayList<WorkflowTemplateStepsModel> workflowTemplateSteps) {
        WorkflowTemplateSteps = workflowTemplateSteps;
    }
}
