package app.login.callback;

import a1.c.a0.j.g;
import a1.c.s;
import a1.c.y.b;

import android.text.TextUtils;

import app.resource.StringIds;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.user.LoginResponse;
import vn.welvorio.suredmslib.view.fragment.login.LoginFragment;

/**
 * Handles the login reply. A null reply does nothing. Only an error hides the progress dialog
 * here, because onComplete is empty.
 */
public class LoginResponseObserver implements s {

    public final LoginFragment fragment;

    public LoginResponseObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        final LoginResponse loginResponse = (LoginResponse) o;
        if (loginResponse != null) {
            // A null or empty access token means a failed login, even when the request itself
            // succeeded.
            if (!TextUtils.isEmpty(loginResponse.getAccess_token())) {
                // All three values are passed on before autoLogin is called.
                g.d(fragment.appContext, "PREF_TOKEN_TYPE", loginResponse.getToken_type());
                g.d(fragment.appContext, "PREF_TOKEN", loginResponse.getAccess_token());
                g.d(fragment.appContext, "PREF_USER_NAME", loginResponse.getUserName());
                LoginFragment.autoLogin(fragment);
            }
            else {
                AppHelper.showToast(fragment.appContext, fragment.getString(StringIds.text_login_error));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        AppHelper.showToast(fragment.appContext, fragment.getString(StringIds.text_login_error));
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        // Nothing
    }

    @Override
    public void onSubscribe(b d) {
        // Nothing
    }
}
