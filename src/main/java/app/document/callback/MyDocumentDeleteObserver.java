/*
 * Reports the result of deleting a document from MyDocumentFragment with string-resource toasts
 * and, after a confirmed delete, reloads the registered documents list. The progress dialog is
 * hidden by whichever of onError or onComplete ends the stream.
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
 * Handles a delete started from MyDocumentFragment. It succeeds only when the status equals
 * Constants.SUCCESS_CODE and isData() is true; any other reply shows the generic error toast.
 */
public class MyDocumentDeleteObserver implements Observer {

    public final MyDocumentFragment fragment;

    public MyDocumentDeleteObserver(MyDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        final ActionResponse response = (ActionResponse) o;
        // Both checks must pass. For example, a success status with isData() false still shows
        // text_process_error and skips the reload.
        if (response.getStatus() == Constants.SUCCESS_CODE.intValue() && response.isData()) {
            AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_delete_document_success));

            MyDocumentFragment.reloadRegisteredDocuments(fragment, false);
        }
        else {
            AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike the failure branch in onNext, an error shows no toast; it only hides the progress
        // dialog.
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        fragment.hideProgressDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
