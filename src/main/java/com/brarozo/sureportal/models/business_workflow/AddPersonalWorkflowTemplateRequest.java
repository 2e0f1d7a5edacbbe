package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

/**
 * Body of add-personal-workflow-template: the edited template saved under a name of the user's
 * own, for the same book and document type. WorkflowTemplateId is the template it was made from.
 */
public class AddPersonalWorkflowTemplateRequest {
    public String Name;
    public String BookId;
    public String DocumentTypeId;
    public String WorkflowTemplateId;
    public ArrayList<WorkflowTemplateStepsModel> WorkflowTemplateSteps;

    public AddPersonalWorkflowTemplateRequest(String name, String bookId, String documentTypeId, String workflowTemplateId,
                                              ArrayList<WorkflowTemplateStepsModel> workflowTemplateSteps) {
        Name = name;
        BookId = bookId;
        DocumentTypeId = documentTypeId;
        WorkflowTemplateId = workflowTemplateId;
        WorkflowTemplateSteps = workflowTemplateSteps;
    }

    public String getName() {
        return Name;
    }

    public String getBookId() {
        return BookId;
    }

    public String getDocumentTypeId() {
        return DocumentTypeId;
    }

    public String getWorkflowTemplateId() {
        return WorkflowTemplateId;
    }

    public ArrayList<WorkflowTemplateStepsModel> getWorkflowTemplateSteps() {
        return WorkflowTemplateSteps;
    }
}
