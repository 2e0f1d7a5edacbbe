/*
 * Connects the fragment's view fields to an inflated layout and later disconnects them. The
 * constructor looks up each required view by id, stores it in the fragment's field, and routes
 * both choose buttons to the fragment's onClick through debouncing listeners. unbind sets those
 * fields back to null and detaches the listeners, and it can run only once per binding.
 */
package com.brarozo.sureportal.views.fragments.register_vehicle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.welvorio.spchipinput.ChipsInput;

public class RegisterVehicleOptionFragment_ViewBinding implements Unbinder {
  public RegisterVehicleOptionFragment target;

  public View chooseContactView;

  public View choosePartnerView;

  public RegisterVehicleOptionFragment_ViewBinding(final RegisterVehicleOptionFragment target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with an exception naming the field when the id is absent or
    // the view has another type.
    target.inputContact = Utils.findRequiredViewAsType(source, R.id.chips_input_contact, "field 'inputContact'", ChipsInput.class);
    target.inputPartner = Utils.findRequiredViewAsType(source, R.id.chips_input_partner, "field 'inputPartner'", ChipsInput.class);
    target.edtGuest = Utils.findRequiredViewAsType(source, R.id.edt_guest, "field 'edtGuest'", EditText.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_contact, "field 'btnChooseContact' and method 'onClick'");
    target.btnChooseContact = Utils.castView(view, R.id.btn_choose_contact, "field 'btnChooseContact'", Button.class);
    // The raw button views are kept so unbind can remove their listeners after the fragment's
    // fields are nulled.
    chooseContactView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open the chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_partner, "field 'btnChoosePartner' and method 'onClick'");
    target.btnChoosePartner = Utils.castView(view, R.id.btn_choose_partner, "field 'btnChoosePartner'", Button.class);
    choosePartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterVehicleOptionFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputContact = null;
    target.inputPartner = null;
    target.edtGuest = null;
    target.edtNote = null;
    target.btnChooseContact = null;
    target.btnChoosePartner = null;

    chooseContactView.setOnClickListener(null);
    chooseContactView = null;
    choosePartnerView.setOnClickListener(null);
    choosePartnerView = null;
  }
}
