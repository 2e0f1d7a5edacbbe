/*
 * String observer whose four callbacks all do nothing. Subscribing with it still runs the request,
 * but its reply and any error are discarded. The activity argument is not stored.
 */
package app.workflow.callbacks;

import com.brarozo.sureportal.app.business_workflow.ApproveSignMisaTorActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that ignores every event.
 */
public class EmptyApproveObserver implements Observer<String> {
	public EmptyApproveObserver(ApproveSignMisaTorActivity activity) {

	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(String s) {

	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onComplete() {

	}
}
