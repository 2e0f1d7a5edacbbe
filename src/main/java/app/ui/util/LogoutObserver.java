package app.ui.util;

import a1.c.a0.j.g;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import app.resource.StringIds;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;

/**
 * This pairs with AppHelper.logOut2, which shows the progress this observer dismisses.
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
        // Only a true result ends the session and opens login. A false result keeps the user
        // signed in and shows an error.
        if(isLogout) {
            g.a(context, "PREF_TOKEN_TYPE");
            g.a(context, "PREF_TOKEN");
            g.a(context, "PREF_USER_NAME");
            // This is the same key that isWorkflowPolicy and PolicyObserver use.
            g.a(context, "PREF_POLICY_APP");
            g.b(context);
            MainSureDMSActivity.getInstance().logoutToLogin();
        } else {
            AppHelper.showToast(context, context.getString(StringIds.text_logout_error));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Progress is dismissed on both terminal events, so it never stays visible after a
        // failure.
        MainSureDMSActivity.getInstance().dismissProgress();
    }

    @Override
    public void onComplete() {
        MainSureDMSActivity.getInstance().dismissProgress();
    }

}
