/*
 * Reports the result of a renewal request from a RenewalDocumentDialog. On success it shows a
 * toast, closes the dialog and calls its callback; otherwise it shows an error toast.
 */
package dms.ui.dialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import app.ui.common2.Constants;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.view.dialog.RenewalDocumentDialog;

public class RenewalDocumentObserver implements Observer {

    public final RenewalDocumentDialog dialog;

    public RenewalDocumentObserver(RenewalDocumentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        ActionResponse response = (ActionResponse) o;
        // Success needs both the SUCCESS_CODE status and isData() being true. Failing either shows
        // the error toast and keeps the dialog open.
        if (response.getStatus() == Constants.SUCCESS_CODE && response.isData()) {
            AppHelper.showToast(dialog.appContext, dialog.getString(R.string.text_process_success));
            dialog.dismiss();
            // callback is used without a null check, so the dialog must have it set before the
            // request is sent.
            dialog.callback.onDismiss();
        } else {
            AppHelper.showToast(dialog.appContext, dialog.getString(R.string.text_process_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        // onComplete is skipped after an error, so the progress indicator is hidden here; no toast
        // is shown on this path.
        dialog.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        // Runs after onNext on both a success and a failed status, so the indicator is hidden
        // either way.
        dialog.hideProgressDialog();
    }
}
