/*
 * Handles the logout response. On true it removes the stored token, user name and policy and the
 * saved user, then sends the main activity to login. On false it toasts an error.
 */
package app.ui.util;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import com.brarozo.sureportal.R;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;

/**
 * This pairs with AppHelper.logOut, which shows the progress this observer dismisses.
 */
public final class LogoutObserver implements Observer {
    public final Context context;

    public LogoutObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        boolean isLogout = (Boolean) o;
        if(isLogout) {
            // These keys are read elsewhere: PREF_POLICY_APP by AppHelper.isWorkflowPolicy and
            // PREF_USER_NAME by the SpinnerBinder loads.
            DateFormatUtils.remove(context, "PREF_TOKEN_TYPE");
            DateFormatUtils.remove(context, "PREF_TOKEN");
            DateFormatUtils.remove(context, "PREF_USER_NAME");
            DateFormatUtils.remove(context, "PREF_POLICY_APP");
            DateFormatUtils.clearUser(context);
            MainSureDMSActivity.getInstance().logoutToLogin();
        } else {
            AppHelper.showToast(context, context.getString(R.string.text_logout_error));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Progress is dismissed only here and in onComplete, not in onNext, so it stays up until
        // the stream ends.
        MainSureDMSActivity.getInstance().dismissProgress();
    }

    @Override
    public void onComplete() {
        MainSureDMSActivity.getInstance().dismissProgress();
    }

}
