package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import app.throttle.click.c;

public class VehicleViewHolder_ViewBinding implements Unbinder {
  public VehicleViewHolder target;

  public VehicleViewHolder_ViewBinding(VehicleViewHolder target, View source) {
    this.target = target;

    // Each ID must exist in this row's layout. The class argument must match the view's real type
    // there.
    target.textViewTitle = c.c(source, R.id.txt_title, "field 'textViewTitle'", TextView.class);
    target.textViewUser = c.c(source, R.id.txt_user, "field 'textViewUser'", TextView.class);
    target.imageViewStatus = c.c(source, R.id.img_status, "field 'imageViewStatus'", ImageView.class);
    target.textViewDateFrom = c.c(source, R.id.txt_date_from, "field 'textViewDateFrom'", TextView.class);
    target.textViewDateTo = c.c(source, R.id.txt_date_to, "field 'textViewDateTo'", TextView.class);
    target.textViewNameDriver = c.c(source, R.id.txt_name_driver, "field 'textViewNameDriver'", TextView.class);
    target.textViewNumberVehicle = c.c(source, R.id.txt_number_vehicle, "field 'textViewNumberVehicle'", TextView.class);
    // ln_driver must be a LinearLayout in the row layout.
    target.lnDriver = c.c(source, R.id.ln_driver, "field 'lnDriver'", LinearLayout.class);
    target.imgIcon = c.c(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    VehicleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any second unbind throw IllegalStateException. Then the
    // nine fields are cleared.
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
