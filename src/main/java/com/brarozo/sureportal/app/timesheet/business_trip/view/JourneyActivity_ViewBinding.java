/*
 * Connects JourneyActivity's six public view fields to views found by ID in a source view, and
 * later clears them. The constructor looks up each required view with its expected type and
 * assigns it. unbind nulls those fields and the target reference, so a second unbind call throws
 * IllegalStateException.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class JourneyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; it is set to null once unbind has run.
   */
  public JourneyActivity target;

  public JourneyActivity_ViewBinding(JourneyActivity target, View source) {
    this.target = target;

    target.edt_departure_time = Utils.findRequiredViewAsType(source, R.id.edt_departure_time, "field 'edt_departure_time'", EditText.class);
    target.sp_vehicle = Utils.findRequiredViewAsType(source, R.id.sp_vehicle, "field 'sp_vehicle'", Spinner.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", Button.class);
    target.edt_location_from = Utils.findRequiredViewAsType(source, R.id.edt_location_from, "field 'edt_location_from'", AutoCompleteTextView.class);
    target.edt_location_to = Utils.findRequiredViewAsType(source, R.id.edt_location_to, "field 'edt_location_to'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    JourneyActivity target = this.target;
    // Clearing the target first makes unbind a one-time call: any later call sees null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_departure_time = null;
    target.sp_vehicle = null;
    target.btn_save = null;
    target.btn_close = null;
    target.edt_location_from = null;
    target.edt_location_to = null;
  }
}
