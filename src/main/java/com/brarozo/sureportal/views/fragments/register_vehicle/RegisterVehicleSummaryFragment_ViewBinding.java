/*
 * Binds the vehicle-registration summary fragment's views to its fields, wires one click handler,
 * and later clears them again. The constructor looks up each required view in the given root by
 * id, casts it and assigns it straight to the fragment. The choose-secretary button also gets a
 * debouncing click listener that forwards to the fragment's onClick. The binding keeps the
 * fragment and that button so that unbind can null every field and detach the listener. Unbind may
 * run only once per binding.
 */
package com.brarozo.sureportal.views.fragments.register_vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.welvorio.spchipinput.ChipsInput;

public class RegisterVehicleSummaryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    public RegisterVehicleSummaryFragment target;
    /**
     * Kept only so that unbind can remove the click listener set on this view.
     */
    public View chooseSecretaryView;

    public RegisterVehicleSummaryFragment_ViewBinding(RegisterVehicleSummaryFragment fragment, View view) {
        this.target = fragment;

        View view2;

        // A required lookup fails at once if the id is missing from the layout or the view has
        // another type, so binding never leaves a field null.
        fragment.spTypeVehicle = Utils.findRequiredViewAsType(view, R.id.sp_type_vehicle, "field 'spTypeVehicle'", Spinner.class);
        fragment.spVehicleNumber = Utils.findRequiredViewAsType(view, R.id.sp_vehicle_number, "field 'spVehicleNumber'", Spinner.class);
        fragment.layoutLicencePlate = Utils.findRequiredViewAsType(view, R.id.layout_licence_plate, "field 'layoutLicencePlate'", LinearLayout.class);
        fragment.spVehicleDriver = Utils.findRequiredViewAsType(view, R.id.sp_driver, "field 'spVehicleDriver'", Spinner.class);
        fragment.layoutDriver = Utils.findRequiredViewAsType(view, R.id.layout_driver, "field 'layoutDriver'", LinearLayout.class);
        fragment.edtFromLocation = Utils.findRequiredViewAsType(view, R.id.edt_from_location, "field 'edtFromLocation'", EditText.class);
        fragment.edtToLocation = Utils.findRequiredViewAsType(view, R.id.edt_to_location, "field 'edtToLocation'", EditText.class);
        fragment.edtSumPeople = Utils.findRequiredViewAsType(view, R.id.edt_sum_people, "field 'edtSumPeople'", EditText.class);
        fragment.edtContent = Utils.findRequiredViewAsType(view, R.id.edt_content, "field 'edtContent'", EditText.class);
        fragment.lnSecretary = Utils.findRequiredViewAsType(view, R.id.ln_secretary, "field 'lnSecretary'", LinearLayout.class);
        fragment.inputSecretary = Utils.findRequiredViewAsType(view, R.id.chips_input_secretary, "field 'inputSecretary'", ChipsInput.class);
        // Found as a plain view first because it serves two bindings: the field cast below and the
        // click listener.
        view2 = Utils.findRequiredView(view, R.id.btn_choose_secretary, "field 'btnSecretary' and method 'onClick'");
        fragment.btnSecretary = Utils.castView(view2, R.id.btn_choose_secretary, "field 'btnSecretary'", TextView.class);
        this.chooseSecretaryView = view2;
        // The debouncing listener drops clicks that arrive right after a handled one, so a double
        // tap runs onClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onClick(clicked);
            }
        });

        fragment.edtMind = Utils.findRequiredViewAsType(view, R.id.edt_mind, "field 'edtMind'", EditText.class);
        fragment.textViewSumTime = Utils.findRequiredViewAsType(view, R.id.txt_sum_time, "field 'textViewSumTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the fragment's fields are nulled.
        RegisterVehicleSummaryFragment fragment = this.target;
        if (fragment != null) {
            this.target = null;
            fragment.spTypeVehicle = null;
            fragment.spVehicleNumber = null;
            fragment.layoutLicencePlate = null;
            fragment.spVehicleDriver = null;
            fragment.layoutDriver = null;
            fragment.edtFromLocation = null;
            fragment.edtToLocation = null;
            fragment.edtSumPeople = null;
            fragment.edtContent = null;
            fragment.lnSecretary = null;
            fragment.inputSecretary = null;
            fragment.btnSecretary = null;
            fragment.edtMind = null;
            fragment.textViewSumTime = null;
            // Removing the listener also drops its reference to the fragment.
            this.chooseSecretaryView.setOnClickListener(null);
            this.chooseSecretaryView = null;
            return;
        }
        // A second unbind on the same binding ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
