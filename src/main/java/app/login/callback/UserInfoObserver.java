/*
 * Handles the user-info reply after login and updates LoginFragment. Successful data is saved with
 * DateFormatUtils.saveUser before the main activity loads home, and a stream error logs out to the
 * login screen. The progress dialog is hidden by whichever of onError or onComplete ends the
 * stream.
 */
package app.login.callback;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.ui.common2.Constants;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.user.UserResponse;
import vn.welvorio.suredmslib.view.fragment.login.LoginFragment;

/**
 * Loads user info after login. A status equal to Constants.SUCCESS_CODE with data goes home. The
 * same status with null data does nothing. Other statuses show the server message.
 */
public class UserInfoObserver implements Observer {

    public final LoginFragment fragment;

    public UserInfoObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        final UserResponse userResponse = (UserResponse) o;
        if (userResponse.getStatus() == Constants.SUCCESS_CODE.intValue()) {
            if (userResponse.getData() != null) {
                // The user is stored before loadHome is called, so the data is saved by the time
                // navigation starts.
                DateFormatUtils.saveUser(fragment.appContext, userResponse.getData());
                MainSureDMSActivity.getInstance().loadHome();
            }
        }
        else {
            // The text comes from the server reply, not from a string resource, so what the user
            // reads depends on the server.
            AppHelper.showToast(fragment.appContext, userResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike a non-success status, which only shows a toast, an error logs the user out.
        fragment.hideProgressDialog();
        MainSureDMSActivity.getInstance().logoutToLogin();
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
