/*
 * Holds a title row's container layout, title text and unit icon image, which ButterKnife.bind
 * assigns from the item view during construction.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class VehicleTitleViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public TextView textViewTitle;
    public ImageView imgIconUnit;

    public VehicleTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
