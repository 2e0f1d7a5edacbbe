/*
 * Immutable holder for one workflow template id, stored exactly as passed, even null.
 */
package com.brarozo.sureportal.models.eventbus;

public class ProcedureWorkflowTemplateEvent {
    public final String procedureWorkflowTemplateID;

    public ProcedureWorkflowTemplateEvent(String procedureWorkflowTemplateID) {
        this.procedureWorkflowTemplateID = procedureWorkflowTemplateID;
    }
}
