/*
 * Carries one workflow template id. No no-argument constructor exists, so creating one takes an
 * id, which may be null.
 */
package com.brarozo.sureportal.models.business_workflow;

public class GetWorkflowTemplateRequest {
    public String workflowTemplateId;

    public GetWorkflowTemplateRequest(String workflowTemplateId) {
        this.workflowTemplateId = workflowTemplateId;
    }

    public String getWorkflowTemplateId() {
        return workflowTemplateId;
    }

    public void setWorkflowTemplateId(String workflowTemplateId) {
        this.workflowTemplateId = workflowTemplateId;
    }
}
