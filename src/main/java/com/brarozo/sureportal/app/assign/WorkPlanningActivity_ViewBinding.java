/*
 * Assigns the six annotated views of WorkPlanningActivity from the given root view, and clears
 * them again on unbind. findRequiredViewAsType fails, naming the field, when a view is missing or
 * of the wrong type.
 */
package com.brarozo.sureportal.app.assign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.android.material.tabs.TabLayout;

public class WorkPlanningActivity_ViewBinding implements Unbinder {
    public WorkPlanningActivity target;

    @UiThread
    public WorkPlanningActivity_ViewBinding(WorkPlanningActivity target, View source) {
        this.target = target;

        target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'textViewName'", TextView.class);
        target.textViewJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'textViewJob'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        WorkPlanningActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewAvatar = null;
        target.textViewName = null;
        target.textViewJob = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.spHeader = null;
    }
}
