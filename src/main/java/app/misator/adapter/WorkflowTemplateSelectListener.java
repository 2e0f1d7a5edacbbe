/*
 * Click handler for a workflow step row. It reports the tap as onItemLongClick with the model and
 * the holder's adapter position, but only when enabled was true at construction.
 */
package app.misator.adapter;

import android.view.View;

import app.adapter.WorkflowTemplateAdapter;

import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateGenerateModel;

public class WorkflowTemplateSelectListener implements View.OnClickListener {
    public final WorkflowStepHolder holder;
    /**
     * Fixed when the listener is created, so changing it requires a new listener.
     */
    public final boolean enabled;
    public final WorkflowTemplateAdapter.OnWorkflowActionListener listener;
    public final WorkflowTemplateGenerateModel model;

    public WorkflowTemplateSelectListener(WorkflowStepHolder holder, boolean enabled, WorkflowTemplateAdapter.OnWorkflowActionListener listener, WorkflowTemplateGenerateModel model) {
        this.holder = holder;
        this.enabled = enabled;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // When disabled, the click does nothing.
        if (enabled) {
            listener.onItemLongClick(model, holder.getAdapterPosition());
        }
    }
}
