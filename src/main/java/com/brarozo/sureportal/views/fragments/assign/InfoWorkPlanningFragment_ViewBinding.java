/*
 * Binds InfoWorkPlanningFragment's four spinners, txt_more_info and the expandable layout from
 * source, and routes txt_more_info taps to the fragment's onClick through a debouncing listener.
 * Only txt_more_info has a click binding, so it is the only view also kept here for unbind to
 * detach. unbind clears target first, so a second call throws IllegalStateException, and then
 * nulls the six fields and removes the listener.
 */
package com.brarozo.sureportal.views.fragments.assign;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class InfoWorkPlanningFragment_ViewBinding implements Unbinder {
  public InfoWorkPlanningFragment target;

  public View viewTextMoreInfo;

  public InfoWorkPlanningFragment_ViewBinding(final InfoWorkPlanningFragment target, View source) {
    this.target = target;

    View view;
    // The spinners are looked up with a type check. A missing id or a view of another class makes
    // this constructor throw an error that names the field.
    target.spinnerLevelImportant = Utils.findRequiredViewAsType(source, R.id.sp_level_important, "field 'spinnerLevelImportant'", Spinner.class);
    target.spinnerLevelJoin = Utils.findRequiredViewAsType(source, R.id.sp_level_join, "field 'spinnerLevelJoin'", Spinner.class);
    target.spinnerClassifyWork = Utils.findRequiredViewAsType(source, R.id.sp_classify_work, "field 'spinnerClassifyWork'", Spinner.class);
    target.spinnerAreaWork = Utils.findRequiredViewAsType(source, R.id.sp_area_work, "field 'spinnerAreaWork'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.txt_more_info, "field 'textViewMoreInfo' and method 'onClick'");
    target.textViewMoreInfo = Utils.castView(view, R.id.txt_more_info, "field 'textViewMoreInfo'", TextView.class);
    viewTextMoreInfo = view;
    // The debouncing listener lets only the first of several quick taps reach onClick, so a fast
    // double tap does not toggle the section twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.expandableRelativeLayout = Utils.findRequiredViewAsType(source, R.id.exandable_layout, "field 'expandableRelativeLayout'", ExpandableRelativeLayout.class);
  }

  @Override
  public void unbind() {
    InfoWorkPlanningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerLevelImportant = null;
    target.spinnerLevelJoin = null;
    target.spinnerClassifyWork = null;
    target.spinnerAreaWork = null;
    target.textViewMoreInfo = null;
    target.expandableRelativeLayout = null;

    // viewTextMoreInfo is read without a null check, so unbind depends on the constructor having
    // finished.
    viewTextMoreInfo.setOnClickListener(null);
    viewTextMoreInfo = null;
  }
}
