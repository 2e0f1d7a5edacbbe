/*
 * Connects CheckInVehicleActivity's view fields to its layout. The constructor assigns the header,
 * list, placeholder, total, date and KM views, and wires the floating button's click to
 * actionAddFee. unbind nulls those fields and removes the button's listener, and it can run only
 * once.
 */
package com.brarozo.sureportal.app.register_vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CheckInVehicleActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the binding has already been released.
   */
  public CheckInVehicleActivity target;

  /**
   * Held only so that unbind can detach the floating button's listener.
   */
  public View viewFab;

  public CheckInVehicleActivity_ViewBinding(final CheckInVehicleActivity target, View source) {
    this.target = target;

    View view;
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    // The description names both the field and the click method for the error raised if the fab id
    // is absent.
    view = Utils.findRequiredView(source, R.id.fab, "field 'floatingActionButton' and method 'actionAddFee'");
    target.floatingActionButton = Utils.castView(view, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
    this.viewFab = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap calls actionAddFee once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionAddFee();
      }
    });
    // These remaining views are plain field bindings and have no listeners.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    target.layoutNull = Utils.findRequiredViewAsType(source, R.id.layout_null, "field 'layoutNull'", LinearLayout.class);
    target.textViewSumMoney = Utils.findRequiredViewAsType(source, R.id.txt_sum_money, "field 'textViewSumMoney'", TextView.class);
    target.textViewDateFrom = Utils.findRequiredViewAsType(source, R.id.txt_date_from, "field 'textViewDateFrom'", TextView.class);
    target.textViewDateTo = Utils.findRequiredViewAsType(source, R.id.txt_date_to, "field 'textViewDateTo'", TextView.class);
    target.editTextTotalKM = Utils.findRequiredViewAsType(source, R.id.edt_total_km, "field 'editTextTotalKM'", EditText.class);
  }

  @Override
  public void unbind() {
    CheckInVehicleActivity target = this.target;
    // Calling unbind twice throws rather than silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spHeader = null;
    target.floatingActionButton = null;
    target.recyclerViewList = null;
    target.layoutNull = null;
    target.textViewSumMoney = null;
    target.textViewDateFrom = null;
    target.textViewDateTo = null;
    target.editTextTotalKM = null;

    // Detaching the listener stops the button from keeping a reference to the released activity.
    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
