/*
 * Binds RegisteredDocumentHolder's five views from the item view and nulls them in unbind(), which
 * throws IllegalStateException if called again after the first clear.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class RegisteredDocumentHolder_ViewBinding implements Unbinder {
  public RegisteredDocumentHolder target;

  public RegisteredDocumentHolder_ViewBinding(RegisteredDocumentHolder target, View source) {
    this.target = target;

    target.tvCode = Utils.findOptionalViewAsType(source, ViewIds.tv_code, "field 'tvCode'", TextView.class);
    target.tvTitle = Utils.castView(source.findViewById(ViewIds.tv_title), ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManagementTime = Utils.castView(source.findViewById(ViewIds.tv_management_time), ViewIds.tv_management_time, "field 'tvManagementTime'", TextView.class);
    target.imgDelete = Utils.castView(source.findViewById(ViewIds.img_delete), ViewIds.img_delete, "field 'imgDelete'", ImageView.class);
    // Unlike the lookups above, findRequiredViewAsType throws IllegalStateException when
    // tv_organization is missing. A layout without that id therefore fails when the holder is
    // built, rather than leaving a null field.
    target.tvOrganization = Utils.findRequiredViewAsType(source, ViewIds.tv_organization, "field 'tvOrganization'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisteredDocumentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvTitle = null;
    target.tvManagementTime = null;
    target.imgDelete = null;
    target.tvOrganization = null;
  }
}
