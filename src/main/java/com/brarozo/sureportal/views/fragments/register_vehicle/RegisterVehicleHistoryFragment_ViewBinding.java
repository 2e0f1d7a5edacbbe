/*
 * Binds the history fragment's list view by id into its rvHistory field and clears that field on
 * unbind. findRequiredViewAsType throws if the layout lacks rv_history or that view is not a
 * RecyclerView.
 */
package com.brarozo.sureportal.views.fragments.register_vehicle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class RegisterVehicleHistoryFragment_ViewBinding implements Unbinder {
    public RegisterVehicleHistoryFragment target;

    public RegisterVehicleHistoryFragment_ViewBinding(RegisterVehicleHistoryFragment target, View source) {
        this.target = target;
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RegisterVehicleHistoryFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.rvHistory = null;
            return;
        }
        // A second unbind lands here, because target was already set to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
