/*
 * Reports the result of an action from MyDocumentFragment with fixed string-resource toasts and,
 * only on success, reloads the borrow documents list. An error shows the same error toast as a
 * non-success status.
 */
package app.document.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import app.ui.common2.Constants;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.view.fragment.document.MyDocumentFragment;

public class MyDocumentStatusObserver implements Observer {

    public final MyDocumentFragment fragment;

    public MyDocumentStatusObserver(MyDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        final ActionResponse response = (ActionResponse) o;
        if (response.getStatus() == Constants.SUCCESS_CODE.intValue()) {
            AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_success));

            // The reload happens after the success toast; a non-success status skips it and leaves
            // the list untouched.
            MyDocumentFragment.reloadBorrowDocuments(fragment, false, false);
        }
        else {
            AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_error));
        // The dialog is hidden here as well, because RxJava never calls onComplete after onError.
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
