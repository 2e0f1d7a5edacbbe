/*
 * Connects a password-update-success fragment to its login text view. The constructor finds that
 * view in the given root, stores it in the fragment, and sends its clicks, debounced, to the
 * fragment's onClick. unbind undoes both, and may be called only once per binding.
 */
package vn.welvorio.suredmslib.view.fragment.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.ViewIds;

public class UpdatePasswordSuccessFragment_ViewBinding implements Unbinder {
  public UpdatePasswordSuccessFragment target;
  public View loginView;

  public UpdatePasswordSuccessFragment_ViewBinding(final UpdatePasswordSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(ViewIds.tv_login);
    target.tvLogin = Utils.castView(view, ViewIds.tv_login, "field 'tvLogin'", TextView.class);
    // Without this view no listener is attached and loginView stays null, so unbind skips it.
    if (view != null) {
      loginView = view;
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
    UpdatePasswordSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;

    if (loginView != null) {
      loginView.setOnClickListener(null);
      loginView = null;
    }
  }
}
