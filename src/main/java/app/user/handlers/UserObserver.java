/*
 * Observes a user-data request for one user fragment. A successful response that carries data is
 * passed to the fragment's static onUserLoaded. Completion hides the fragment's loading view. An
 * error also hides it and then logs out to the login screen through the main activity singleton.
 */
package app.user.handlers;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.ui.common2.Constants;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.user.UserResponse;
import vn.welvorio.suredmslib.view.fragment.user.UserFragment;

public class UserObserver implements Observer {
    public final UserFragment fragment;

    public UserObserver(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        // The loading view is hidden before logout so it is not left showing.
        fragment.lnLoading.setVisibility(View.GONE);
        MainSureDMSActivity.getInstance().logoutToLogin();
    }

    @Override
    public void onComplete() {
        fragment.lnLoading.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // A value of any other type makes this cast throw ClassCastException.
        UserResponse mUserResponse = (UserResponse) value;
        // User data is shown only when the status equals Constants.SUCCESS_CODE and the data is
        // non-null; otherwise nothing changes.
        if (mUserResponse.getStatus() == Constants.SUCCESS_CODE.intValue()) {
            if (mUserResponse.getData() != null) {
                UserFragment.onUserLoaded(fragment, mUserResponse.getData());
            }
        }
    }
}
