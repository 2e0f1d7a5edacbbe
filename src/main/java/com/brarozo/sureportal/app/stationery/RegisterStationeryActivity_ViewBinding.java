/*
 * Attaches thirteen views from an inflated layout to fields of a RegisterStationeryActivity and
 * later detaches them. The constructor searches the given source view for each id and stores the
 * view, cast to the expected class, in the matching target field. ButterKnife's
 * findRequiredViewAsType throws if an id is absent or the view has another class. unbind() must
 * follow construction and can succeed only once.
 */
package com.brarozo.sureportal.app.stationery;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class RegisterStationeryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public RegisterStationeryActivity target;

  public RegisterStationeryActivity_ViewBinding(RegisterStationeryActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception raised when this lookup fails.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'textViewName'", TextView.class);
    target.textViewJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'textViewJob'", TextView.class);
    target.spinnerDepartment = Utils.findRequiredViewAsType(source, R.id.sp_department, "field 'spinnerDepartment'", Spinner.class);
    target.textViewSave = Utils.findRequiredViewAsType(source, R.id.text_save, "field 'textViewSave'", TextView.class);
    target.textViewUpdate = Utils.findRequiredViewAsType(source, R.id.text_update, "field 'textViewUpdate'", TextView.class);
    target.textViewApprove = Utils.findRequiredViewAsType(source, R.id.text_approve, "field 'textViewApprove'", TextView.class);
    target.textViewSendApprove = Utils.findRequiredViewAsType(source, R.id.text_send_approve, "field 'textViewSendApprove'", TextView.class);
    target.textViewReturn = Utils.findRequiredViewAsType(source, R.id.text_return, "field 'textViewReturn'", TextView.class);
    target.textViewReject = Utils.findRequiredViewAsType(source, R.id.text_reject, "field 'textViewReject'", TextView.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imageViewBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterStationeryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call reaches the exception above; the local
    // copy carries out the nulling below.
    this.target = null;

    // Each field is set to null so the activity no longer refers to these views after unbinding.
    target.tabLayout = null;
    target.viewPager = null;
    target.imageViewAvatar = null;
    target.textViewName = null;
    target.textViewJob = null;
    target.spinnerDepartment = null;
    target.textViewSave = null;
    target.textViewUpdate = null;
    target.textViewApprove = null;
    target.textViewSendApprove = null;
    target.textViewReturn = null;
    target.textViewReject = null;
    target.imageViewBack = null;
  }
}
