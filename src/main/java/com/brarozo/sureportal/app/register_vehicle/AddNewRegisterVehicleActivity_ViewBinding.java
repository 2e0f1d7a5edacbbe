/*
 * Connects AddNewRegisterVehicleActivity's view fields to its inflated layout. The constructor
 * looks up each required id under the source view, assigns the result to the activity's field, and
 * routes clicks on the back image and the send text to onClick. unbind nulls every field and
 * detaches both click listeners, and it may run only once per binding.
 */
package com.brarozo.sureportal.app.register_vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.google.android.material.tabs.TabLayout;

public class AddNewRegisterVehicleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  public AddNewRegisterVehicleActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  public View viewImgBack;

  public View viewTvSend;

  public AddNewRegisterVehicleActivity_ViewBinding(final AddNewRegisterVehicleActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    this.viewImgBack = view;
    // The debouncing listener suppresses a repeat click that arrives before the previous one has
    // been handled, so onClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    this.viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound as fields only and get no listeners.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.lnLoading = Utils.findRequiredViewAsType(source, R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
    target.spDepartment = Utils.findRequiredViewAsType(source, R.id.sp_department, "field 'spDepartment'", Spinner.class);
  }

  @Override
  public void unbind() {
    AddNewRegisterVehicleActivity target = this.target;
    // A second call fails instead of clearing fields that may already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvSend = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvName = null;
    target.tvPosition = null;
    target.imgAvatar = null;
    target.lnLoading = null;
    target.spDepartment = null;

    // Removing the listeners stops the views from keeping a reference to the released activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
