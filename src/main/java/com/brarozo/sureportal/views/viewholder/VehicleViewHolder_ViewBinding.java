/*
 * Assigns the nine VehicleViewHolder views from the item view by resource id. It uses txt_ ids for
 * the texts, whereas VehicleReportHolder_ViewBinding looks up tv_ ids, and it shares img_status,
 * img_icon and ln_driver with that binding. unbind() nulls all nine fields and throws if it is
 * called a second time.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class VehicleViewHolder_ViewBinding implements Unbinder {
  public VehicleViewHolder target;

  public VehicleViewHolder_ViewBinding(VehicleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is of another
    // class, so the row layout must contain all nine ids.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'textViewTitle'", TextView.class);
    target.textViewUser = Utils.findRequiredViewAsType(source, R.id.txt_user, "field 'textViewUser'", TextView.class);
    target.imageViewStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imageViewStatus'", ImageView.class);
    target.textViewDateFrom = Utils.findRequiredViewAsType(source, R.id.txt_date_from, "field 'textViewDateFrom'", TextView.class);
    target.textViewDateTo = Utils.findRequiredViewAsType(source, R.id.txt_date_to, "field 'textViewDateTo'", TextView.class);
    target.textViewNameDriver = Utils.findRequiredViewAsType(source, R.id.txt_name_driver, "field 'textViewNameDriver'", TextView.class);
    target.textViewNumberVehicle = Utils.findRequiredViewAsType(source, R.id.txt_number_vehicle, "field 'textViewNumberVehicle'", TextView.class);
    // lnDriver is bound as a LinearLayout, unlike the TextView and ImageView fields around it.
    target.lnDriver = Utils.findRequiredViewAsType(source, R.id.ln_driver, "field 'lnDriver'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    VehicleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the check above reject any further unbind().
    this.target = null;

    target.textViewTitle = null;
    target.textViewUser = null;
    target.imageViewStatus = null;
    target.textViewDateFrom = null;
    target.textViewDateTo = null;
    target.textViewNameDriver = null;
    target.textViewNumberVehicle = null;
    target.lnDriver = null;
    target.imgIcon = null;
  }
}
