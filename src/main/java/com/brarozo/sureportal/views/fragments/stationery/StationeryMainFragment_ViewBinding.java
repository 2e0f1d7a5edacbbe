/*
 * Binds a StationeryMainFragment's recycler view, floating action button and category spinner from
 * a root view, and sends button clicks to the fragment's onClick through a debouncing listener.
 * unbind nulls those fields and detaches the listener, and may succeed only once per binding.
 */
package com.brarozo.sureportal.views.fragments.stationery;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unchecked")
public class StationeryMainFragment_ViewBinding implements Unbinder {
  public StationeryMainFragment target;

  public View fabView;

  public StationeryMainFragment_ViewBinding(final StationeryMainFragment target, View source) {
    this.target = target;

    View view;
    target.spRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'spRecyclerView'", ProRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // The button is also kept here so that unbind can still remove its listener after the
    // fragment's fab field has been cleared.
    fabView = view;
    // The debouncing listener drops rapid repeated taps, so doClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @SuppressWarnings("unchecked")
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
  }

  @Override
  public void unbind() {
    StationeryMainFragment target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spRecyclerView = null;
    target.fab = null;
    target.spinnerCategory = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
