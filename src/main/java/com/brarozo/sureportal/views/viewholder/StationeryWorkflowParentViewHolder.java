/*
 * Holds the time, sort and name text views of one RecyclerView row, which ButterKnife.bind assigns
 * in the constructor, so they are set once construction returns.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class StationeryWorkflowParentViewHolder extends RecyclerView.ViewHolder {
    public TextView textViewTime;
    public TextView textViewSort;
    public TextView textViewName;

    public StationeryWorkflowParentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
