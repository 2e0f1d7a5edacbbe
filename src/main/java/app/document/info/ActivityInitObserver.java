/*
 * Finishes document-screen setup when an Observable<Long> completes. Only onComplete acts, and
 * only while the activity is alive; ticks and errors are ignored.
 */
package app.document.info;

import android.widget.Spinner;

import app.resources.ViewIds;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ActivityInitObserver implements Observer<Long> {
	public final InfoDocumentActivity activity;

	public ActivityInitObserver(InfoDocumentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		if (!activity.isDestroyed()) {
			InfoDocumentActivity.setupSpinnerListeners(activity);
			InfoDocumentActivity.onSpinnerItemSelected(activity, ((Spinner) activity.findCachedViewById(ViewIds.sp_type)).getSelectedItemPosition());
			// Raised only after the listeners are installed and the current type position is
			// replayed, because SpinnerItemSelectedListener ignores every selection until this
			// flag is true.
			activity.isLoadingDocument = true;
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
