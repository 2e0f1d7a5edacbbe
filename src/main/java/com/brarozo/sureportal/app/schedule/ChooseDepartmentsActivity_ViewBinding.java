/*
 * Butter Knife binding that fills ChooseDepartmentsActivity's header, list and search-box fields
 * from the inflated layout, and nulls them again on unbind.
 */
package com.brarozo.sureportal.app.schedule;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

public class ChooseDepartmentsActivity_ViewBinding implements Unbinder {
    public ChooseDepartmentsActivity target;

    public ChooseDepartmentsActivity_ViewBinding(ChooseDepartmentsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the message names the field.
        target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
        target.spRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'spRecyclerView'", SPRecyclerView.class);
        target.editTextFind = Utils.findRequiredViewAsType(source, R.id.edt_find, "field 'editTextFind'", EditText.class);
    }

    @Override
    public void unbind() {
        ChooseDepartmentsActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spHeader = null;
        target.spRecyclerView = null;
        target.editTextFind = null;
    }
}
