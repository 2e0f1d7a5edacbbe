/*
 * Looks up the nine views of a RegistrationFormHolder in the constructor and releases them in
 * unbind(). The binding keeps the holder in target until unbind(), and unbind() may run only once,
 * because a second call throws IllegalStateException.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class RegistrationFormHolder_ViewBinding implements Unbinder {
  public RegistrationFormHolder target;

  public RegistrationFormHolder_ViewBinding(RegistrationFormHolder target, View source) {
    this.target = target;

    // tvCode is optional and the rest go through castView. Either way a missing id gives a null
    // field, and castView throws only when the view's class differs from the field's type.
    target.tvCode = Utils.findOptionalViewAsType(source, ViewIds.tv_code, "field 'tvCode'", TextView.class);
    target.tvTitle = Utils.castView(source.findViewById(ViewIds.tv_title), ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRead = Utils.castView(source.findViewById(ViewIds.tv_read), ViewIds.tv_read, "field 'tvRead'", TextView.class);
    target.tvPhoto = Utils.castView(source.findViewById(ViewIds.tv_photo), ViewIds.tv_photo, "field 'tvPhoto'", TextView.class);
    target.tvCoppy = Utils.castView(source.findViewById(ViewIds.tv_coppy), ViewIds.tv_coppy, "field 'tvCoppy'", TextView.class);
    target.tvBorrow = Utils.castView(source.findViewById(ViewIds.tv_borrow), ViewIds.tv_borrow, "field 'tvBorrow'", TextView.class);
    target.imgDelete = Utils.castView(source.findViewById(ViewIds.img_delete), ViewIds.img_delete, "field 'imgDelete'", ImageView.class);
    // The view under ViewIds.swipe must be a SwipeLayout, or castView throws IllegalStateException
    // naming field 'swipeLayout'.
    target.swipeLayout = Utils.castView(source.findViewById(ViewIds.swipe), ViewIds.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.tvNumber = Utils.castView(source.findViewById(ViewIds.tv_number), ViewIds.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationFormHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvTitle = null;
    target.tvRead = null;
    target.tvPhoto = null;
    target.tvCoppy = null;
    target.tvBorrow = null;
    target.imgDelete = null;
    target.swipeLayout = null;
    target.tvNumber = null;
  }
}
