/*
 * Butterknife binding for BelneTecMainFragment: the constructor fails at once when any id is
 * missing from source or points to another view type, and unbind sets the same fields back to
 * null.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

/**
 * Binds the four views from fragment_quaravel_main into the fragment's public fields.
 */
public class BelneTecMainFragment_ViewBinding implements Unbinder {
  public BelneTecMainFragment target;

  public BelneTecMainFragment_ViewBinding(BelneTecMainFragment target, View source) {
    this.target = target;

    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.reProcedure = Utils.findRequiredViewAsType(source, R.id.rcv_list_work, "field 'reProcedure'", ProRecyclerView.class);
  }

  @Override
  public void unbind() {
    BelneTecMainFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.spinnerCategory = null;
    target.layoutMain = null;
    target.reProcedure = null;
  }
}
