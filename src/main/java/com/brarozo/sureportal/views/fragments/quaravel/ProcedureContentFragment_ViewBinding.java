/*
 * Looks up the recycler view, empty-data layout and version label of ProcedureContentFragment in
 * the inflated view and assigns them to its fields. unbind clears those fields and may run only
 * once.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureContentFragment_ViewBinding implements Unbinder {
  public ProcedureContentFragment target;

  public ProcedureContentFragment_ViewBinding(ProcedureContentFragment target, View source) {
    this.target = target;

    target.rvProcedureContent = Utils.findRequiredViewAsType(source, R.id.rv_procedure_content, "field 'rvProcedureContent'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_data, "field 'emptyLayout'", RelativeLayout.class);
    target.textViewVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'textViewVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcedureContentFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProcedureContent = null;
    target.emptyLayout = null;
    target.textViewVersion = null;
  }
}
