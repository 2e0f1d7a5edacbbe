/*
 * Finds the seven views of FilePropertiesDialogFragment by id in the inflated layout and writes
 * them into its public fields. unbind sets them back to null. Each lookup throws if the id is
 * absent or the view's class does not match, so a layout change must keep every id and type.
 */
package com.brarozo.sureportal.views.fragments.telnelix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class FilePropertiesDialogFragment_ViewBinding implements Unbinder {
  public FilePropertiesDialogFragment target;

  public FilePropertiesDialogFragment_ViewBinding(FilePropertiesDialogFragment target,
      View source) {
    this.target = target;

    // ButterKnife.bind constructs this object, so these fields are filled before onCreateView
    // reads them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvCreated = Utils.findRequiredViewAsType(source, R.id.tv_created, "field 'tvCreated'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilePropertiesDialogFragment target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // writing nulls into the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.tvPosition = null;
    target.tvCreated = null;
    target.tvModify = null;
    target.tvUser = null;
    target.imgClose = null;
  }
}
