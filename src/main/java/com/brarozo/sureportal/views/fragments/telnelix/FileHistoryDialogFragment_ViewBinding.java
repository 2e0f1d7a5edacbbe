/*
 * Writes the fragment's two view fields from the inflated layout and clears them again on unbind.
 * findRequiredViewAsType throws if an id is absent or the view has another class, so the layout
 * must keep both views.
 */
package com.brarozo.sureportal.views.fragments.telnelix;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class FileHistoryDialogFragment_ViewBinding implements Unbinder {
  public FileHistoryDialogFragment target;

  public FileHistoryDialogFragment_ViewBinding(FileHistoryDialogFragment target, View source) {
    this.target = target;

    target.rvFileHistory = Utils.findRequiredViewAsType(source, R.id.rv_file_history, "field 'rvFileHistory'", RecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    FileHistoryDialogFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFileHistory = null;
    target.imgClose = null;
  }
}
