/*
 * Holds the single date text view of a date row, assigned by ButterKnife.bind when the holder is
 * constructed.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class VehicleReportDateHolder extends RecyclerView.ViewHolder {
    public TextView tvDate;
    public VehicleReportDateHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
