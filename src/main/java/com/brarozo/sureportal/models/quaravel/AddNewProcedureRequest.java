/*
 * A mutable data holder for a new procedure: name, summary, type, a workflow template id, two
 * attachment lists and a draft flag. Every field is public and also has a getter and setter, so
 * callers can use either path and both see the same value. Nothing is checked or defaulted.
 */
package com.brarozo.sureportal.models.quaravel;

import java.util.List;

public class AddNewProcedureRequest {
    public String Name;
    public String Summary;
    public String ProcedureType;
    public String ProcedureWorkflowTemplateId;
    /**
     * Both lists are stored and returned by reference, so changes a caller makes to a passed list
     * show up here. Either list is null until it is set.
     */
    public List<ProcedureAttachmentInfoModel> ProcedureAttachmentInfos;
    public List<ProcedureAttachmentSigningPositionModel> ProcedureAttachmentSigningPositions;
    /**
     * Boxed Boolean, so it defaults to null rather than false. Its accessors are named getDraft
     * and setDraft.
     */
    public Boolean IsDraft;

    public Boolean getDraft() {
        return IsDraft;
    }

    public void setDraft(Boolean draft) {
        IsDraft = draft;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getProcedureType() {
        return ProcedureType;
    }

    public void setProcedureType(String procedureType) {
        ProcedureType = procedureType;
    }

    public String getProcedureWorkflowTemplateId() {
        return ProcedureWorkflowTemplateId;
    }

    public void setProcedureWorkflowTemplateId(String procedureWorkflowTemplateId) {
        ProcedureWorkflowTemplateId = procedureWorkflowTemplateId;
    }

    public List<ProcedureAttachmentInfoModel> getProcedureAttachmentInfos() {
        return ProcedureAttachmentInfos;
    }

    public void setProcedureAttachmentInfos(List<ProcedureAttachmentInfoModel> procedureAttachmentInfos) {
        ProcedureAttachmentInfos = procedureAttachmentInfos;
    }

    public List<ProcedureAttachmentSigningPositionModel> getProcedureAttachmentSigningPositions() {
        return ProcedureAttachmentSigningPositions;
    }

    public void setProcedureAttachmentSigningPositions(List<ProcedureAttachmentSigningPositionModel> procedureAttachmentSigningPositions) {
        ProcedureAttachmentSigningPositions = procedureAttachmentSigningPositions;
    }
}
