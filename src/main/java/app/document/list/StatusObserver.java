/*
 * Observer for the document status update sent from TopDocumentFragment.onItemDelete. It only
 * writes success, or the error's message, to the log under the "Dashboard" tag. It ignores the
 * Disposable, so the request runs to the end.
 */
package app.document.list;

import android.util.Log;

import com.brarozo.sureportal.models.EncryptedResponeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StatusObserver implements Observer<EncryptedResponeModel> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel) {

        Log.i("Dashboard", "Change status document success !");

    }

    @Override
    public void onError(Throwable e) {

        Log.e("Dashboard", "Change status document error: " + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
