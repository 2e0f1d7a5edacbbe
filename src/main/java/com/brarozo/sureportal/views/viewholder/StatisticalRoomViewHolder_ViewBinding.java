/*
 * Looks up the room name text, summed time text and the PieChart in the item view by resource id
 * and stores them on the StatisticalRoomViewHolder. unbind() sets those three fields back to null
 * and can run only once per binding.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.github.mikephil.charting.charts.PieChart;

import butterknife.internal.Utils;

public class StatisticalRoomViewHolder_ViewBinding implements Unbinder {
  public StatisticalRoomViewHolder target;

  public StatisticalRoomViewHolder_ViewBinding(StatisticalRoomViewHolder target, View source) {
    this.target = target;

    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvSumTime = Utils.findRequiredViewAsType(source, R.id.tv_sum_time, "field 'tvSumTime'", TextView.class);
    // The view under chart_room must be a PieChart, otherwise the lookup throws an exception
    // naming chartRoom.
    target.chartRoom = Utils.findRequiredViewAsType(source, R.id.chart_room, "field 'chartRoom'", PieChart.class);
  }

  @Override
  public void unbind() {
    StatisticalRoomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomName = null;
    target.tvSumTime = null;
    target.chartRoom = null;
  }
}
