/*
 * Looks up the list and the floating button of HelpDeskMainFragment by id and stores them in its
 * public fields; unbind clears them and throws if called a second time.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import android.view.View;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class HelpDeskMainFragment_ViewBinding implements Unbinder {
    public HelpDeskMainFragment target;

    public HelpDeskMainFragment_ViewBinding(HelpDeskMainFragment target, View source) {
        this.target = target;

        // The list id here is rv_request; the layout must contain it with this type, or the lookup
        // throws.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_request, "field 'recyclerView'", SPRecyclerView.class);
        target.fabAddnew = Utils.findRequiredViewAsType(source, R.id.fab_add_new, "field 'fabAddnew'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        HelpDeskMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.fabAddnew = null;
    }
}
