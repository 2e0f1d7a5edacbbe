/*
 * Binds the step list and the workflow spinner of the procedure layout into the fragment's fields,
 * throwing if either id is missing or has another view type. unbind clears both fields and throws
 * if called a second time.
 */
package com.brarozo.sureportal.views.fragments.stationery;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class ProcedureRegisterStationeryFragment_ViewBinding implements Unbinder {
  public ProcedureRegisterStationeryFragment target;

  public ProcedureRegisterStationeryFragment_ViewBinding(
      ProcedureRegisterStationeryFragment target, View source) {
    this.target = target;

    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    target.spinnerWorkflow = Utils.findRequiredViewAsType(source, R.id.sp_workflow, "field 'spinnerWorkflow'", Spinner.class);
  }

  @Override
  public void unbind() {
    ProcedureRegisterStationeryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeated unbind stop at the check above.
    this.target = null;

    target.recyclerViewList = null;
    target.spinnerWorkflow = null;
  }
}
