/*
 * Holds one history row's date, time, name, status and note text views and its avatar image, all
 * assigned by ButterKnife.bind during construction.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class VehicleHistoryHolder extends RecyclerView.ViewHolder {
    public TextView tvDate;
    public TextView tvTime;
    public TextView tvName;
    public TextView tvStatus;
    public TextView tvNote;
    public ImageView imgAvatar;

    public VehicleHistoryHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
