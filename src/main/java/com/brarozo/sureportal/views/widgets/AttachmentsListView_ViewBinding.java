/*
 * Sets AttachmentsListView.recyclerView from the R.id.list view inside source, failing if that
 * view is missing or is not a RecyclerView, and sets it back to null in unbind.
 */
package com.brarozo.sureportal.views.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class AttachmentsListView_ViewBinding implements Unbinder {
  public AttachmentsListView target;

  public AttachmentsListView_ViewBinding(AttachmentsListView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttachmentsListView target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
