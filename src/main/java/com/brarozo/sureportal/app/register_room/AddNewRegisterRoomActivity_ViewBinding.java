/*
 * Binds the views of AddNewRegisterRoomActivity to its fields and routes clicks on the back image
 * and the send text to its onClick. The constructor looks up each required view, casts it and
 * assigns it to the activity, keeping the two clickable views so unbind can detach their
 * listeners. unbind nulls every bound field, clears both click listeners and throws if called a
 * second time.
 */
package com.brarozo.sureportal.app.register_room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddNewRegisterRoomActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses it to tell a first call from a repeated one.
     */
    public AddNewRegisterRoomActivity target;
    /**
     * Kept so unbind can remove the click listener set on this view.
     */
    public View viewImgBack;
    public View viewTvSend;

    public AddNewRegisterRoomActivity_ViewBinding(final AddNewRegisterRoomActivity addNewRegisterRoomActivity, View view) {
        this.target = addNewRegisterRoomActivity;
        // Butter Knife's findRequiredView throws IllegalStateException naming the field and method
        // if the id is missing from the layout.
        View imgBackView = Utils.findRequiredView(view, R.id.img_back, "field 'imgBack' and method 'onClick'");
        addNewRegisterRoomActivity.imgBack = Utils.castView(imgBackView, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.viewImgBack = imgBackView;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a
        // quick double tap does not run onClick twice.
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                addNewRegisterRoomActivity.onClick(view2);
            }
        });
        View tvSendView = Utils.findRequiredView(view, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        addNewRegisterRoomActivity.tvSend = Utils.castView(tvSendView, R.id.tv_send, "field 'tvSend'", TextView.class);
        this.viewTvSend = tvSendView;
        tvSendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                addNewRegisterRoomActivity.onClick(view2);
            }
        });
        // The remaining views have no click handling, so they are only looked up and cast to their
        // field types.
        addNewRegisterRoomActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        addNewRegisterRoomActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        addNewRegisterRoomActivity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        addNewRegisterRoomActivity.tvPosition = Utils.findRequiredViewAsType(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
        addNewRegisterRoomActivity.imgAvatar = Utils.findRequiredViewAsType(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        addNewRegisterRoomActivity.lnLoading = Utils.findRequiredViewAsType(view, R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
        addNewRegisterRoomActivity.spDepartment = Utils.findRequiredViewAsType(view, R.id.sp_department, "field 'spDepartment'", Spinner.class);
    }

    @Override
    public void unbind() {
        AddNewRegisterRoomActivity addNewRegisterRoomActivity = this.target;
        // The fields are nulled and listeners removed only on the first call, when target is still
        // set.
        if (addNewRegisterRoomActivity != null) {
            this.target = null;
            addNewRegisterRoomActivity.imgBack = null;
            addNewRegisterRoomActivity.tvSend = null;
            addNewRegisterRoomActivity.tabLayout = null;
            addNewRegisterRoomActivity.viewPager = null;
            addNewRegisterRoomActivity.tvName = null;
            addNewRegisterRoomActivity.tvPosition = null;
            addNewRegisterRoomActivity.imgAvatar = null;
            addNewRegisterRoomActivity.lnLoading = null;
            addNewRegisterRoomActivity.spDepartment = null;
            this.viewImgBack.setOnClickListener(null);
            this.viewImgBack = null;
            this.viewTvSend.setOnClickListener(null);
            this.viewTvSend = null;
            return;
        }
        // A second unbind finds target already null and fails here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
