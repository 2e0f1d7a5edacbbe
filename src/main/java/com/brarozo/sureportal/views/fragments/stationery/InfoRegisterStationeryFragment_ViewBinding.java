/*
 * Binds nine views of the stationery info layout into the fragment's fields and routes clicks on
 * the action button to the fragment's onClick. The button is also kept in buttonActionView so that
 * unbind can detach its click listener after the fields are cleared. unbind may run only once; a
 * second call throws.
 */
package com.brarozo.sureportal.views.fragments.stationery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class InfoRegisterStationeryFragment_ViewBinding implements Unbinder {
  public InfoRegisterStationeryFragment target;

  /**
   * Kept only so unbind can remove the click listener, because the fragment's buttonAction field
   * is nulled before that step.
   */
  public View buttonActionView;

  public InfoRegisterStationeryFragment_ViewBinding(final InfoRegisterStationeryFragment target,
      View source) {
    this.target = target;

    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spinnerType'", Spinner.class);
    target.editTextReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'editTextReason'", EditText.class);
    // Looked up as a plain View because the same view serves both as the typed field and as the
    // click source. The description names both uses in the error message if the id is missing.
    View viewButtonAction = Utils.findRequiredView(source, R.id.btn_action, "field 'buttonAction' and method 'onClick'");
    target.buttonAction = Utils.castView(viewButtonAction, R.id.btn_action, "field 'buttonAction'", Button.class);
    buttonActionView = viewButtonAction;
    // The debouncing listener ignores clicks that arrive in quick succession. This keeps a double
    // tap from starting the detail screen twice.
    viewButtonAction.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on so onClick can branch on its id.
        target.onClick(clickedView);
      }
    });
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    target.textViewTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'textViewTotalPrice'", TextView.class);
    target.textViewTotalPriceWithVAT = Utils.findRequiredViewAsType(source, R.id.txt_total_price_with_vat, "field 'textViewTotalPriceWithVAT'", TextView.class);
    target.layoutMoneyApprove = Utils.findRequiredViewAsType(source, R.id.layout_money_approve, "field 'layoutMoneyApprove'", LinearLayout.class);
    target.textViewTotalPriceApprove = Utils.findRequiredViewAsType(source, R.id.txt_total_price_approve, "field 'textViewTotalPriceApprove'", TextView.class);
    target.textViewTotalPriceWithVATApprove = Utils.findRequiredViewAsType(source, R.id.txt_total_price_with_vat_approve, "field 'textViewTotalPriceWithVATApprove'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoRegisterStationeryFragment target = this.target;
    // A second unbind throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerType = null;
    target.editTextReason = null;
    target.buttonAction = null;
    target.recyclerViewList = null;
    target.textViewTotalPrice = null;
    target.textViewTotalPriceWithVAT = null;
    target.layoutMoneyApprove = null;
    target.textViewTotalPriceApprove = null;
    target.textViewTotalPriceWithVATApprove = null;

    // Detaches the anonymous listener, which holds a reference to the fragment, from the button.
    buttonActionView.setOnClickListener(null);
    buttonActionView = null;
  }
}
