/*
 * Assigns all fourteen VehicleReportHolder views by resource id from the row's item view in field
 * order, and unbind() nulls the same fourteen. Each lookup must find a view of the stated class. A
 * missing id or wrong type stops construction with an exception whose message uses the quoted
 * field name, and any fields assigned before that point stay set.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class VehicleReportHolder_ViewBinding implements Unbinder {
  public VehicleReportHolder target;

  public VehicleReportHolder_ViewBinding(VehicleReportHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    // Resource ids need not match field names: tvFromDate and tvToDate come from tv_date_from and
    // tv_date_to, and tvLastKm comes from tv_km.
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_date_from, "field 'tvFromDate'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_date_to, "field 'tvToDate'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    // The field keeps the spelling tvVehilceNumber. Renaming it means changing the holder, this
    // assignment, the quoted name and the null-out below together.
    target.tvVehilceNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_number, "field 'tvVehilceNumber'", TextView.class);
    target.tvFromLocation = Utils.findRequiredViewAsType(source, R.id.tv_from_location, "field 'tvFromLocation'", TextView.class);
    target.tvToLocation = Utils.findRequiredViewAsType(source, R.id.tv_to_location, "field 'tvToLocation'", TextView.class);
    target.tvLastKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvLastKm'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    // The driver container is bound as a LinearLayout, so the view under ln_driver must be one.
    target.lnDriver = Utils.findRequiredViewAsType(source, R.id.ln_driver, "field 'lnDriver'", LinearLayout.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleReportHolder target = this.target;
    // unbind() works only once: target is nulled before the fields, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUser = null;
    target.imgStatus = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.imgIcon = null;
    target.tvDriverName = null;
    target.tvVehilceNumber = null;
    target.tvFromLocation = null;
    target.tvToLocation = null;
    target.tvLastKm = null;
    target.tvCost = null;
    target.lnDriver = null;
    target.tvVehicleType = null;
  }
}
