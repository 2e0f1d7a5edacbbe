/*
 * Binds the four views of the people picker by id into the activity's fields, failing with a named
 * error when one is missing or of the wrong type. unbind nulls those fields and the stored target,
 * so a second unbind throws.
 */
package com.brarozo.sureportal.app.common;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

public class ChoosePeopleActivity_ViewBinding implements Unbinder {
  public ChoosePeopleActivity target;

  public ChoosePeopleActivity_ViewBinding(ChoosePeopleActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is absent or has the wrong
    // type.
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spinnerType'", Spinner.class);
    target.spRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'spRecyclerView'", SPRecyclerView.class);
    target.editTextFind = Utils.findRequiredViewAsType(source, R.id.edt_find, "field 'editTextFind'", EditText.class);
  }

  @Override
  public void unbind() {
    ChoosePeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spHeader = null;
    target.spinnerType = null;
    target.spRecyclerView = null;
    target.editTextFind = null;
  }
}
