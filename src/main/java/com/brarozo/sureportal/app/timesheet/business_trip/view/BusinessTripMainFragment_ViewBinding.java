/*
 * ButterKnife view binding for BusinessTripMainFragment: the constructor fills the fragment's
 * three view fields from the given root view, and unbind sets them back to null.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.view;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class BusinessTripMainFragment_ViewBinding implements Unbinder {
  public BusinessTripMainFragment target;

  public BusinessTripMainFragment_ViewBinding(BusinessTripMainFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has another type.
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
    // The recycler field is bound to R.id.rv_request, not to an id matching its name.
    target.rv_business_trip = Utils.findRequiredViewAsType(source, R.id.rv_request, "field 'rv_business_trip'", SPRecyclerView.class);
    target.fabAddnew = Utils.findRequiredViewAsType(source, R.id.fab_add_new, "field 'fabAddnew'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BusinessTripMainFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerCategory = null;
    target.rv_business_trip = null;
    target.fabAddnew = null;
  }
}
