/*
 * Observer of Long ticks that reaches the activity through the owning LayoutListener. On each
 * value it toasts the page image's current width and height. It then sizes layoutPanel to exactly
 * those dimensions and asks the signature view to prepare its sample area.
 */
package app.workflow.callbacks;

import android.widget.RelativeLayout;

import app.util.AppUtils;

import com.brarozo.sureportal.app.business_workflow.TestMoveImageActivity.LayoutListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Resizes the signature panel to the size of the page image.
 */
public class LayoutResizeObserver implements Observer<Long> {
	public final LayoutListener owner;

	public LayoutResizeObserver(LayoutListener owner) {
		this.owner = owner;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Long aLong) {
		AppUtils.showShortToast(owner.activity.appContext, String.valueOf(owner.activity.imageViewPage.getWidth())
				+ " - " + String.valueOf(owner.activity.imageViewPage.getHeight()));

		// The size is read at tick time, so a page image that has not been laid out yet gives 0 by
		// 0.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				owner.activity.imageViewPage.getWidth(),
				owner.activity.imageViewPage.getHeight());
		owner.activity.layoutPanel.setLayoutParams(params);
		// Called after the panel gets its new layout params.
		owner.activity.signatureView.prepareSampleArea();
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onComplete() {

	}
}
