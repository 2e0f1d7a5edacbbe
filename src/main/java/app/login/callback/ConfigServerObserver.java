/*
 * Validates a server address typed into ConfigServerFragment by reacting to the server's reply. On
 * success it stores serverName under PREF_SERVER_NAME, then reads PREF_USER_NAME to choose the
 * next screen. A stored user name goes straight to home; otherwise the app goes to login. The
 * progress dialog is hidden by whichever of onError or onComplete ends the stream.
 */
package app.login.callback;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.text.TextUtils;

import com.brarozo.sureportal.R;
import app.ui.common2.Constants;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.common.BaseResponse;
import vn.welvorio.suredmslib.view.fragment.login.ConfigServerFragment;

/**
 * Checks the server address entered in ConfigServerFragment. Only a status equal to
 * Constants.SUCCESS_CODE accepts it. Any other status, or an error, shows text_url_exist.
 */
public class ConfigServerObserver implements Observer {

    public final ConfigServerFragment fragment;
    public final String serverName;

    public ConfigServerObserver(ConfigServerFragment fragment, String serverName) {
        this.fragment = fragment;
        this.serverName = serverName;
    }

    @Override
    public void onNext(Object o) {
        final BaseResponse response = (BaseResponse) o;
        if (response.getStatus() == Constants.SUCCESS_CODE.intValue()) {
            // The name is saved before navigating, so it is already stored when loadHome or
            // logoutToLogin runs.
            DateFormatUtils.putString(fragment.appContext, "PREF_SERVER_NAME", serverName);

            // Check if user login before
            String userName = DateFormatUtils.getString(fragment.appContext, "PREF_USER_NAME", null);
            // TextUtils.isEmpty treats both the null default and an empty string as no earlier
            // login, and either one leads to logoutToLogin.
            if (!TextUtils.isEmpty(userName)) {
                MainSureDMSActivity.getInstance().loadHome();
            }
            else {
                MainSureDMSActivity.getInstance().logoutToLogin();
            }
        }
        else {
            AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_url_exist));
        }
    }

    @Override
    public void onError(Throwable e) {
        AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_url_exist));
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        fragment.hideProgressDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // nothing
    }
}
