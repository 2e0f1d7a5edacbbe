/*
 * Looks up the date text view by resource id in the row's item view and assigns it to the
 * VehicleReportDateHolder. unbind() nulls the field and throws if it is run a second time.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class VehicleReportDateHolder_ViewBinding implements Unbinder {
  public VehicleReportDateHolder target;

  public VehicleReportDateHolder_ViewBinding(VehicleReportDateHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleReportDateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
