/*
 * Connects a CreateTicketActivity to the views in an inflated layout through ButterKnife. The
 * constructor looks up each view by resource ID in source and stores it in the matching public
 * field of the target, and unbind later sets every one of those fields back to null. Both steps
 * share the target field, which the constructor sets and unbind clears, so unbind can succeed only
 * once per binding. Every lookup uses the required variant, so the layout must contain all of
 * these IDs with compatible view types.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.WrapHeightViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class CreateTicketActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled; it is null once unbind has run, and that is what the guard
     * in unbind checks.
     */
    public CreateTicketActivity target;

    /**
     * Lookups run in declaration order. The first ID missing from source, or bound to a view not
     * of the requested class, makes findRequiredViewAsType throw with the quoted field description
     * in its message, and the fields after it stay unset.
     */
    public CreateTicketActivity_ViewBinding(CreateTicketActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.user_avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avatar'", ImageView.class);
        target.tv_fullname = Utils.findRequiredViewAsType(source, R.id.tv_fullname, "field 'tv_fullname'", TextView.class);
        target.sp_deparment = Utils.findRequiredViewAsType(source, R.id.sp_deparment, "field 'sp_deparment'", Spinner.class);
        target.btn_phone = Utils.findRequiredViewAsType(source, R.id.btn_phone, "field 'btn_phone'", ImageButton.class);
        target.btn_email = Utils.findRequiredViewAsType(source, R.id.btn_email, "field 'btn_email'", ImageButton.class);
        // Field names and IDs differ here: tv_from_to is read from R.id.tv_total_day and tv_owner
        // from R.id.tv_remain_day, so a layout ID change must be matched against these two lines,
        // not against the field names.
        target.tv_from_to = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tv_from_to'", TextView.class);
        target.tv_owner = Utils.findRequiredViewAsType(source, R.id.tv_remain_day, "field 'tv_owner'", TextView.class);
        target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", Button.class);
        target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
        target.btn_assign = Utils.findRequiredViewAsType(source, R.id.btn_assign, "field 'btn_assign'", Button.class);
        target.btn_forward = Utils.findRequiredViewAsType(source, R.id.btn_forward, "field 'btn_forward'", Button.class);
        target.btn_attach = Utils.findRequiredViewAsType(source, R.id.btn_attach, "field 'btn_attach'", Button.class);
        target.btn_get_ticket = Utils.findRequiredViewAsType(source, R.id.btn_get_ticket, "field 'btn_get_ticket'", Button.class);
        target.btn_reopen = Utils.findRequiredViewAsType(source, R.id.btn_reopen, "field 'btn_reopen'", Button.class);
        target.rv_file_attach = Utils.findRequiredViewAsType(source, R.id.rv_file_attach, "field 'rv_file_attach'", RecyclerView.class);
        // tabLayout and viewPager come from the generic IDs tabs and viewpager, and the view at
        // viewpager must be the app's WrapHeightViewPager.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", WrapHeightViewPager.class);
        target.spiner_priority = Utils.findRequiredViewAsType(source, R.id.spiner_priority, "field 'spiner_priority'", Spinner.class);
        target.spinner_cate = Utils.findRequiredViewAsType(source, R.id.spinner_cate, "field 'spinner_cate'", Spinner.class);
        // The view at edt_subject must be an AutoCompleteTextView or a subclass of it, because it
        // is requested with that class.
        target.edt_subject = Utils.findRequiredViewAsType(source, R.id.edt_subject, "field 'edt_subject'", AutoCompleteTextView.class);
        target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edt_description'", EditText.class);
        target.layout_create_ticket = Utils.findRequiredViewAsType(source, R.id.layout_create_ticket, "field 'layout_create_ticket'", CoordinatorLayout.class);
        target.layout_attachment = Utils.findRequiredViewAsType(source, R.id.layout_attachment, "field 'layout_attachment'", LinearLayout.class);
        target.layout_process_history = Utils.findRequiredViewAsType(source, R.id.layout_process_history, "field 'layout_process_history'", LinearLayout.class);
        target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
        target.tv_total_response_time = Utils.findRequiredViewAsType(source, R.id.tv_total_response_time, "field 'tv_total_response_time'", TextView.class);
        target.tv_total_process_time = Utils.findRequiredViewAsType(source, R.id.tv_total_process_time, "field 'tv_total_process_time'", TextView.class);
    }

    /**
     * Copies target to a local and nulls the field before clearing views, so a second call finds
     * null and throws instead of clearing the activity again.
     */
    @Override
    public void unbind() {
        CreateTicketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each field the constructor set; after this the activity's view fields are null
        // and any later access must allow for that.
        target.toolbar = null;
        target.user_avatar = null;
        target.tv_fullname = null;
        target.sp_deparment = null;
        target.btn_phone = null;
        target.btn_email = null;
        target.tv_from_to = null;
        target.tv_owner = null;
        target.btn_close = null;
        target.btn_cancel = null;
        target.btn_send = null;
        target.btn_assign = null;
        target.btn_forward = null;
        target.btn_attach = null;
        target.btn_get_ticket = null;
        target.btn_reopen = null;
        target.rv_file_attach = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.spiner_priority = null;
        target.spinner_cate = null;
        target.edt_subject = null;
        target.edt_description = null;
        target.layout_create_ticket = null;
        target.layout_attachment = null;
        target.layout_process_history = null;
        target.tv_total_time = null;
        target.tv_total_response_time = null;
        target.tv_total_process_time = null;
    }
}
