/*
 * Holds a single CheckBox for one logistics row, bound by ButterKnife in the constructor; callers
 * read and set it through the public field.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class LogisticViewHolder extends RecyclerView.ViewHolder {

    public CheckBox checkLogistic;

    public LogisticViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
