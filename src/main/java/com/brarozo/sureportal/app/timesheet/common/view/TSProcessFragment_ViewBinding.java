/*
 * Fills TSProcessFragment's rv_history field from the fragment's root view and clears it on
 * unbind. onCreateView creates this binding through ButterKnife.bind(this, rootView).
 */
package com.brarozo.sureportal.app.timesheet.common.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class TSProcessFragment_ViewBinding implements Unbinder {
  public TSProcessFragment target;

  public TSProcessFragment_ViewBinding(TSProcessFragment target, View source) {
    this.target = target;

    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TSProcessFragment target = this.target;
    // target is set to null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv_history = null;
  }
}
