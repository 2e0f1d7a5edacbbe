/*
 * Serves as the ButterKnife Unbinder paired with ProcedureFlowViewHolder, and its constructor
 * looks up the required tv_time TextView in the row view.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureFlowViewHolder_ViewBinding implements Unbinder {

    public ProcedureFlowViewHolder_ViewBinding(ProcedureFlowViewHolder target, View source) {
        // Utils.findRequiredViewAsType throws IllegalStateException naming field 'tvTime' if
        // tv_time is absent or is not a TextView.
        TextView tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }

}
