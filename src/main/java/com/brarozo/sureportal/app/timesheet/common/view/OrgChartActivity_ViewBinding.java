/*
 * Fills OrgChartActivity's four public view fields by id from the given layout and clears them
 * again on unbind. The constructor runs when initViews2 calls ButterKnife.bind(this).
 */
package com.brarozo.sureportal.app.timesheet.common.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import butterknife.internal.Utils;

public class OrgChartActivity_ViewBinding implements Unbinder {

    public OrgChartActivity target;

    public OrgChartActivity_ViewBinding(OrgChartActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when an id is missing from the layout, naming the field in
        // the message.
        this.target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'editTextSearch'", EditText.class);
        this.target.imageViewSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imageViewSearch'", ImageView.class);
        this.target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);

        this.target.recyclerViewOrg = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrg, "field 'recyclerViewOrg'", SPRecyclerView.class);
    }

    @Override
    public void unbind() {
        OrgChartActivity target = this.target;
        // target is set to null after the first unbind, so a second call throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.recyclerViewOrg = null;
        target.editTextSearch = null;
        target.imageViewSearch = null;
        target.spHeader = null;
    }
}
