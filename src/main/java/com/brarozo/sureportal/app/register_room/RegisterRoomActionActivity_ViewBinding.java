/*
 * Binds the views of RegisterRoomActionActivity's layout to its public fields and routes clicks on
 * the back button and the six action buttons to its onClick, following ButterKnife's view-binding
 * pattern. The constructor looks up each view and throws if a required one is missing from the
 * layout. unbind reverses this once, clearing the activity's view fields and then the listeners on
 * the stored clickable views. A second unbind is rejected with an exception.
 */
package com.brarozo.sureportal.app.register_room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.google.android.material.tabs.TabLayout;

public class RegisterRoomActionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public RegisterRoomActionActivity target;

    /**
     * These seven fields keep the clickable views only so that unbind can remove their listeners.
     */
    public View imgBackView;
    public View approveView;
    public View returnView;
    public View updateView;
    public View deleteView;
    public View rejectView;
    public View authorDeleteView;

    public RegisterRoomActionActivity_ViewBinding(RegisterRoomActionActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, and ButterKnife puts it in the
        // exception message when the view is absent.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before a reset posted to the main
        // thread has run, so a quick double tap reaches onClick once; the clicked view is passed
        // on, and onClick switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvSend is bound without a listener; the activity only hides it.
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onClick'");
        target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        approveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onClick'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        returnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onClick'");
        target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
        rejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_author_delete, "field 'tvAuthorDelete' and method 'onClick'");
        target.tvAuthorDelete = Utils.castView(view, R.id.tv_author_delete, "field 'tvAuthorDelete'", TextView.class);
        authorDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views are display-only, so each is looked up and cast in one
        // findRequiredViewAsType call.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.lnLoading = Utils.findRequiredViewAsType(source, R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be nulled first; a later call then finds null
        // and throws IllegalStateException instead of clearing twice.
        RegisterRoomActionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvSend = null;
        target.tvApprove = null;
        target.tvReturn = null;
        target.tvUpdate = null;
        target.tvDelete = null;
        target.tvReject = null;
        target.tvAuthorDelete = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.lnLoading = null;
        target.tvName = null;
        target.tvPosition = null;
        target.imgAvatar = null;

        // Listeners are removed through the stored views, because the activity's matching fields
        // were just set to null above.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        approveView.setOnClickListener(null);
        approveView = null;
        returnView.setOnClickListener(null);
        returnView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        rejectView.setOnClickListener(null);
        rejectView = null;
        authorDeleteView.setOnClickListener(null);
        authorDeleteView = null;
    }
}
