/*
 * Assigns the procedure-name field, the workflow list and the header of
 * EditProcedureWorkflowActivity from its layout. unbind clears all three and can be called only
 * once.
 */
package com.brarozo.sureportal.app.quaravel;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class EditProcedureWorkflowActivity_ViewBinding implements Unbinder {
  public EditProcedureWorkflowActivity target;

  public EditProcedureWorkflowActivity_ViewBinding(EditProcedureWorkflowActivity target,
      View source) {
    this.target = target;

    // Each id must exist in the layout with the matching view class, or binding throws an error
    // naming the field.
    target.editTextNameProcedure = Utils.findRequiredViewAsType(source, R.id.edt_name_procedure, "field 'editTextNameProcedure'", EditText.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
  }

  @Override
  public void unbind() {
    EditProcedureWorkflowActivity target = this.target;
    // Calling unbind again throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextNameProcedure = null;
    target.recyclerViewList = null;
    target.spHeader = null;
  }
}
