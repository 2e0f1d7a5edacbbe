/*
 * Resolves the six VehicleHistoryHolder views by resource id inside the row's item view and writes
 * them into the holder's public fields. unbind() reverses this by nulling the same fields, which
 * drops the holder's references to those views.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class VehicleHistoryHolder_ViewBinding implements Unbinder {
  public VehicleHistoryHolder target;

  public VehicleHistoryHolder_ViewBinding(VehicleHistoryHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // Only this lookup expects an ImageView, while the other five expect TextViews. A type
    // mismatch raises an exception naming the field.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    VehicleHistoryHolder target = this.target;
    // Guards against a second unbind() after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvNote = null;
    target.imgAvatar = null;
  }
}
