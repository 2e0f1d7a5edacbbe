/*
 * Ties AddTaskDialog to its layout views. The constructor looks up edt_input and btn_ok in source,
 * assigns them to the dialog, and makes btn_ok taps call the dialog's OnClick through a debouncing
 * listener. unbind sets target to null first, so a second call throws, and then nulls the fields
 * and removes the listener.
 */
package com.brarozo.sureportal.views.dialogs.task;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class AddTaskDialog_ViewBinding implements Unbinder {
  public AddTaskDialog target;

  public View viewButtonOK;

  public AddTaskDialog_ViewBinding(final AddTaskDialog target, View source) {
    this.target = target;

    View view;
    target.editTextInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'editTextInput'", EditText.class);
    // One lookup serves both the buttonOK field and the click binding, so the same View is kept in
    // viewButtonOK for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'buttonOK' and method 'OnClick'");
    target.buttonOK = Utils.castView(view, R.id.btn_ok, "field 'buttonOK'", Button.class);
    viewButtonOK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddTaskDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextInput = null;
    target.buttonOK = null;

    viewButtonOK.setOnClickListener(null);
    viewButtonOK = null;
  }
}
