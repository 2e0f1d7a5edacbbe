/*
 * Handles the login reply in LoginFragment. When an access token comes back, it stores the token
 * type, the token and the user name under PREF_ keys, then calls LoginFragment.autoLogin to
 * continue. The progress dialog stays up on that path. An empty token or any error shows
 * text_login_error and hides the dialog.
 */
package app.login.callback;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.text.TextUtils;

import com.brarozo.sureportal.R;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.user.LoginResponse;
import vn.welvorio.suredmslib.view.fragment.login.LoginFragment;

/**
 * Handles the login reply. A null reply only hides the progress dialog. A failed login or an
 * error hides the progress dialog here, because onComplete is empty.
 */
public class LoginResponseObserver implements Observer {

    public final LoginFragment fragment;

    public LoginResponseObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        final LoginResponse loginResponse = (LoginResponse) o;
        if (loginResponse != null) {
            // Success is judged only by a non-empty access token; the token type and the user name
            // are stored as they come, without any check.
            if (!TextUtils.isEmpty(loginResponse.getAccess_token())) {
                // All three values are written before autoLogin, so they are already stored when
                // it runs.
                DateFormatUtils.putString(fragment.appContext, "PREF_TOKEN_TYPE", loginResponse.getToken_type());
                DateFormatUtils.putString(fragment.appContext, "PREF_TOKEN", loginResponse.getAccess_token());
                DateFormatUtils.putString(fragment.appContext, "PREF_USER_NAME", loginResponse.getUserName());
                LoginFragment.autoLogin(fragment);
            }
            else {
                AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_login_error));
                fragment.hideProgressDialog();
            }
        }
        else {
            fragment.hideProgressDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_login_error));
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        // Nothing
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Nothing
    }
}
