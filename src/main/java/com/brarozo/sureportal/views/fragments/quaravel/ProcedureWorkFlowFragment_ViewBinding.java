/*
 * Binds the three views of ProcedureWorkFlowFragment by id from a source view: the workflow list,
 * the empty-data layout and the step bar. It throws if any of them is missing, and unbind clears
 * those fields again. No listeners are attached, so unbind only resets fields, and a second unbind
 * throws IllegalStateException.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class ProcedureWorkFlowFragment_ViewBinding implements Unbinder {
  public ProcedureWorkFlowFragment target;

  public ProcedureWorkFlowFragment_ViewBinding(ProcedureWorkFlowFragment target, View source) {
    this.target = target;

    target.reProcedureFlow = Utils.findRequiredViewAsType(source, R.id.re_procedure_flow, "field 'reProcedureFlow'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_data, "field 'emptyLayout'", RelativeLayout.class);
    target.lnStep = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'lnStep'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProcedureWorkFlowFragment target = this.target;
    // target is set to null right after this check, which is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reProcedureFlow = null;
    target.emptyLayout = null;
    target.lnStep = null;
  }
}
