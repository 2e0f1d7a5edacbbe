/*
 * Connects the views of the statistics layout to RegisterRoomStatisticalActivity's public fields
 * by resource id, including both charts, the room grid and the empty-data layout. It also sends
 * clicks on the two date rows to the activity's onClick. All lookups happen in the constructor, so
 * a missing or mistyped view fails at once with an exception naming the field. unbind nulls every
 * bound field, removes both click listeners and clears its own target, and it may run only once.
 */
package com.brarozo.sureportal.app.register_room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;

public class RegisterRoomStatisticalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null here marks the bindings as already released.
   */
  public RegisterRoomStatisticalActivity target;

  /**
   * The date row views are kept apart from the activity's fields, so their listeners can still be
   * removed after those fields are nulled.
   */
  public View lnDateStartView;
  public View lnDateEndView;

  public RegisterRoomStatisticalActivity_ViewBinding(final RegisterRoomStatisticalActivity target,
      View source) {
    this.target = target;

    View view;
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.spCatelory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spCatelory'", Spinner.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.tvSumMeeting = Utils.findRequiredViewAsType(source, R.id.tv_sum_meeting, "field 'tvSumMeeting'", TextView.class);
    target.tvYearStart = Utils.findRequiredViewAsType(source, R.id.tv_year_start, "field 'tvYearStart'", TextView.class);
    target.tvYearEnd = Utils.findRequiredViewAsType(source, R.id.tv_year_end, "field 'tvYearEnd'", TextView.class);
    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.linechart_month, "field 'mLineChart'", LineChart.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.chart_department, "field 'mBarChart'", HorizontalBarChart.class);
    target.lnLoading = Utils.findRequiredViewAsType(source, R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ln_date_start, "field 'lnDateStart' and method 'onClick'");
    target.lnDateStart = Utils.castView(view, R.id.ln_date_start, "field 'lnDateStart'", LinearLayout.class);
    lnDateStartView = view;
    // Debounced, so a quick double tap reaches onClick once rather than opening two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_date_end, "field 'lnDateEnd' and method 'onClick'");
    target.lnDateEnd = Utils.castView(view, R.id.ln_date_end, "field 'lnDateEnd'", LinearLayout.class);
    lnDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Needed by showChart and onLoadError, which toggle it against the room grid.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_data, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RegisterRoomStatisticalActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spHeader = null;
    target.spCatelory = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tvSumMeeting = null;
    target.tvYearStart = null;
    target.tvYearEnd = null;
    target.rvRoom = null;
    target.mLineChart = null;
    target.mBarChart = null;
    target.lnLoading = null;
    target.lnDateStart = null;
    target.lnDateEnd = null;
    target.emptyLayout = null;

    // The listeners are detached through the saved views, since the activity's row fields are
    // already null at this point.
    lnDateStartView.setOnClickListener(null);
    lnDateStartView = null;
    lnDateEndView.setOnClickListener(null);
    lnDateEndView = null;
  }
}
