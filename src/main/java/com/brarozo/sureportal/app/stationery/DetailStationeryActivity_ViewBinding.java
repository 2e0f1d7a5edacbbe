/*
 * Binds the views of DetailStationeryActivity's layout to its public fields and releases them
 * again. The constructor looks up each required view under source by id, casts it to the field's
 * type and stores it on the target. unbind first clears the binding's own reference and then nulls
 * each field, so a second call throws.
 */
package com.brarozo.sureportal.app.stationery;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.number_picker.NumberPicker;
import com.brarozo.sureportal.views.widgets.spinner_searchable.SearchableSpinner;

import butterknife.internal.Utils;

public class DetailStationeryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null value marks the binding as already released.
   */
  public DetailStationeryActivity target;

  public DetailStationeryActivity_ViewBinding(DetailStationeryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and puts the quoted field description in the message. A layout change without
    // a matching field change therefore fails here, at bind time.
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.layoutProductType = Utils.findRequiredViewAsType(source, R.id.layout_product_type, "field 'layoutProductType'", LinearLayout.class);
    target.layoutProduct = Utils.findRequiredViewAsType(source, R.id.layout_product, "field 'layoutProduct'", LinearLayout.class);
    target.layoutProvider = Utils.findRequiredViewAsType(source, R.id.layout_provider, "field 'layoutProvider'", LinearLayout.class);
    target.textViewUnit = Utils.findRequiredViewAsType(source, R.id.txt_unit, "field 'textViewUnit'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'textViewPrice'", TextView.class);
    target.textViewVAT = Utils.findRequiredViewAsType(source, R.id.txt_vat, "field 'textViewVAT'", TextView.class);
    target.textViewTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'textViewTotalPrice'", TextView.class);
    target.textViewTotalPriceWithVAT = Utils.findRequiredViewAsType(source, R.id.txt_total_price_with_vat, "field 'textViewTotalPriceWithVAT'", TextView.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
    target.editTextReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'editTextReason'", EditText.class);
    target.searchableSpinnerProductType = Utils.findRequiredViewAsType(source, R.id.sp_search_product_type, "field 'searchableSpinnerProductType'", SearchableSpinner.class);
    target.searchableSpinnerProduct = Utils.findRequiredViewAsType(source, R.id.sp_search_product, "field 'searchableSpinnerProduct'", SearchableSpinner.class);
    target.searchableSpinnerProvider = Utils.findRequiredViewAsType(source, R.id.sp_search_provider, "field 'searchableSpinnerProvider'", SearchableSpinner.class);
  }

  @Override
  public void unbind() {
    DetailStationeryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be garbage-collected while the activity object still
    // lives. Any later use of these fields throws NullPointerException.
    target.spHeader = null;
    target.layoutProductType = null;
    target.layoutProduct = null;
    target.layoutProvider = null;
    target.textViewUnit = null;
    target.textViewPrice = null;
    target.textViewVAT = null;
    target.textViewTotalPrice = null;
    target.textViewTotalPriceWithVAT = null;
    target.numberPicker = null;
    target.editTextReason = null;
    target.searchableSpinnerProductType = null;
    target.searchableSpinnerProduct = null;
    target.searchableSpinnerProvider = null;
  }
}
