/*
 * Binds the scan screen's content frame, header, and flash and focus icons, and routes taps on
 * both icons to the activity's onClick through debouncing listeners. The two icon views are also
 * kept in fields, so unbind can detach their listeners after nulling the activity's fields. A
 * second unbind throws because the target is already null.
 */
package com.brarozo.sureportal.app.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class ScanQrCodeActivity_ViewBinding implements Unbinder {
  public ScanQrCodeActivity target;

  public View viewFlash;

  public View viewFocus;

  public ScanQrCodeActivity_ViewBinding(final ScanQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.viewGroupContent = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'viewGroupContent'", ViewGroup.class);
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    // The lookup message names both the field and the onClick method, since this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.img_flash, "field 'imageViewFlash' and method 'onClick'");
    target.imageViewFlash = Utils.castView(view, R.id.img_flash, "field 'imageViewFlash'", ImageView.class);
    viewFlash = view;
    // Taps are forwarded with the clicked view, so onClick tells flash from focus by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_focus, "field 'imageViewFocus' and method 'onClick'");
    target.imageViewFocus = Utils.castView(view, R.id.img_focus, "field 'imageViewFocus'", ImageView.class);
    viewFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ScanQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewGroupContent = null;
    target.spHeader = null;
    target.imageViewFlash = null;
    target.imageViewFocus = null;

    // Detaching the listeners stops a later tap from calling into the released activity.
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewFocus.setOnClickListener(null);
    viewFocus = null;
  }
}
