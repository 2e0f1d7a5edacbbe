/*
 * Gives the recipient fragment the current document id when a Long stream completes, then starts a
 * connectivity check whose result goes to a BooleanResultObserver bound to that fragment. Values,
 * errors and subscription are ignored, and a destroyed activity is skipped.
 */
package app.document.info;

import app.assign.tracking.BooleanResultObserver;
import app.assign.tracking.TransferListFragment;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;

public final class InfoDocumentUpdateObserver implements Observer<Long> {
    public final InfoDocumentActivity activity;

    public InfoDocumentUpdateObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        if (!activity.isDestroyed()) {
            TransferListFragment fragment = activity.recipientFragment;
            // The id is assigned before the check is subscribed, so it is set when the observer
            // receives the fragment.
            fragment.documentId = activity.documentId;
            AppUtils.checkInternetConnection()
                    .subscribe(new BooleanResultObserver(fragment));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Long aLong) {}

    @Override
    public void onError(Throwable e) {}
}
