/*
 * Binds MenuFirstViewHolder's three views from the item view and clears them in unbind(). A second
 * unbind() throws, because the first call nulls target.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class MenuFirstViewHolder_ViewBinding implements Unbinder {
  public MenuFirstViewHolder target;

  public MenuFirstViewHolder_ViewBinding(MenuFirstViewHolder target, View source) {
    this.target = target;

    // imgIcon comes from the img_icon_dms id and lnCategory from ln_catelogy, so the layout ids
    // must keep those exact spellings. An absent id leaves the field null.
    target.imgIcon = Utils.findOptionalViewAsType(source, ViewIds.img_icon_dms, "field 'imgIcon'", ImageView.class);
    target.tvCategory = Utils.castView(source.findViewById(ViewIds.tv_category), ViewIds.tv_category, "field 'tvCategory'", TextView.class);
    target.lnCategory = Utils.castView(source.findViewById(ViewIds.ln_catelogy), ViewIds.ln_catelogy, "field 'lnCategory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MenuFirstViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvCategory = null;
    target.lnCategory = null;
  }
}
