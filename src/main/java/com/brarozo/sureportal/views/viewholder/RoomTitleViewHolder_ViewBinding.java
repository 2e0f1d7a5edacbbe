/*
 * Looks up the row's container layout and title text view by resource id inside the given item
 * view and stores them on the RoomTitleViewHolder, and unbind() later clears both fields and works
 * only once.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class RoomTitleViewHolder_ViewBinding implements Unbinder {
  public RoomTitleViewHolder target;

  public RoomTitleViewHolder_ViewBinding(RoomTitleViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'textViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomTitleViewHolder target = this.target;
    // A second unbind() fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.textViewTitle = null;
  }
}
