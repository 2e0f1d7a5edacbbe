/*
 * Looks up each view of HelpDeskHomeFragment by its id and stores it in the matching public field;
 * unbind sets those fields back to null.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class HelpDeskHomeFragment_ViewBinding implements Unbinder {
    public HelpDeskHomeFragment target;

    public HelpDeskHomeFragment_ViewBinding(HelpDeskHomeFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has a different type; the quoted
        // text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_issues, "field 'recyclerView'", SPRecyclerView.class);
        target.fabAddnew = Utils.findRequiredViewAsType(source, R.id.fab_add_new, "field 'fabAddnew'", FloatingActionButton.class);
        target.tv_count_new = Utils.findRequiredViewAsType(source, R.id.tv_count_new, "field 'tv_count_new'", TextView.class);
        target.tv_count_pending = Utils.findRequiredViewAsType(source, R.id.tv_count_pending, "field 'tv_count_pending'", TextView.class);
        target.tv_count_finished = Utils.findRequiredViewAsType(source, R.id.tv_count_finished, "field 'tv_count_finished'", TextView.class);
        target.tv_count_canceled = Utils.findRequiredViewAsType(source, R.id.tv_count_canceled, "field 'tv_count_canceled'", TextView.class);
        target.tv_count_all = Utils.findRequiredViewAsType(source, R.id.tv_count_all, "field 'tv_count_all'", TextView.class);
        target.hd_top_view = Utils.findRequiredViewAsType(source, R.id.hd_top_view, "field 'hd_top_view'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HelpDeskHomeFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a later call sees that the bindings are
        // already cleared.
        this.target = null;

        target.recyclerView = null;
        target.fabAddnew = null;
        target.tv_count_new = null;
        target.tv_count_pending = null;
        target.tv_count_finished = null;
        target.tv_count_canceled = null;
        target.tv_count_all = null;
        target.hd_top_view = null;
    }
}
