/*
 * Binds FingerPrintDialog's close image from the layout into imgClose and routes debounced taps on
 * it to actionClose. unbind nulls the field and removes the listener through the separately kept
 * view reference.
 */
package com.brarozo.sureportal.views.dialogs.fingerprint;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class FingerPrintDialog_ViewBinding implements Unbinder {
  public FingerPrintDialog target;

  /**
   * Held apart from the dialog's field so the listener can still be removed in unbind after
   * imgClose is set to null.
   */
  public View imgCloseView;

  public FingerPrintDialog_ViewBinding(final FingerPrintDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'actionClose'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClose();
      }
    });
  }

  @Override
  public void unbind() {
    FingerPrintDialog target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
