/*
 * Binds HelpDeskBgFragment's category spinner and child container from an inflated view by
 * resource ID, and clears both on unbind. Both lookups are required, so the layout must contain
 * these IDs with these types. Construct once per view, then unbind once.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class HelpDeskBgFragment_ViewBinding implements Unbinder {

    public HelpDeskBgFragment target;

    public HelpDeskBgFragment_ViewBinding(HelpDeskBgFragment target, View source) {
        this.target = target;

        target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
        target.layout_helpdesk_container = Utils.findRequiredViewAsType(source, R.id.layout_helpdesk_container, "field 'layout_helpdesk_container'", LinearLayout.class);
    }

    /**
     * Nulls target first, so a second call throws instead of clearing again; afterwards both
     * fragment fields are null.
     */
    @Override
    public void unbind() {
        HelpDeskBgFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerCategory = null;
        target.layout_helpdesk_container = null;
    }
}
