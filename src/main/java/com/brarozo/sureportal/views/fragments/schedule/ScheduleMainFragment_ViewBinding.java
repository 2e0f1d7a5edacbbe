/*
 * Looks up nine views of the schedule screen in a given root view and stores each one in a field
 * of the fragment, then clears those fields on unbind. The constructor must run once the
 * fragment's layout exists. unbind works only once, because a second call finds target already
 * null and throws.
 */
package com.brarozo.sureportal.views.fragments.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.schedule_monthview.MonthViewPager;
import com.brarozo.sureportal.views.widgets.schedule_weekview.WeekView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScheduleMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose view fields are filled in. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  public ScheduleMainFragment target;

  public ScheduleMainFragment_ViewBinding(ScheduleMainFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent from source or the
    // view has a different type. The layout must therefore contain all nine ids with these view
    // classes.
    target.mWeekView = Utils.findRequiredViewAsType(source, R.id.weekView, "field 'mWeekView'", WeekView.class);
    target.monthViewPager = Utils.findRequiredViewAsType(source, R.id.monthViewPager, "field 'monthViewPager'", MonthViewPager.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
    target.layoutCreateSchedule = Utils.findRequiredViewAsType(source, R.id.layout_create_schedule, "field 'layoutCreateSchedule'", RelativeLayout.class);
    target.floatingActionAddButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'floatingActionAddButton'", FloatingActionButton.class);
    target.layoutScheduleType = Utils.findRequiredViewAsType(source, R.id.layout_schedule_type, "field 'layoutScheduleType'", LinearLayout.class);
    target.textViewTypeSchedule = Utils.findRequiredViewAsType(source, R.id.txt_type_schedule, "field 'textViewTypeSchedule'", TextView.class);
    target.textViewNameTypeSchedule = Utils.findRequiredViewAsType(source, R.id.txt_name_type_schedule, "field 'textViewNameTypeSchedule'", TextView.class);
    target.textViewMonthCurrent = Utils.findRequiredViewAsType(source, R.id.text_month_current, "field 'textViewMonthCurrent'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call stops at the null check
    // above.
    this.target = null;

    // Dropping every view reference leaves the fragment holding no views after its layout is gone.
    target.mWeekView = null;
    target.monthViewPager = null;
    target.spinnerCategory = null;
    target.layoutCreateSchedule = null;
    target.floatingActionAddButton = null;
    target.layoutScheduleType = null;
    target.textViewTypeSchedule = null;
    target.textViewNameTypeSchedule = null;
    target.textViewMonthCurrent = null;
  }
}
