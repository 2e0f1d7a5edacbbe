/*
 * Declares an empty RecyclerView.ViewHolder subclass whose only member is a protected no-argument
 * constructor.
 */
package com.brarozo.sureportal.views.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class ProcedureWorkflowTemplateViewHolder extends RecyclerView.ViewHolder {

    protected ProcedureWorkflowTemplateViewHolder() {
        super(null);
    }

}
