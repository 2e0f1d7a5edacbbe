/*
 * Fills RenviVelNewFolderFragment's five view fields from source, and gives the create button and
 * the exit icon debouncing click listeners that call the fragment's onClick. unbind clears those
 * fields and listeners and throws if called twice.
 */
package com.brarozo.sureportal.views.fragments.telnelix;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RenviVelNewFolderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are gone.
   */
  public RenviVelNewFolderFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's fields are nulled.
   */
  public View okView;

  public View exitView;

  public RenviVelNewFolderFragment_ViewBinding(final RenviVelNewFolderFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text_renvivel_createfolder_tieude, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.text_renvivel_createfolder_tenthumuc, "field 'edtName'", EditText.class);
    // The create button is found as a plain View, stored in okView for unbind, then cast for tvOk.
    view = Utils.findRequiredView(source, R.id.text_renvivel_createfolder_tao, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.text_renvivel_createfolder_tao, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound even when the fragment later hides it, since a GONE view stays in the layout.
    target.tvExt = Utils.findRequiredViewAsType(source, R.id.tv_ext, "field 'tvExt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_exit, "field 'imgExit' and method 'onClick'");
    target.imgExit = Utils.castView(view, R.id.img_exit, "field 'imgExit'", ImageView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RenviVelNewFolderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.tvOk = null;
    target.tvExt = null;
    target.imgExit = null;

    // Removing the listeners drops the reference to the fragment that each one captured.
    okView.setOnClickListener(null);
    okView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
