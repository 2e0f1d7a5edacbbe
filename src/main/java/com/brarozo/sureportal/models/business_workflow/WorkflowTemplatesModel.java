/*
 * Holds a workflow template's id, its name and its list of steps, with a getter and setter for
 * each public field.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.List;

public class WorkflowTemplatesModel {

    public String Id;
    public String NameValue;
    /**
     * The element type is a wildcard, so readers get elements as Object and must cast them. The
     * setter stores the list reference it is given, so later changes to that list show through the
     * getter.
     */
    public List<?> WorkflowTemplateSteps;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getNameValue() {
        return NameValue;
    }

    public void setNameValue(String NameValue) {
        this.NameValue = NameValue;
    }

    public List<?> getWorkflowTemplateSteps() {
        return WorkflowTemplateSteps;
    }

    public void setWorkflowTemplateSteps(List<?> WorkflowTemplateSteps) {
        this.WorkflowTemplateSteps = WorkflowTemplateSteps;
    }
}
