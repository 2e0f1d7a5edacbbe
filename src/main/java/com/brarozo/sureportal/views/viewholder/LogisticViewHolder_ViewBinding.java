/*
 * Binds the holder's one CheckBox field to the view with id swt_logistic and clears it on unbind.
 * The lookup throws if that view is missing or is not a CheckBox, and a second unbind throws
 * because the first call nulls target.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class LogisticViewHolder_ViewBinding implements Unbinder {
    public LogisticViewHolder target;

    public LogisticViewHolder_ViewBinding(LogisticViewHolder target, View source) {
        this.target = target;

        target.checkLogistic = Utils.findRequiredViewAsType(source, R.id.swt_logistic, "field 'checkLogistic'", CheckBox.class);
    }

    @Override
    public void unbind() {
        LogisticViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkLogistic = null;
    }
}
