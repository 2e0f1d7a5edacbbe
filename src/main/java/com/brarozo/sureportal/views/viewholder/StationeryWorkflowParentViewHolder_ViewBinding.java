/*
 * Binds the time, sort and name text views of a StationeryWorkflowParentViewHolder from its item
 * view by resource id, and clears them again on unbind(). The constructor must run before any
 * field is used. Each lookup throws an exception naming the field if the id is missing or the view
 * has another type.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class StationeryWorkflowParentViewHolder_ViewBinding implements Unbinder {
  public StationeryWorkflowParentViewHolder target;

  public StationeryWorkflowParentViewHolder_ViewBinding(StationeryWorkflowParentViewHolder target,
      View source) {
    this.target = target;

    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'textViewTime'", TextView.class);
    target.textViewSort = Utils.findRequiredViewAsType(source, R.id.txt_sort, "field 'textViewSort'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'textViewName'", TextView.class);
  }

  @Override
  public void unbind() {
    StationeryWorkflowParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any repeat call stops at the check above.
    this.target = null;

    target.textViewTime = null;
    target.textViewSort = null;
    target.textViewName = null;
  }
}
