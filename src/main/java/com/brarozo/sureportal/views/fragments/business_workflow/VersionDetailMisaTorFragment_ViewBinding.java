/*
 * Connects VersionDetailMisaTorFragment's txt_version view to its onClick through a debouncing
 * listener, and removes that listener again in unbind.
 */
package com.brarozo.sureportal.views.fragments.business_workflow;

import android.view.View;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VersionDetailMisaTorFragment_ViewBinding implements Unbinder {
  public VersionDetailMisaTorFragment target;

  public View versionView;

  public VersionDetailMisaTorFragment_ViewBinding(
      final VersionDetailMisaTorFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no txt_version; the quoted text only appears in that error.
    view = Utils.findRequiredView(source, R.id.txt_version, "method 'onClick'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    versionView.setOnClickListener(null);
    versionView = null;
  }
}
