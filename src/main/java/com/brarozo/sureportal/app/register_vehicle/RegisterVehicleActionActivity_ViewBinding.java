/*
 * Connects RegisterVehicleActionActivity to its layout. The constructor looks up each view by id,
 * casts it and stores it in the activity's matching field. For the twelve action views it also
 * attaches a debouncing click listener that forwards to the activity's onClick, and it keeps those
 * views here so unbind can later remove their listeners. unbind clears the stored activity first,
 * then nulls every bound field and detaches the listeners, and it may succeed only once per
 * binding.
 */
package com.brarozo.sureportal.app.register_vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.google.android.material.tabs.TabLayout;

public class RegisterVehicleActionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  public RegisterVehicleActionActivity target;

  /**
   * Click-wired views are held here, apart from the activity's fields, so unbind can still detach
   * their listeners after those fields are nulled.
   */
  public View viewImgBack;

  public View viewTvCheckIn;

  public View viewTvCheckInEx;

  public View viewTvCheckOut;

  public View viewTvCheckOutEx;

  public View viewTvReject;

  public View viewTvArranger;

  public View viewTvRenewal;

  public View viewTvFee;

  public View viewTvUpdate;

  public View viewTvDelete;

  public View viewTvApprove;

  /**
   * source is the root searched for every id. Each view must be present and of the expected type:
   * findRequiredView throws IllegalStateException for a missing view and castView for a wrong
   * type, so the activity cannot bind. The quoted description strings only feed those error
   * messages.
   */
  @UiThread
  public RegisterVehicleActionActivity_ViewBinding(final RegisterVehicleActionActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView plus castView, so the untyped view can also be kept and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener ignores a rapid follow-up tap rather than sending it to onClick
    // again, which stops one quick double tap from triggering an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that take no clicks are found and cast in one call and assigned straight to the
    // activity, with no reference kept here.
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.lnLoading = Utils.findRequiredViewAsType(source, R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check_in, "field 'tvCheckIn' and method 'onClick'");
    target.tvCheckIn = Utils.castView(view, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
    viewTvCheckIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in_ex, "field 'tvCheckInExternal' and method 'onClick'");
    target.tvCheckInExternal = Utils.castView(view, R.id.tv_check_in_ex, "field 'tvCheckInExternal'", TextView.class);
    viewTvCheckInEx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_out, "field 'tvCheckOut' and method 'onClick'");
    target.tvCheckOut = Utils.castView(view, R.id.tv_check_out, "field 'tvCheckOut'", TextView.class);
    viewTvCheckOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_out_ex, "field 'tvCheckOutExternal' and method 'onClick'");
    target.tvCheckOutExternal = Utils.castView(view, R.id.tv_check_out_ex, "field 'tvCheckOutExternal'", TextView.class);
    viewTvCheckOutEx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onClick'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    viewTvReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arranger, "field 'tvArranger' and method 'onClick'");
    target.tvArranger = Utils.castView(view, R.id.tv_arranger, "field 'tvArranger'", TextView.class);
    viewTvArranger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renewal, "field 'tvRenewal' and method 'onClick'");
    target.tvRenewal = Utils.castView(view, R.id.tv_renewal, "field 'tvRenewal'", TextView.class);
    viewTvRenewal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee, "field 'tvFee' and method 'onClick'");
    target.tvFee = Utils.castView(view, R.id.tv_fee, "field 'tvFee'", TextView.class);
    viewTvFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    viewTvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onClick'");
    target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    viewTvApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The department spinner is bound as a plain field and gets no listener.
    target.spDepartment = Utils.findRequiredViewAsType(source, R.id.sp_department, "field 'spDepartment'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterVehicleActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that the check above catches any later call, even if a step
    // below fails.
    this.target = null;

    // Nulling all twenty bound fields drops the activity's references to views that belong to the
    // layout being released.
    target.imgBack = null;
    target.tvSend = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvName = null;
    target.tvPosition = null;
    target.imgAvatar = null;
    target.lnLoading = null;
    target.tvCheckIn = null;
    target.tvCheckInExternal = null;
    target.tvCheckOut = null;
    target.tvCheckOutExternal = null;
    target.tvReject = null;
    target.tvArranger = null;
    target.tvRenewal = null;
    target.tvFee = null;
    target.tvUpdate = null;
    target.tvDelete = null;
    target.tvApprove = null;
    target.spDepartment = null;

    // Removing the listeners matters because each anonymous listener captures the activity.
    // Without this, the views would keep the activity reachable after unbinding.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvCheckIn.setOnClickListener(null);
    viewTvCheckIn = null;
    viewTvCheckInEx.setOnClickListener(null);
    viewTvCheckInEx = null;
    viewTvCheckOut.setOnClickListener(null);
    viewTvCheckOut = null;
    viewTvCheckOutEx.setOnClickListener(null);
    viewTvCheckOutEx = null;
    viewTvReject.setOnClickListener(null);
    viewTvReject = null;
    viewTvArranger.setOnClickListener(null);
    viewTvArranger = null;
    viewTvRenewal.setOnClickListener(null);
    viewTvRenewal = null;
    viewTvFee.setOnClickListener(null);
    viewTvFee = null;
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvApprove.setOnClickListener(null);
    viewTvApprove = null;
  }
}
