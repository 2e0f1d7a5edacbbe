/*
 * Holds the fourteen views of one vehicle report row, running from the title, user and status
 * image through the dates, driver, vehicle number, locations, kilometre and cost texts to the
 * driver layout and vehicle type text. ButterKnife fills them in the constructor.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.Locale;

public class VehicleReportHolder extends RecyclerView.ViewHolder {
    public TextView tvTitle;
    public TextView tvUser;
    public ImageView imgStatus;
    public TextView tvFromDate;
    public TextView tvToDate;
    public ImageView imgIcon;
    public TextView tvDriverName;
    public TextView tvVehilceNumber;
    public TextView tvFromLocation;
    public TextView tvToLocation;
    public TextView tvLastKm;
    public TextView tvCost;
    public LinearLayout lnDriver;
    public TextView tvVehicleType;
    /**
     * A Vietnamese locale (language vi, country VN), created anew for every holder.
     */
    public Locale locale = new Locale("vi", "VN");
    public VehicleReportHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
