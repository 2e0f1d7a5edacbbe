/*
 * Acts as the ButterKnife Unbinder paired with ProcedureTaskViewHolder, and its constructor looks
 * up the required tv_username TextView in the row view.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureTaskViewHolder_ViewBinding implements Unbinder {

    public ProcedureTaskViewHolder_ViewBinding(ProcedureTaskViewHolder target, View source) {
        // The lookup throws IllegalStateException naming field 'tvUserName' when tv_username is
        // absent or is not a TextView.
        TextView tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }

}
