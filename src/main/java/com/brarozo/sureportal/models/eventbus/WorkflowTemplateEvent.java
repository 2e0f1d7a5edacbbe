package com.brarozo.sureportal.models.eventbus;

import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplateModel;

/**
 * Wraps one workflow template model, stored as passed and reachable through both the public field
 * and the getter.
 */
public class WorkflowTemplateEvent {
    public GetWorkflowTemplateModel getWorkflowTemplateModel;

    public WorkflowTemplateEvent(GetWorkflowTemplateModel getWorkflowTemplateModel) {
        this.getWorkflowTemplateModel = getWorkflowTemplateModel;
    }

    /**
     * Returns the current field value, so a reassignment of the public field is seen here too.
     */
    public GetWorkflowTemplateModel getGetWorkflowTemplateModel() {
        return getWorkflowTemplateModel;
    }
}
