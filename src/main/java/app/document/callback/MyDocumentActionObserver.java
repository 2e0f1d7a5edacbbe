/*
 * Reports the result of an action from MyDocumentFragment with toasts and, only on success,
 * reloads the approval list. Both toasts use fixed string resources, not the server message. The
 * progress dialog is hidden by whichever of onError or onComplete ends the stream.
 */
package app.document.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import app.ui.common2.Constants;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.view.fragment.document.MyDocumentFragment;

/**
 * Handles an action started from MyDocumentFragment. A status equal to Constants.SUCCESS_CODE counts
 * as success; any other status shows the generic error toast.
 */
public class MyDocumentActionObserver implements Observer {

    public final MyDocumentFragment fragment;

    public MyDocumentActionObserver(MyDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        final ActionResponse response = (ActionResponse) o;
        if (response.getStatus() == Constants.SUCCESS_CODE.intValue()) {
            AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_success));

            // Runs only on success and after the toast is queued, so a failed action leaves the
            // list as it was.
            MyDocumentFragment.reloadApprovalDocuments(fragment, false, false);
        }
        else {
            AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.hideProgressDialog();
        // An error shows the same text_process_error toast as a non-success status, so the user
        // cannot tell the two apart.
        AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_error));
    }

    @Override
    public void onComplete() {
        fragment.hideProgressDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
