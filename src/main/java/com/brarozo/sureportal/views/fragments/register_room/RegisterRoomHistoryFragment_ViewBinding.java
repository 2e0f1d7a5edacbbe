/*
 * Binds RegisterRoomHistoryFragment's rvRoomHistory field to the rv_room_history RecyclerView in
 * the inflated layout, and clears the field again on unbind.
 */
package com.brarozo.sureportal.views.fragments.register_room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class RegisterRoomHistoryFragment_ViewBinding implements Unbinder {
  public RegisterRoomHistoryFragment target;

  public RegisterRoomHistoryFragment_ViewBinding(RegisterRoomHistoryFragment target, View source) {
    this.target = target;

    target.rvRoomHistory = Utils.findRequiredViewAsType(source, R.id.rv_room_history, "field 'rvRoomHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegisterRoomHistoryFragment target = this.target;
    // Unbind works only once: target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoomHistory = null;
  }
}
