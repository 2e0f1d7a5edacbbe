/*
 * Assigns DetailContactDialog's three text_contact_detail_ text views from the inflated layout and
 * nulls them on unbind. ButterKnife.bind builds it with the dialog and its root view at the end of
 * onCreateView.
 */
package com.brarozo.sureportal.views.dialogs.contact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class DetailContactDialog_ViewBinding implements Unbinder {
    public DetailContactDialog target;

    public DetailContactDialog_ViewBinding(DetailContactDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView; the quoted text
        // names the field in the error.
        target.textContactDetailGioitinh = Utils.findRequiredViewAsType(source, R.id.text_contact_detail_gioitinh, "field 'textContactDetailGioitinh'", TextView.class);
        target.textContactDetailDiachi = Utils.findRequiredViewAsType(source, R.id.text_contact_detail_diachi, "field 'textContactDetailDiachi'", TextView.class);
        target.textContactDetailSinhnhat = Utils.findRequiredViewAsType(source, R.id.text_contact_detail_sinhnhat, "field 'textContactDetailSinhnhat'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailContactDialog target = this.target;
        // A second unbind fails here, since the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textContactDetailGioitinh = null;
        target.textContactDetailDiachi = null;
        target.textContactDetailSinhnhat = null;
    }
}
