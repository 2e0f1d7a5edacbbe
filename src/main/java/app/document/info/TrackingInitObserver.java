/*
 * Runs the same spinner setup as ActivityInitObserver, but reaches the activity through the
 * TrackingStatusObserver that started the document-polling stream.
 */
package app.document.info;

import android.widget.Spinner;

import app.resources.ViewIds;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class TrackingInitObserver implements Observer<Long> {
	public final TrackingStatusObserver parent;

	public TrackingInitObserver(TrackingStatusObserver parent) {
		this.parent = parent;
	}

	@Override
	public void onComplete() {
		// The polling stream also completes when the activity is destroyed, so this check keeps
		// setup from running on a dead activity.
		if (!parent.activity.isDestroyed()) {
			InfoDocumentActivity.setupSpinnerListeners(parent.activity);
			InfoDocumentActivity activity = parent.activity;
			InfoDocumentActivity.onSpinnerItemSelected(activity, ((Spinner) activity.findCachedViewById(ViewIds.sp_type)).getSelectedItemPosition());
			parent.activity.isLoadingDocument = true;
		}
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Long aLong) {

	}

	@Override
	public void onError(Throwable e) {

	}
}
