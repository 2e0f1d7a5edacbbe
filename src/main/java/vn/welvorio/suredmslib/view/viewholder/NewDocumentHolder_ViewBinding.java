/*
 * Binds NewDocumentHolder's name and time views and clears them in unbind(). Both lookups return
 * null for an absent id, and the holder's bind() calls setText on both, so the layout must contain
 * tv_name and tv_time.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class NewDocumentHolder_ViewBinding implements Unbinder {
  public NewDocumentHolder target;

  public NewDocumentHolder_ViewBinding(NewDocumentHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findOptionalViewAsType(source, ViewIds.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.castView(source.findViewById(ViewIds.tv_time), ViewIds.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NewDocumentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
  }
}
