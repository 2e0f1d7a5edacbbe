/*
 * Binds SearchDocumentHolder's four views by id and clears them in unbind(). unbind() nulls target
 * first, so a repeated call throws.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class SearchDocumentHolder_ViewBinding implements Unbinder {
  public SearchDocumentHolder target;

  public SearchDocumentHolder_ViewBinding(SearchDocumentHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCode = Utils.castView(source.findViewById(ViewIds.tv_code), ViewIds.tv_code, "field 'tvCode'", TextView.class);
    target.tvDocumentType = Utils.castView(source.findViewById(ViewIds.tv_document_type), ViewIds.tv_document_type, "field 'tvDocumentType'", TextView.class);
    // imgRegister must be an ImageView in the layout. Any other widget under img_register makes
    // castView throw, while a missing id just leaves the field null.
    target.imgRegister = Utils.castView(source.findViewById(ViewIds.img_register), ViewIds.img_register, "field 'imgRegister'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchDocumentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCode = null;
    target.tvDocumentType = null;
    target.imgRegister = null;
  }
}
