package com.brarozo.sureportal.models.business_workflow;

public class AddPersonalWorkflowTemplateRequest {
}
