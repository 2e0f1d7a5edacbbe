/*
 * Looks up the required title TextView in the given source view and keeps no reference to it, so
 * unbind has nothing to clear and reports the bindings as already cleared.
 */
package com.brarozo.sureportal.app.timesheet.common.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ListDialog_ViewBinding implements Unbinder {
    public ListDialog_ViewBinding(ListDialog target, View source) {

        // findRequiredViewAsType finds R.id.tv_title under source and casts it to TextView; the
        // quoted field name only appears in its error message when the view is absent.
        TextView tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The dialog declares no field to receive this view
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
