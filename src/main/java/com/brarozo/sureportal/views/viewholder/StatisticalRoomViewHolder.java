/*
 * Holds a row's room name text, summed time text and pie chart, along with a number formatter for
 * whatever code fills the row; ButterKnife.bind assigns the views in the constructor.
 */
package com.brarozo.sureportal.views.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class StatisticalRoomViewHolder extends RecyclerView.ViewHolder {
    public TextView tvRoomName;
    public TextView tvSumTime;
    public PieChart chartRoom;
    public Typeface typeface;
    public DecimalFormat decimalFormat;
    public StatisticalRoomViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        decimalFormat = new DecimalFormat();
        // Zero fraction digits makes format() round to whole numbers, e.g. 12.6 becomes "13".
        decimalFormat.setMaximumFractionDigits(0);

    }
}
