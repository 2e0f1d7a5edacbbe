/*
 * Binds the fragment's rvMyTask field to the RecyclerView with id rv_my_task in the given view at
 * construction; ButterKnife's findRequiredViewAsType throws if that view is missing or of another
 * type. Calling unbind throws IllegalStateException.
 */
package com.brarozo.sureportal.views.fragments.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class SummaryTaskHomeFragment_ViewBinding implements Unbinder {
  @UiThread
  public SummaryTaskHomeFragment_ViewBinding(SummaryTaskHomeFragment target, View source) {
    RecyclerView rvMyTask = Utils.findRequiredViewAsType(source, R.id.rv_my_task, "field 'rvMyTask'", RecyclerView.class);
    target.rvMyTask = rvMyTask;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
