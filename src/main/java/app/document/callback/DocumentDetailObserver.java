/*
 * Handles the reply to a DocumentDetailFragment request, shows a successful result using the
 * server's own message text, and hides the progress dialog when the stream ends. An error logs the
 * user out, but a non-success status does not.
 */
package app.document.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.ui.common2.Constants;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.view.fragment.document.DocumentDetailFragment;

/**
 * Handles the reply to a request from a DocumentDetailFragment. Only a status equal to
 * Constants.SUCCESS_CODE shows the server message; any other status shows nothing.
 */
public class DocumentDetailObserver implements Observer {

    public final DocumentDetailFragment fragment;

    public DocumentDetailObserver(DocumentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        final ActionResponse response = (ActionResponse) o;
        if (response.getStatus() == Constants.SUCCESS_CODE.intValue()) {
            AppHelper.showToast(fragment.appContext, response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.hideProgressDialog();
        // The dialog is hidden before leaving for login, because RxJava never calls onComplete
        // after onError.
        MainSureDMSActivity.getInstance().logoutToLogin();
    }

    @Override
    public void onComplete() {
        fragment.hideProgressDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
