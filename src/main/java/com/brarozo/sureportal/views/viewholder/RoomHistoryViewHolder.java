/*
 * Holds six views of a history row: date, time, name, status, note and avatar. ButterKnife assigns
 * all of them in the constructor through RoomHistoryViewHolder_ViewBinding, and nothing in this
 * class fills them with data.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class RoomHistoryViewHolder extends RecyclerView.ViewHolder {

    public TextView tvDate;

    public TextView tvTime;

    public TextView tvName;

    public TextView tvStatus;

    public TextView tvNote;

    public ImageView imgAvatar;


    public RoomHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
