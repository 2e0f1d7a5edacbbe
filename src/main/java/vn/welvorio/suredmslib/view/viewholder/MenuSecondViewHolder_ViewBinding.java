/*
 * Binds MenuSecondViewHolder.tvTitle from tv_title as an optional view, so the field is null when
 * the layout lacks that id. unbind() clears it and throws IllegalStateException on a second call.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class MenuSecondViewHolder_ViewBinding implements Unbinder {
  public MenuSecondViewHolder target;

  public MenuSecondViewHolder_ViewBinding(MenuSecondViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuSecondViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
