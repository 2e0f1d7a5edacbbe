/*
 * Wires RenewalDialogFragment to its layout. Each view is looked up by id and written into the
 * fragment's public field, and a missing or mistyped view throws an exception naming that field.
 * Four views (new time, new date, OK and close) get debounced click listeners that all call the
 * fragment's single onClick, which tells them apart by id. unbind nulls every field, then removes
 * the four listeners through views this binding kept, and it throws if called a second time.
 */
package com.brarozo.sureportal.views.dialogs.register_vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPDateTimeSingleChoose;

public class RenewalDialogFragment_ViewBinding implements Unbinder {
  public RenewalDialogFragment target;

  /**
   * These four references hold the clickable views so their listeners can be removed after the
   * fragment's fields are nulled.
   */
  public View viewTimeNew;

  public View viewDateNew;

  public View viewOk;

  public View viewClose;

  public RenewalDialogFragment_ViewBinding(final RenewalDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimeStartOld = Utils.findRequiredViewAsType(source, R.id.tv_time_start_old, "field 'tvTimeStartOld'", TextView.class);
    target.tvTimeEndOld = Utils.findRequiredViewAsType(source, R.id.tv_time_end_old, "field 'tvTimeEndOld'", TextView.class);
    // Clickable views are found untyped, cast into the field, kept locally and given a listener;
    // plain views use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.tv_time_new, "field 'tvTimeEndNew' and method 'onClick'");
    target.tvTimeEndNew = Utils.castView(view, R.id.tv_time_new, "field 'tvTimeEndNew'", TextView.class);
    viewTimeNew = view;
    // DebouncingOnClickListener ignores further clicks, across all views bound this way, until the
    // main thread has handled the reset it posts after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_new, "field 'tvDateEndNew' and method 'onClick'");
    target.tvDateEndNew = Utils.castView(view, R.id.tv_date_new, "field 'tvDateEndNew'", TextView.class);
    viewDateNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvRenewal' and method 'onClick'");
    target.tvRenewal = Utils.castView(view, R.id.tv_ok, "field 'tvRenewal'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edtReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imageViewClose' and method 'onClick'");
    target.imageViewClose = Utils.castView(view, R.id.img_close, "field 'imageViewClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.spDateTimeSingleChoose = Utils.findRequiredViewAsType(source, R.id.spdatetimesinglechoose, "field 'spDateTimeSingleChoose'", SPDateTimeSingleChoose.class);
    target.textViewSumTime = Utils.findRequiredViewAsType(source, R.id.txt_sum_time, "field 'textViewSumTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewalDialogFragment target = this.target;
    // The check runs before target is cleared, so the second and later calls throw instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeStartOld = null;
    target.tvTimeEndOld = null;
    target.tvTimeEndNew = null;
    target.tvDateEndNew = null;
    target.tvRenewal = null;
    target.edtReason = null;
    target.imageViewClose = null;
    target.spDateTimeSingleChoose = null;
    target.textViewSumTime = null;

    // Without removing these listeners, the views would still call onClick on a fragment whose
    // fields are now null.
    viewTimeNew.setOnClickListener(null);
    viewTimeNew = null;
    viewDateNew.setOnClickListener(null);
    viewDateNew = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
