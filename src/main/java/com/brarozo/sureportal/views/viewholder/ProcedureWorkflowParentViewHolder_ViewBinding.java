/*
 * Binds ProcedureWorkflowParentViewHolder's four TextViews to the tv_time, tv_sort, tv_name and
 * tv_current_workflow ids. unbind releases them and throws if the binding was already cleared.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureWorkflowParentViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; afterwards its null value makes another unbind call throw.
     */
    public ProcedureWorkflowParentViewHolder target;

    public ProcedureWorkflowParentViewHolder_ViewBinding(ProcedureWorkflowParentViewHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The id tv_sort backs tvSortOrder, while the other three ids follow their field names.
        target.tvSortOrder = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSortOrder'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCurrentWorkflow = Utils.findRequiredViewAsType(source, R.id.tv_current_workflow, "field 'tvCurrentWorkflow'", TextView.class);
    }

    @Override
    public void unbind() {
        ProcedureWorkflowParentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTime = null;
        target.tvSortOrder = null;
        target.tvName = null;
        target.tvCurrentWorkflow = null;
    }

}
