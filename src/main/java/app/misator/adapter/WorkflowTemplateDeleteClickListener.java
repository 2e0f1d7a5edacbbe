/*
 * Reports a tap as onItemDelete, passing the bound template model with the owner's adapter
 * position as looked up when the click happens.
 */
package app.misator.adapter;

import android.view.View;

import app.adapter.WorkflowTemplateAdapter;

import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateGenerateModel;

public class WorkflowTemplateDeleteClickListener implements View.OnClickListener {
    public final WorkflowStepViewHolder owner;
    public final WorkflowTemplateAdapter.OnWorkflowActionListener listener;
    public final WorkflowTemplateGenerateModel model;

    public WorkflowTemplateDeleteClickListener(WorkflowStepViewHolder owner, WorkflowTemplateAdapter.OnWorkflowActionListener listener, WorkflowTemplateGenerateModel model) {
        this.owner = owner;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Reading the position now, not at bind time, gives the current index after earlier
        // inserts or removals. It is -1 if the holder is detached.
        listener.onItemDelete(model, owner.getAdapterPosition());
    }
}
