/*
 * Finds the zoom WebView of ZoomActivity by ID and assigns it to its field; unbind nulls it, and a
 * second unbind throws because the target is already cleared.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ZoomActivity_ViewBinding implements Unbinder {
  public ZoomActivity target;

  public ZoomActivity_ViewBinding(ZoomActivity target, View source) {
    this.target = target;

    target.wv_zoom = Utils.findRequiredViewAsType(source, R.id.wv_zoom, "field 'wv_zoom'", WebView.class);
  }

  @Override
  public void unbind() {
    ZoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_zoom = null;
  }
}
