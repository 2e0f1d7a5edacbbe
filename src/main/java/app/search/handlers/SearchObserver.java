/*
 * Receives the results of a search request as an RxJava observer bound to one search fragment.
 * Each result is cast and its message is shown as a toast. Completion hides the fragment's
 * progress dialog. An error also hides that dialog and then sends the app back to login through
 * the main activity singleton.
 */
package app.search.handlers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.ui.common2.Constants;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.model.common.BaseResponse;
import vn.welvorio.suredmslib.view.fragment.search.SearchFragment;

public class SearchObserver implements Observer {
    public final SearchFragment fragment;

    public SearchObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        fragment.hideProgressDialog();
        // Every error, whatever its cause, ends in a logout. The dialog is hidden first so it does
        // not stay over the screen.
        MainSureDMSActivity.getInstance().logoutToLogin();
    }

    @Override
    public void onComplete() {
        // Completion shows no message; only the values passed to onNext produce toasts.
        fragment.hideProgressDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // Each value must be an ActionResponse, or the cast throws. A toast appears only when its
        // status equals Constants.SUCCESS_CODE.
        BaseResponse mActionResponse = (ActionResponse) value;
        if (mActionResponse.getStatus() == Constants.SUCCESS_CODE.intValue())
            AppHelper.showToast(fragment.appContext, mActionResponse.getMessage());
    }
}
