/*
 * Reloads the process fragment on each emitted value, using the current document id, its edit
 * department and the codes picked in the type and tracking-status spinners, then marks the
 * activity as loading a document. Subscription, completion and errors are ignored, and a destroyed
 * activity is skipped.
 */
package app.document.info;

import android.widget.Spinner;

import app.resources.ViewIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;

public final class InfoDocumentSubmitObserver implements Observer<Long> {
    public final InfoDocumentActivity activity;

    public InfoDocumentSubmitObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Long aLong) {
        if (!activity.isDestroyed()) {
            // Each spinner's selected position is used directly as an index into its adapter, so
            // position 2 on sp_type yields typeAdapter.getItem(2)'s code; both adapters must
            // already be set when a value arrives.
            activity.processFragment.refreshDocument(activity.documentId,
                    activity.document.getEditDepartment(),
                    ((SPSpinnerModel) activity.typeAdapter.getItem(((Spinner) activity.findCachedViewById(ViewIds.sp_type)).getSelectedItemPosition())).getCode(),
                    ((SPSpinnerModel) activity.trackingStatusAdapter.getItem(((Spinner) activity.findCachedViewById(ViewIds.sp_tracking_type)).getSelectedItemPosition())).getCode()
            );
            // The flag is raised only after the refresh request has been issued.
            activity.isLoadingDocument = true;
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
