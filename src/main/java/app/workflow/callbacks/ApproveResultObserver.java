package app.workflow.callbacks;

import app.util.AppUtils;
import app.common.codes.ResponseCodes;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.SearchMisaTorActivity;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the result of an approve request and reloads the documents on success.
 */
public final class ApproveResultObserver implements Observer<String> {
	public final SearchMisaTorActivity activity;

	public ApproveResultObserver(SearchMisaTorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onNext(String s) {
		Gson gson = new Gson();
		MessageApiResponse model = gson.fromJson(
				AppUtils.decryptResponse(s),
				MessageApiResponse.class);
		// Success needs the decrypted status to equal STATUS_OK. Any other status, or a null
		// STATUS_OK, shows the generic API error and leaves the list unchanged.
		if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK) {
			AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_approve_business_workflow_success));
			// The reload reuses the activity's current search model, so the current filters are
			// kept.
			activity.loadDocuments(true, activity.searchModel);
		} else {
			AppUtils.showShortToast(activity.appContext, activity.getString(R.string.api_error));
		}
		// Progress is hidden on both paths, after the toast.
		activity.hideProgress();
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onError(Throwable e) {
		AppUtils.showShortToast(activity.appContext, activity.getString(R.string.api_error));
		activity.hideProgress();
	}
}
