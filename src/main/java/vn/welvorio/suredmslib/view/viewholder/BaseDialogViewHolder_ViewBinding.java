/*
 * Fills a BaseDialogViewHolder's three view fields from its row layout, and clears them on unbind.
 * lnChoose is looked up as optional, while the radio button and text view are found by id and
 * type-checked with Utils.castView. unbind may run once, since a null target makes a second call
 * throw.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class BaseDialogViewHolder_ViewBinding implements Unbinder {
  public BaseDialogViewHolder target;

  public BaseDialogViewHolder_ViewBinding(BaseDialogViewHolder target, View source) {
    this.target = target;

    target.lnChoose = Utils.findOptionalViewAsType(source, ViewIds.ln_choose, "field 'lnChoose'", LinearLayout.class);
    target.radioButton = Utils.castView(source.findViewById(ViewIds.radio), ViewIds.radio, "field 'radioButton'", RadioButton.class);
    target.textView = Utils.castView(source.findViewById(ViewIds.text_view), ViewIds.text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseDialogViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.lnChoose = null;
    target.radioButton = null;
    target.textView = null;
  }
}
