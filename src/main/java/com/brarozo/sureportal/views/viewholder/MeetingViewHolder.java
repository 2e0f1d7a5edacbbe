/*
 * Holds the views for one meeting row: title, user, a status image, from and to dates and a
 * separate date text. ButterKnife fills them in the constructor, and users of the holder write to
 * the public fields directly.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class MeetingViewHolder extends RecyclerView.ViewHolder {

    public TextView textViewTitle;
    public TextView textViewUser;
    public ImageView imageViewStatus;
    public TextView textViewDateFrom;
    public TextView textViewDateTo;
    public TextView tvDate;

    public MeetingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
