/*
 * Binds the activity's header, pager, tabs and profile views by resource ID and clears them again
 * on unbind. The constructor assigns seven fields through findRequiredViewAsType, which fails if a
 * view is absent or of another type. Fields not listed here, such as the tab label views and the
 * pager adapter, are set by the activity itself.
 */
package com.brarozo.sureportal.app.quaravel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.android.material.tabs.TabLayout;

public class RegisterBelneTecActivity_ViewBinding implements Unbinder {
    public RegisterBelneTecActivity target;

    public RegisterBelneTecActivity_ViewBinding(RegisterBelneTecActivity target, View view) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.spHeader = Utils.findRequiredViewAsType(view, R.id.spHeader, "field 'spHeader'", SPHeader.class);
        target.imageViewAvatar = Utils.findRequiredViewAsType(view, R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
        target.textViewName = Utils.findRequiredViewAsType(view, R.id.txt_name, "field 'textViewName'", TextView.class);
        target.textViewJob = Utils.findRequiredViewAsType(view, R.id.txt_job, "field 'textViewJob'", TextView.class);
        target.textViewDate = Utils.findRequiredViewAsType(view, R.id.txt_doc_date, "field 'textViewDate'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterBelneTecActivity target = this.target;
        // unbind works once: the target reference is cleared first, so a second call throws
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.spHeader = null;
        target.imageViewAvatar = null;
        target.textViewName = null;
        target.textViewJob = null;
        target.textViewDate = null;
    }
}
