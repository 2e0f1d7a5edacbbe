package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import binding.internal.BindingUtils;

/**
 * Looks up the required tv_time view in source as a TextView.
 */
public class ProcedureWorkflowTemplateViewHolder_ViewBinding implements Unbinder {

    public ProcedureWorkflowTemplateViewHolder_ViewBinding(ProcedureWorkflowTemplateViewHolder target, View source) {
        TextView tvTime = BindingUtils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }

}
