/*
 * Holds the views of one file-history row: a line view and text fields for date, time, title,
 * user, version and comment, resolved once in the constructor. It has no bind method, so callers
 * set the public fields directly.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class FileHistoryViewHolder extends RecyclerView.ViewHolder {
    public View vLine;
    public TextView tvDate;
    public TextView tvTime;
    public TextView tvTitle;
    public TextView tvUser;
    public TextView tvVersion;
    public TextView tvComment;


    public FileHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
