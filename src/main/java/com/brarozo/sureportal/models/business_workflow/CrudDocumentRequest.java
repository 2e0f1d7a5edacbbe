package com.brarozo.sureportal.models.business_workflow;

import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPositionModel;

import java.util.ArrayList;

/**
 * Body of crud-document: a workflow document as the register form fills it. Id is null for a new
 * document and the document's id when it is edited. IsSave true keeps it as a draft, false sends it
 * into its workflow. Annexes are the rows of the annex list (an annex followed by its file),
 * WorkflowTemplate the template chosen on the workflow page, possibly edited, and SignAreas the
 * areas marked on the signature page.
 */
public class CrudDocumentRequest {
    public String Id;
    public boolean IsSave;
    public String BookId;
    public String DocumentTypeId;
    public String DocumentLevelId;
    public String TitleValue;
    public String SubjectValue;
    public ArrayList<AnnexGenerateModel> Annexes;
    public GetWorkflowTemplateModel WorkflowTemplate;
    public ArrayList<ProcedureAttachmentSigningPositionModel> SignAreas;

    public CrudDocumentRequest(String id, boolean isSave, String bookId, String documentTypeId, String documentLevelId,
                               String titleValue, String subjectValue, ArrayList<AnnexGenerateModel> annexes,
                               GetWorkflowTemplateModel workflowTemplate,
                               ArrayList<ProcedureAttachmentSigningPositionModel> signAreas) {
        Id = id;
        IsSave = isSave;
        BookId = bookId;
        DocumentTypeId = documentTypeId;
        DocumentLevelId = documentLevelId;
        TitleValue = titleValue;
        SubjectValue = subjectValue;
        Annexes = annexes;
        WorkflowTemplate = workflowTemplate;
        SignAreas = signAreas;
    }

    public String getId() {
        return Id;
    }

    public boolean isSave() {
        return IsSave;
    }

    public String getBookId() {
        return BookId;
    }

    public String getDocumentTypeId() {
        return DocumentTypeId;
    }

    public String getDocumentLevelId() {
        return DocumentLevelId;
    }

    public String getTitleValue() {
        return TitleValue;
    }

    public String getSubjectValue() {
        return SubjectValue;
    }

    public ArrayList<AnnexGenerateModel> getAnnexes() {
        return Annexes;
    }

    public GetWorkflowTemplateModel getWorkflowTemplate() {
        return WorkflowTemplate;
    }

    public ArrayList<ProcedureAttachmentSigningPositionModel> getSignAreas() {
        return SignAreas;
    }
}
