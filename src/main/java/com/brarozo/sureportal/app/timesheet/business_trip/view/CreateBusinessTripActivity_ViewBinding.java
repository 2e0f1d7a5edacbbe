/*
 * ButterKnife view binding for CreateBusinessTripActivity: the constructor looks up 34 views in
 * the given root view and stores each one in a field of the activity. unbind sets all 34 fields
 * back to null and drops the reference to the activity. Adding a view field means adding both a
 * lookup here and a matching null-out in unbind.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.WrapHeightViewPager;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.suke.widget.SwitchButton;

import butterknife.internal.Utils;

public class CreateBusinessTripActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how a repeated unbind is
   * detected.
   */
  public CreateBusinessTripActivity target;

  /**
   * Every lookup is required. If the layout lacks one of these ids, or a view has a different
   * type, construction stops with an IllegalStateException at that field and the later fields stay
   * unset.
   */
  public CreateBusinessTripActivity_ViewBinding(CreateBusinessTripActivity target, View source) {
    this.target = target;

    // The description string after each id is used only in the error message.
    target.user_avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avatar'", ImageView.class);
    target.tv_fullname = Utils.findRequiredViewAsType(source, R.id.tv_fullname, "field 'tv_fullname'", TextView.class);
    target.sp_deparment = Utils.findRequiredViewAsType(source, R.id.sp_deparment, "field 'sp_deparment'", Spinner.class);
    target.btn_phone = Utils.findRequiredViewAsType(source, R.id.btn_phone, "field 'btn_phone'", ImageButton.class);
    target.btn_email = Utils.findRequiredViewAsType(source, R.id.btn_email, "field 'btn_email'", ImageButton.class);
    // tv_from_to is bound to R.id.tv_total_day, and the field and id names differ, so renaming
    // either one needs care here.
    target.tv_from_to = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tv_from_to'", TextView.class);
    target.tv_remain_day = Utils.findRequiredViewAsType(source, R.id.tv_remain_day, "field 'tv_remain_day'", TextView.class);
    target.tv_total_value = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tv_total_value'", TextView.class);
    target.btn_approve = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'btn_approve'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    target.btn_return = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btn_return'", Button.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.btn_add_journey = Utils.findRequiredViewAsType(source, R.id.btn_add_journey, "field 'btn_add_journey'", ImageButton.class);
    target.btn_add_costs = Utils.findRequiredViewAsType(source, R.id.btn_add_costs, "field 'btn_add_costs'", ImageButton.class);
    // Both lists are plain RecyclerView, and no layout manager or adapter is set here.
    target.rv_journey_detail = Utils.findRequiredViewAsType(source, R.id.rv_journey_detail, "field 'rv_journey_detail'", RecyclerView.class);
    target.rv_costs_detail = Utils.findRequiredViewAsType(source, R.id.rv_costs_detail, "field 'rv_costs_detail'", RecyclerView.class);
    target.edt_note = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edt_note'", EditText.class);
    target.edt_comment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edt_comment'", EditText.class);
    // This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edt_participants = Utils.findRequiredViewAsType(source, R.id.edt_participants, "field 'edt_participants'", AutoCompleteTextView.class);
    target.user_flexlayout = Utils.findRequiredViewAsType(source, R.id.user_flexlayout, "field 'user_flexlayout'", FlexboxLayout.class);
    target.other_request_flexlayout = Utils.findRequiredViewAsType(source, R.id.other_request_flexlayout, "field 'other_request_flexlayout'", FlexboxLayout.class);
    // SwitchButton comes from the com.suke.widget library rather than the platform Switch.
    target.sw_sms = Utils.findRequiredViewAsType(source, R.id.sw_sms, "field 'sw_sms'", SwitchButton.class);
    target.sw_email = Utils.findRequiredViewAsType(source, R.id.sw_email, "field 'sw_email'", SwitchButton.class);
    // These are two separate RadioButton fields; whether they are grouped depends on the layout,
    // not on this binding.
    target.rd_domestic = Utils.findRequiredViewAsType(source, R.id.rd_domestic, "field 'rd_domestic'", RadioButton.class);
    target.rd_international = Utils.findRequiredViewAsType(source, R.id.rd_international, "field 'rd_international'", RadioButton.class);
    target.layout_comment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layout_comment'", LinearLayout.class);
    // Bound as a CoordinatorLayout, so the view under this id must be one or a subclass.
    target.layout_create_businesstrip = Utils.findRequiredViewAsType(source, R.id.layout_create_businesstrip, "field 'layout_create_businesstrip'", CoordinatorLayout.class);
    // Bound from R.id.tabs and R.id.viewpager, ids that differ from the field names tabLayout and
    // viewPager.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    // The pager type is the app's WrapHeightViewPager, so a plain ViewPager in the layout would
    // fail the cast.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", WrapHeightViewPager.class);
    // layout_process_history and layout_trip_type are bound as LinearLayout, and a different
    // container type under these ids fails the cast.
    target.layout_process_history = Utils.findRequiredViewAsType(source, R.id.layout_process_history, "field 'layout_process_history'", LinearLayout.class);
    target.layout_trip_type = Utils.findRequiredViewAsType(source, R.id.layout_trip_type, "field 'layout_trip_type'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local first so the fields can still be cleared after this.target is
    // nulled.
    CreateBusinessTripActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here every view field is null, so activity code running after unbind must not touch
    // them.
    target.user_avatar = null;
    target.tv_fullname = null;
    target.sp_deparment = null;
    target.btn_phone = null;
    target.btn_email = null;
    target.tv_from_to = null;
    target.tv_remain_day = null;
    target.tv_total_value = null;
    target.btn_approve = null;
    target.btn_cancel = null;
    target.btn_send = null;
    target.btn_return = null;
    target.btn_save = null;
    target.edt_content = null;
    target.btn_add_journey = null;
    target.btn_add_costs = null;
    target.rv_journey_detail = null;
    target.rv_costs_detail = null;
    target.edt_note = null;
    target.edt_comment = null;
    target.toolbar = null;
    target.edt_participants = null;
    target.user_flexlayout = null;
    target.other_request_flexlayout = null;
    target.sw_sms = null;
    target.sw_email = null;
    target.rd_domestic = null;
    target.rd_international = null;
    target.layout_comment = null;
    target.layout_create_businesstrip = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.layout_process_history = null;
    target.layout_trip_type = null;
  }
}
