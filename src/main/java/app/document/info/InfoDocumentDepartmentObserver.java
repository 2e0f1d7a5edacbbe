/*
 * Hands the open document's id and edit department to the process history fragment and starts that
 * fragment's page load behind a connectivity check, once a Long stream completes. Emitted values,
 * errors and subscription are ignored, and nothing runs after the activity is destroyed.
 */
package app.document.info;

import app.assign.tracking.PageLoadObserver;
import app.assign.tracking.ProcessHistoryFragment;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;

public final class InfoDocumentDepartmentObserver implements Observer<Long> {
    public final InfoDocumentActivity activity;

    public InfoDocumentDepartmentObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The activity, its fragment and its document are read below, so nothing is started once
        // the activity is destroyed.
        if (!activity.isDestroyed()) {
            ProcessHistoryFragment fragment = activity.processHistoryFragment;
            String documentId = activity.documentId;
            String editDepartment = activity.document.getEditDepartment();
            // The id is stored on the fragment before the connectivity check is subscribed, so it
            // is already set when the PageLoadObserver is handed the fragment.
            fragment.documentId = documentId;
            AppUtils.checkInternetConnection()
                    .subscribe(
                            new PageLoadObserver(
                                    fragment,
                                    editDepartment
                            )
                    );
        }
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Long aLong) {}

    @Override
    public void onError(Throwable e) {}
}
