/*
 * Binds the views of an inflated statistics layout into fields of a StatisticalMainFragment and
 * routes clicks on the start and end date text views to its onClick. The constructor looks up each
 * view in source by resource id and casts it to the field's type, so a missing or wrongly typed
 * view fails right there, with the quoted field text in the error. The two clickable views are
 * also kept here so that unbind can detach their listeners after it has nulled the fragment's
 * fields. Each binding object can be unbound only once.
 */
package com.brarozo.sureportal.views.fragments.statistical;

import app.portal.core.ui.widget.speedometer.SpeedometerView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StatisticalMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to the fragment while bindings are live and set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  public StatisticalMainFragment target;

  /**
   * Kept apart from target.tvDateStart so that unbind can still reach the view to remove its
   * listener after the fragment field is nulled.
   */
  public View viewDateStart;

  public View viewDateEnd;

  public StatisticalMainFragment_ViewBinding(final StatisticalMainFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
    target.chartStyle = Utils.findRequiredViewAsType(source, R.id.chart_style, "field 'chartStyle'", PieChart.class);
    target.chartJobCount = Utils.findRequiredViewAsType(source, R.id.chart_job_count_finish, "field 'chartJobCount'", PieChart.class);
    target.chartTimeCount = Utils.findRequiredViewAsType(source, R.id.chart_count_time_finish, "field 'chartTimeCount'", PieChart.class);
    target.chartStatus = Utils.findRequiredViewAsType(source, R.id.chart_status, "field 'chartStatus'", PieChart.class);
    target.chartProgress = Utils.findRequiredViewAsType(source, R.id.chart_progress, "field 'chartProgress'", PieChart.class);
    target.lineChartJobCount = Utils.findRequiredViewAsType(source, R.id.linechart_count_job, "field 'lineChartJobCount'", LineChart.class);
    target.tvUserCountJob = Utils.findRequiredViewAsType(source, R.id.tv_user_count_job, "field 'tvUserCountJob'", TextView.class);
    target.tvDepartmentCountJob = Utils.findRequiredViewAsType(source, R.id.tv_department_count_job, "field 'tvDepartmentCountJob'", TextView.class);
    target.tvUserCountTime = Utils.findRequiredViewAsType(source, R.id.tv_user_count_time, "field 'tvUserCountTime'", TextView.class);
    target.tvDepartmentCountTime = Utils.findRequiredViewAsType(source, R.id.tv_department_count_time, "field 'tvDepartmentCountTime'", TextView.class);
    // The lookup and the cast are separate steps here because the same view serves both as a field
    // and as a click source, which the description string names together.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClick'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    viewDateStart = view;
    // The debouncing listener ignores rapid repeat taps and passes the tapped view to the
    // fragment's single onClick, so onClick must use that view to tell the start date from the end
    // date.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClick'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    viewDateEnd = view;
    // Sends clicks to the same onClick as the start date view, so both date views share one
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.spStatistical = Utils.findRequiredViewAsType(source, R.id.sp_stastistical, "field 'spStatistical'", Spinner.class);
    // The view with id speed is bound to chartPlan as a SpeedometerView, not as one of the chart
    // classes used above.
    target.chartPlan = Utils.findRequiredViewAsType(source, R.id.speed, "field 'chartPlan'", SpeedometerView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.lnDocument = Utils.findRequiredViewAsType(source, R.id.ln_document, "field 'lnDocument'", LinearLayout.class);
    target.frMain = Utils.findRequiredViewAsType(source, R.id.fr_main, "field 'frMain'", FrameLayout.class);
    target.frDocument = Utils.findRequiredViewAsType(source, R.id.fr_docmument, "field 'frDocument'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    StatisticalMainFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerCategory = null;
    target.chartStyle = null;
    target.chartJobCount = null;
    target.chartTimeCount = null;
    target.chartStatus = null;
    target.chartProgress = null;
    target.lineChartJobCount = null;
    target.tvUserCountJob = null;
    target.tvDepartmentCountJob = null;
    target.tvUserCountTime = null;
    target.tvDepartmentCountTime = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.spStatistical = null;
    target.chartPlan = null;
    target.imgAvatar = null;
    target.tvUserName = null;
    target.tvPosition = null;
    target.tvDepartment = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.lnDocument = null;
    target.frMain = null;
    target.frDocument = null;

    // Clearing the listeners stops the two views from holding the anonymous listeners, each of
    // which captures the fragment.
    viewDateStart.setOnClickListener(null);
    viewDateStart = null;
    viewDateEnd.setOnClickListener(null);
    viewDateEnd = null;
  }
}
