/*
 * Assigns VersionHistoryDialog's RecyclerView from the layout id recyclerview and clears it on
 * unbind. ButterKnife.bind builds it with the dialog and its root view.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class VersionHistoryDialog_ViewBinding implements Unbinder {
    public VersionHistoryDialog target;

    public VersionHistoryDialog_ViewBinding(VersionHistoryDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VersionHistoryDialog target = this.target;
        // Only the first unbind proceeds, because target is set to null before the field is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
