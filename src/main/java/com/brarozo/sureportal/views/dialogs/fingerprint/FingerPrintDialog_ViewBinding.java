package com.brarozo.sureportal.views.dialogs.fingerprint;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class FingerPrintDialog_ViewBinding implements Unbinder {

  /**
   * Looks up img_close as an ImageView. A missing or differently typed view throws before the
   * constructor ends.
   */
  public FingerPrintDialog_ViewBinding(FingerPrintDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'actionClose'");
    Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    // FingerPrintDialog declares neither imgClose nor actionClose, so binding cannot complete
    throw null;
  }

  @Override
  public void unbind() {
    // No target is ever kept here, so every call throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
