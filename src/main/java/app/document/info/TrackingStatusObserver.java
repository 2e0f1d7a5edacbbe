/*
 * Turns an encrypted tracking-status response into the tracking spinner's items, then waits for
 * the document before enabling spinner handling. onNext decrypts the payload with Gson into a
 * TrackingStatusModel. Only for a STATUS_OK reply on a live activity does it rebuild
 * trackingStatusItems, install a CountSpinnerAdapter on sp_tracking_type and restore the position
 * saved in UserPrefs. It then polls every 500 ms until the activity's document is set, after which
 * TrackingInitObserver installs the listeners and raises isLoadingDocument.
 */
package app.document.info;

import android.widget.Spinner;

import app.adapter.CountSpinnerAdapter;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.document.TrackingStatusModel;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class TrackingStatusObserver implements Observer<EncryptedResponeModel> {
	public final InfoDocumentActivity activity;

	public TrackingStatusObserver(InfoDocumentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {
	}

	@Override
	public void onNext(EncryptedResponeModel encryptedResponeModel) {
		TrackingStatusModel model = (TrackingStatusModel) UiHelper.decryptModel(encryptedResponeModel, new Gson(), TrackingStatusModel.class);
		int status = model.getStatus();
		// STATUS_OK is a boxed Integer, so it is null-checked before unboxing. Any other status,
		// or a destroyed activity, leaves the spinner untouched and starts no polling.
		Integer statusOk = ResponseCodes.STATUS_OK;
		if (statusOk != null && status == statusOk.intValue() && !activity.isDestroyed()) {
			activity.trackingStatusItems = new ArrayList<>();
			for (TrackingStatusModel.DataBean item : model.getData()) {
				SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
				spSpinnerModel.DisplayName = item.getName();
				// The numeric ID becomes the item's Code string, e.g. ID 4 gives "4";
				// SpinnerItemSelectedListener passes this Code to refreshDocument as the status
				// code.
				spSpinnerModel.Code = String.valueOf(item.getID());
				spSpinnerModel.IdItem = "";
				InfoDocumentActivity.getTrackingStatusItems(activity).add(spSpinnerModel);
			}

			activity.trackingStatusAdapter = new CountSpinnerAdapter(
					activity,
					R.layout.item_spinner_left_black,
					R.layout.item_sp_spinner,
					InfoDocumentActivity.getTrackingStatusItems(activity),
					R.drawable.ic_down_black_vector
			);
			((Spinner) activity.findCachedViewById(ViewIds.sp_tracking_type)).setAdapter(activity.trackingStatusAdapter);
			((Spinner) activity.findCachedViewById(ViewIds.sp_tracking_type)).setSelection(UserPrefs.getPositionSpinnerTrackingType());
			// Poll until the document is loaded, then initialise the spinners; polling ends if the
			// activity is destroyed first
			Observable.interval(500L, 500L, TimeUnit.MILLISECONDS, Schedulers.io())
					.takeWhile(new Predicate<Long>() {
						@Override
						public boolean test(Long tick) {
							// takeUntil passes the tick on which the document is found and then
							// completes; takeWhile completes the stream instead if the activity
							// dies first. TrackingInitObserver's onComplete runs in both cases,
							// which is why it checks isDestroyed.
							return !activity.isDestroyed();
						}
					})
					.takeUntil(new TrackingStopPredicate(this))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new TrackingInitObserver(this));
		}
	}

	@Override
	public void onError(Throwable e) {}

	@Override
	public void onComplete() {

	}
}
