/*
 * Finds the fragment's category spinner, request list and add button in the inflated view, assigns
 * them to its fields, and clears them on unbind. Each lookup throws an exception naming the field
 * if the id is missing or the view has another type. rv_request fills recyclerViewRequest and
 * fab_add_new fills fabAddnew. unbind nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.view;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TimeSheetMainFragment_ViewBinding implements Unbinder {
  public TimeSheetMainFragment target;

  public TimeSheetMainFragment_ViewBinding(TimeSheetMainFragment target, View source) {
    this.target = target;

    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
    target.recyclerViewRequest = Utils.findRequiredViewAsType(source, R.id.rv_request, "field 'recyclerViewRequest'", SPRecyclerView.class);
    target.fabAddnew = Utils.findRequiredViewAsType(source, R.id.fab_add_new, "field 'fabAddnew'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    TimeSheetMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerCategory = null;
    target.recyclerViewRequest = null;
    target.fabAddnew = null;
  }
}
