/*
 * Binds ForgotPasswordFragment's user-name field and its two buttons. Both buttons send clicks to
 * the fragment's onClick, which tells them apart by view id. unbind clears the fields and the
 * click listeners, and throws if called a second time.
 */
package vn.welvorio.suredmslib.view.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.ViewIds;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  public ForgotPasswordFragment target;

  public View viewTvResetPass;

  public View viewTvBackLogin;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // The user-name field is optional and stays null when the layout lacks it. It gets no
    // listener, so unbind keeps no view reference for it.
    target.edtUserName = Utils.findOptionalViewAsType(source, ViewIds.edt_user_name, "field 'edtUserName'", EditText.class);
    view = source.findViewById(ViewIds.tv_reset_pass);
    target.tvResetPass = Utils.castView(view, ViewIds.tv_reset_pass, "field 'tvResetPass'", TextView.class);
    // A listener is attached only to a view that exists, and the stored reference is what unbind
    // uses to detach it.
    if (view != null) {
      viewTvResetPass = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(ViewIds.tv_back_login);
    target.tvBackLogin = Utils.castView(view, ViewIds.tv_back_login, "field 'tvBackLogin'", TextView.class);
    if (view != null) {
      viewTvBackLogin = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;
    target.tvResetPass = null;
    target.tvBackLogin = null;

    if (viewTvResetPass != null) {
      viewTvResetPass.setOnClickListener(null);
      viewTvResetPass = null;
    }
    if (viewTvBackLogin != null) {
      viewTvBackLogin.setOnClickListener(null);
      viewTvBackLogin = null;
    }
  }
}
