/*
 * Looks up every view the leave request form needs inside a root view, stores each one in a public
 * field of the activity, and clears those fields again on unbind. The constructor resolves each
 * field by resource id through findRequiredViewAsType. That call throws an exception naming the
 * field when the id is missing from the layout or the view has another type, so the layout must
 * contain every one of these views. unbind can run only once, because it nulls the stored target
 * before releasing the views.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.view;

import android.view.View;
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
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.WrapHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public class CreateLeaveRequestActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  public CreateLeaveRequestActivity target;

  /**
   * Binds eagerly in the order below. If a view is missing, the constructor aborts at that field,
   * and the fields set before it stay assigned on the target.
   */
  public CreateLeaveRequestActivity_ViewBinding(CreateLeaveRequestActivity target, View source) {
    this.target = target;

    target.user_avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avatar'", ImageView.class);
    target.tv_fullname = Utils.findRequiredViewAsType(source, R.id.tv_fullname, "field 'tv_fullname'", TextView.class);
    target.tv_remain_day = Utils.findRequiredViewAsType(source, R.id.tv_remain_day, "field 'tv_remain_day'", TextView.class);
    target.tv_total_day = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tv_total_day'", TextView.class);
    target.btn_email = Utils.findRequiredViewAsType(source, R.id.btn_email, "field 'btn_email'", ImageButton.class);
    target.btn_phone = Utils.findRequiredViewAsType(source, R.id.btn_phone, "field 'btn_phone'", ImageButton.class);
    target.btn_add_detail = Utils.findRequiredViewAsType(source, R.id.btn_add_detail, "field 'btn_add_detail'", ImageButton.class);
    target.rv_request_detail = Utils.findRequiredViewAsType(source, R.id.rv_request_detail, "field 'rv_request_detail'", RecyclerView.class);
    target.rv_file_attach = Utils.findRequiredViewAsType(source, R.id.rv_file_attach, "field 'rv_file_attach'", RecyclerView.class);
    target.edt_reason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edt_reason'", EditText.class);
    target.btn_attach = Utils.findRequiredViewAsType(source, R.id.btn_attach, "field 'btn_attach'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name and the id differ here: departmentSpinner is filled from sp_deparment,
    // spelled exactly as the layout id is.
    target.departmentSpinner = Utils.findRequiredViewAsType(source, R.id.sp_deparment, "field 'departmentSpinner'", Spinner.class);
    target.btn_approve = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'btn_approve'", Button.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    target.btn_return = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btn_return'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.layout_create_leave_request = Utils.findRequiredViewAsType(source, R.id.layout_create_leave_request, "field 'layout_create_leave_request'", CoordinatorLayout.class);
    target.edt_comment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edt_comment'", EditText.class);
    target.layout_comment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layout_comment'", LinearLayout.class);
    target.layout_process_history = Utils.findRequiredViewAsType(source, R.id.layout_process_history, "field 'layout_process_history'", LinearLayout.class);
    target.layout_attachment = Utils.findRequiredViewAsType(source, R.id.layout_attachment, "field 'layout_attachment'", LinearLayout.class);
    target.layout_reason = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'layout_reason'", LinearLayout.class);
    target.layout_add_detail = Utils.findRequiredViewAsType(source, R.id.layout_add_detail, "field 'layout_add_detail'", LinearLayout.class);
    target.layout_request_detail = Utils.findRequiredViewAsType(source, R.id.layout_request_detail, "field 'layout_request_detail'", LinearLayout.class);
    // tabLayout and viewPager likewise come from ids named tabs and viewpager. The pager must be
    // the project's WrapHeightViewPager, not a plain ViewPager, or the type check fails.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", WrapHeightViewPager.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the field can be cleared before the views are released.
    CreateLeaveRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first is what makes any later unbind call hit the exception above.
    this.target = null;

    // Nulls every bound field so the activity stops holding the view hierarchy. Any code that
    // reads these fields after unbind gets null.
    target.user_avatar = null;
    target.tv_fullname = null;
    target.tv_remain_day = null;
    target.tv_total_day = null;
    target.btn_email = null;
    target.btn_phone = null;
    target.btn_add_detail = null;
    target.rv_request_detail = null;
    target.rv_file_attach = null;
    target.edt_reason = null;
    target.btn_attach = null;
    target.toolbar = null;
    target.departmentSpinner = null;
    target.btn_approve = null;
    target.btn_send = null;
    target.btn_return = null;
    target.btn_cancel = null;
    target.layout_create_leave_request = null;
    target.edt_comment = null;
    target.layout_comment = null;
    target.layout_process_history = null;
    target.layout_attachment = null;
    target.layout_reason = null;
    target.layout_add_detail = null;
    target.layout_request_detail = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
