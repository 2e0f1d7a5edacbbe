/*
 * Looks up the container layout, title text and unit icon in the item view by resource id and sets
 * them on the VehicleTitleViewHolder. unbind() clears the three fields and can run only once per
 * binding.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class VehicleTitleViewHolder_ViewBinding implements Unbinder {
  public VehicleTitleViewHolder target;

  public VehicleTitleViewHolder_ViewBinding(VehicleTitleViewHolder target, View source) {
    this.target = target;

    // Uses the same layout and txt_title ids as RoomTitleViewHolder_ViewBinding, plus
    // img_icon_unit for the icon.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'textViewTitle'", TextView.class);
    target.imgIconUnit = Utils.findRequiredViewAsType(source, R.id.img_icon_unit, "field 'imgIconUnit'", ImageView.class);
  }

  @Override
  public void unbind() {
    VehicleTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.textViewTitle = null;
    target.imgIconUnit = null;
  }
}
