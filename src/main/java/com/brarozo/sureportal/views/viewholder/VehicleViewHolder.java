/*
 * Holds the nine views of one vehicle row: the title, user, date range, driver name and vehicle
 * number texts, the status and icon images, and the driver layout. ButterKnife.bind assigns them
 * from the item view in the constructor.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class VehicleViewHolder extends RecyclerView.ViewHolder {
    public TextView textViewTitle;
    public TextView textViewUser;
    public ImageView imageViewStatus;
    public TextView textViewDateFrom;
    public TextView textViewDateTo;
    public TextView textViewNameDriver;
    public TextView textViewNumberVehicle;
    public LinearLayout lnDriver;
    public ImageView imgIcon;

    public VehicleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
