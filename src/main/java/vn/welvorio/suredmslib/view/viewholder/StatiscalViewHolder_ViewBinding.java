/*
 * Binds StatiscalViewHolder's four views from the item view and nulls them in unbind(). unbind()
 * throws IllegalStateException when called after the binding was already cleared.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class StatiscalViewHolder_ViewBinding implements Unbinder {
  public StatiscalViewHolder target;

  public StatiscalViewHolder_ViewBinding(StatiscalViewHolder target, View source) {
    this.target = target;

    // tvTotal is read from the id tv_toal, used exactly as spelled. Like the other lookups here,
    // it yields null rather than throwing when the id is absent.
    target.tvTotal = Utils.findOptionalViewAsType(source, ViewIds.tv_toal, "field 'tvTotal'", TextView.class);
    target.tvName = Utils.castView(source.findViewById(ViewIds.tv_name), ViewIds.tv_name, "field 'tvName'", TextView.class);
    target.lnStatiscal = Utils.castView(source.findViewById(ViewIds.ln_statiscal), ViewIds.ln_statiscal, "field 'lnStatiscal'", LinearLayout.class);
    target.imgIcon = Utils.castView(source.findViewById(ViewIds.img_icon), ViewIds.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    StatiscalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvName = null;
    target.lnStatiscal = null;
    target.imgIcon = null;
  }
}
