/*
 * Finds the history fragment's recycler view and empty-data layout in the inflated view and
 * assigns them to its fields. unbind nulls them and rejects a second call with
 * IllegalStateException.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureHistoryFragment_ViewBinding implements Unbinder {
  public ProcedureHistoryFragment target;

  public ProcedureHistoryFragment_ViewBinding(ProcedureHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or belongs to a view of another type, so
    // the layout must contain both views.
    target.rvProcedureHistory = Utils.findRequiredViewAsType(source, R.id.rv_procedure_history, "field 'rvProcedureHistory'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_data, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProcedureHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProcedureHistory = null;
    target.emptyLayout = null;
  }
}
