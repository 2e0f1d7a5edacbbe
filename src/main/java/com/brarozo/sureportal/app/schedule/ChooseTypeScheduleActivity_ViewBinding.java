/*
 * Butter Knife binding that fills ChooseTypeScheduleActivity's header and container fields from
 * the layout and clears them on unbind.
 */
package com.brarozo.sureportal.app.schedule;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class ChooseTypeScheduleActivity_ViewBinding implements Unbinder {
    public ChooseTypeScheduleActivity target;

    public ChooseTypeScheduleActivity_ViewBinding(ChooseTypeScheduleActivity target, View source) {
        this.target = target;

        target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
        // This container is where the activity later adds the tree view.
        target.viewGroup = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ChooseTypeScheduleActivity target = this.target;
        // A second unbind throws, because target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spHeader = null;
        target.viewGroup = null;
    }
}
