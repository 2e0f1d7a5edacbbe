/*
 * Binds LoginFragment's card-number and password fields, forgot-password link, login button and
 * show-password icon. The three clickable views share one path into onClick, which branches on
 * view id, and the two text fields get no listeners. unbind nulls all five fields, detaches the
 * three click listeners, and throws when called again.
 */
package vn.welvorio.suredmslib.view.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.ViewIds;

public class LoginFragment_ViewBinding implements Unbinder {
  public LoginFragment target;

  public View viewTvForgotPassword;

  public View viewTvLogin;

  public View viewImgShow;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // edtCardNumber is bound to the edt_username id and is optional, so it stays null when the
    // layout has no such view.
    target.edtCardNumber = Utils.findOptionalViewAsType(source, ViewIds.edt_username, "field 'edtCardNumber'", EditText.class);
    view = source.findViewById(ViewIds.edt_password);
    // The password field gets no listener, so unbind keeps no view reference for it.
    target.edtPassword = Utils.castView(view, ViewIds.edt_password, "field 'edtPassword'", EditText.class);
    view = source.findViewById(ViewIds.tv_forgot_password);
    target.tvForgotPassword = Utils.castView(view, ViewIds.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    // castView lets a missing view through as null, so each listener is attached only when its
    // view exists, and the reference is kept for unbind.
    if (view != null) {
      viewTvForgotPassword = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(ViewIds.tv_login);
    target.tvLogin = Utils.castView(view, ViewIds.tv_login, "field 'tvLogin'", TextView.class);
    if (view != null) {
      viewTvLogin = view;
      // The debouncing listener drops a second tap that arrives before it re-enables itself, so a
      // double tap does not run onClick twice in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(ViewIds.img_show);
    target.imgShow = Utils.castView(view, ViewIds.img_show, "field 'imgShow'", ImageView.class);
    if (view != null) {
      viewImgShow = view;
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
    LoginFragment target = this.target;
    // Nulling target first makes any second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCardNumber = null;
    target.edtPassword = null;
    target.tvForgotPassword = null;
    target.tvLogin = null;
    target.imgShow = null;

    if (viewTvForgotPassword != null) {
      viewTvForgotPassword.setOnClickListener(null);
      viewTvForgotPassword = null;
    }
    if (viewTvLogin != null) {
      viewTvLogin.setOnClickListener(null);
      viewTvLogin = null;
    }
    if (viewImgShow != null) {
      viewImgShow.setOnClickListener(null);
      viewImgShow = null;
    }
  }
}
