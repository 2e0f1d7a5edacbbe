/*
 * Click handler that forwards a tap to onItemAction with the bound template model and the owner's
 * current adapter position.
 */
package app.misator.adapter;

import android.view.View;

import app.adapter.WorkflowTemplateAdapter;

import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateGenerateModel;

public class WorkflowTemplateItemClickListener implements View.OnClickListener {
    public final WorkflowStepViewHolder owner;
    public final WorkflowTemplateAdapter.OnWorkflowActionListener listener;
    public final WorkflowTemplateGenerateModel model;

    public WorkflowTemplateItemClickListener(WorkflowStepViewHolder owner, WorkflowTemplateAdapter.OnWorkflowActionListener listener, WorkflowTemplateGenerateModel model) {
        this.owner = owner;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The position is resolved at click time via getAdapterPosition and is -1 (NO_POSITION)
        // when the holder has no bound item.
        listener.onItemAction(model, owner.getAdapterPosition());
    }
}
