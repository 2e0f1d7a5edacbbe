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

import app.throttle.click.b;
import app.throttle.click.c;

/**
 * Assigns the activity's view fields and click handlers, and clears them again in unbind.
 */
public class AddNewRegisterRoomActivity_ViewBinding implements Unbinder {
    public AddNewRegisterRoomActivity target;
    public View viewImgBack;
    public View viewTvSend;

    public AddNewRegisterRoomActivity_ViewBinding(final AddNewRegisterRoomActivity addNewRegisterRoomActivity, View view) {
        this.target = addNewRegisterRoomActivity;
        // The back and send views are both required and both forward clicks to the single onClick,
        // which dispatches on view id.
        View imgBackView = c.a(view, R.id.img_back, "field 'imgBack' and method 'onClick'");
        addNewRegisterRoomActivity.imgBack = (ImageView) c.a(imgBackView, R.id.img_back, "field 'imgBack'", ImageView.class);
        // The view is kept so unbind can detach its click listener.
        this.viewImgBack = imgBackView;
        imgBackView.setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                addNewRegisterRoomActivity.onClick(view2);
            }
        });
        View tvSendView = c.a(view, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        addNewRegisterRoomActivity.tvSend = (TextView) c.a(tvSendView, R.id.tv_send, "field 'tvSend'", TextView.class);
        this.viewTvSend = tvSendView;
        tvSendView.setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                addNewRegisterRoomActivity.onClick(view2);
            }
        });
        // The remaining views are assigned without any click handling.
        addNewRegisterRoomActivity.tabLayout = (TabLayout) c.c(view, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        addNewRegisterRoomActivity.viewPager = (ViewPager) c.c(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        addNewRegisterRoomActivity.tvName = (TextView) c.c(view, R.id.tv_name, "field 'tvName'", TextView.class);
        addNewRegisterRoomActivity.tvPosition = (TextView) c.c(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
        addNewRegisterRoomActivity.imgAvatar = (ImageView) c.c(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        addNewRegisterRoomActivity.lnLoading = (LinearLayout) c.c(view, R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
        addNewRegisterRoomActivity.spDepartment = (Spinner) c.c(view, R.id.sp_department, "field 'spDepartment'", Spinner.class);
    }

    @Override
    public void unbind() {
        // Clears every field assigned in the constructor; a second call throws
        // IllegalStateException.
        AddNewRegisterRoomActivity addNewRegisterRoomActivity = this.target;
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
            // Listeners are detached before the view references are dropped.
            this.viewImgBack.setOnClickListener(null);
            this.viewImgBack = null;
            this.viewTvSend.setOnClickListener(null);
            this.viewTvSend = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
