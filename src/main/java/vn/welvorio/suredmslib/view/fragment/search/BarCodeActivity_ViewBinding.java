/*
 * Binds BarCodeActivity's cancel image. The constructor stores it in imgCancel and forwards its
 * clicks, debounced, to the activity's onClick. unbind clears the field and the listener, and a
 * second unbind throws because the target is already null.
 */
package vn.welvorio.suredmslib.view.fragment.search;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.ViewIds;

public class BarCodeActivity_ViewBinding implements Unbinder {
  public BarCodeActivity target;

  public View cancelView;

  public BarCodeActivity_ViewBinding(final BarCodeActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(ViewIds.img_cancel);
    target.imgCancel = Utils.castView(view, ViewIds.img_cancel, "field 'imgCancel'", ImageView.class);
    if (view != null) {
      // Kept apart from imgCancel so unbind can remove the listener even after the field is
      // cleared.
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View clickedView) {
                target.onClick(clickedView);
              }
            });
    }
  }

  @Override
  public void unbind() {
    BarCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCancel = null;

    if (cancelView != null) {
      cancelView.setOnClickListener(null);
      cancelView = null;
    }
  }
}
