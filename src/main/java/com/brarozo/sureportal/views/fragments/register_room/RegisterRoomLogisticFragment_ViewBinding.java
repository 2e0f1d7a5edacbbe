/*
 * Looks up the fragment's note field and its two RecyclerViews by id in the inflated layout and
 * assigns them to the fragment. findRequiredViewAsType fails when a view is absent or has the
 * wrong type. unbind nulls all three fields again.
 */
package com.brarozo.sureportal.views.fragments.register_room;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class RegisterRoomLogisticFragment_ViewBinding implements Unbinder {
  public RegisterRoomLogisticFragment target;

  public RegisterRoomLogisticFragment_ViewBinding(RegisterRoomLogisticFragment target,
      View source) {
    this.target = target;

    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtNote'", EditText.class);
    target.rvEquipment = Utils.findRequiredViewAsType(source, R.id.rv_devide, "field 'rvEquipment'", RecyclerView.class);
    target.rvAssitances = Utils.findRequiredViewAsType(source, R.id.rv_assistance, "field 'rvAssitances'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegisterRoomLogisticFragment target = this.target;
    // Unbind may run only once, because the target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNote = null;
    target.rvEquipment = null;
    target.rvAssitances = null;
  }
}
