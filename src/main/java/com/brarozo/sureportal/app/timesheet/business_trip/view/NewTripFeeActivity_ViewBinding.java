/*
 * Connects NewTripFeeActivity's six public view fields to views found by ID in a source view, and
 * later clears them. The constructor looks up each required view with its expected type. unbind
 * nulls those fields and the target, so a second unbind call throws IllegalStateException.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class NewTripFeeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; it is set to null once unbind has run.
   */
  public NewTripFeeActivity target;

  public NewTripFeeActivity_ViewBinding(NewTripFeeActivity target, View source) {
    this.target = target;

    target.edt_value = Utils.findRequiredViewAsType(source, R.id.edt_value, "field 'edt_value'", EditText.class);
    target.sp_fee_type = Utils.findRequiredViewAsType(source, R.id.sp_fee_type, "field 'sp_fee_type'", Spinner.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", Button.class);
    target.edt_quantity = Utils.findRequiredViewAsType(source, R.id.edt_quantity, "field 'edt_quantity'", EditText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
  }

  @Override
  public void unbind() {
    NewTripFeeActivity target = this.target;
    // Clearing the target first makes unbind a one-time call: any later call sees null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_value = null;
    target.sp_fee_type = null;
    target.btn_save = null;
    target.btn_close = null;
    target.edt_quantity = null;
    target.edt_content = null;
  }
}
