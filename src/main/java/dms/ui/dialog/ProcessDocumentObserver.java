/*
 * Reports the result of a process action sent from a ProcessDocumentDialog with a toast. On
 * success it also closes the dialog and notifies its optional onProcessedListener.
 */
package dms.ui.dialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import app.ui.common2.Constants;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.view.dialog.ProcessDocumentDialog;

/**
 * Handles the response of a process action. Only a status equal to Constants.SUCCESS_CODE counts as
 * success.
 */
public class ProcessDocumentObserver implements Observer {

    public final ProcessDocumentDialog dialog;

    public ProcessDocumentObserver(ProcessDocumentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        ActionResponse response = (ActionResponse) o;
        // On success the listener is called after dismiss(), once the dialog has been told to
        // close.
        if (response.getStatus() == Constants.SUCCESS_CODE) {
            AppHelper.showToast(dialog.appContext, dialog.getString(R.string.text_process_success));
            dialog.dismiss();
            if (dialog.onProcessedListener != null) {
                dialog.onProcessedListener.onDismiss();
            }
        } else {
            // A failed status keeps the dialog open; onComplete still hides the progress
            // indicator.
            AppHelper.showToast(dialog.appContext, dialog.getString(R.string.text_process_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        dialog.hideProgressDialog();
        AppHelper.showToast(dialog.appContext, dialog.getString(R.string.text_process_error));
    }

    @Override
    public void onComplete() {
        dialog.hideProgressDialog();
    }
}
