/*
 * Declares a RecyclerView.ViewHolder subclass that adds no fields; its protected constructor only
 * passes the row view up.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProcedureTaskViewHolder extends RecyclerView.ViewHolder {

    protected ProcedureTaskViewHolder(View itemView) {
        super(itemView);
    }
}
