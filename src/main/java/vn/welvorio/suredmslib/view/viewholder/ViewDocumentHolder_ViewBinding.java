package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

/**
 * Binding for ViewDocumentHolder (missing from the tree, written like its neighbours): the file's
 * icon and its "name(size)" label of the item_view_document row.
 */
public class ViewDocumentHolder_ViewBinding implements Unbinder {
  public ViewDocumentHolder target;

  public ViewDocumentHolder_ViewBinding(ViewDocumentHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, ViewIds.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvFile = Utils.findRequiredViewAsType(source, ViewIds.tv_file, "field 'tvFile'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewDocumentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvFile = null;
  }
}
