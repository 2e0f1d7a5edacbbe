/*
 * View holder type with no fields, creatable only from this package or subclasses.
 */
package com.brarozo.sureportal.views.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class ProcedureFlowViewHolder extends RecyclerView.ViewHolder {

    protected ProcedureFlowViewHolder() {
        super(null);
    }
}
