/*
 * Observer for the reply to an approval made without a digital signature on the detail screen. The
 * decrypted reply is parsed into a MessageApiResponse. When the status is OK and the activity is
 * still alive, it shows a localized success toast and refreshes the detail through
 * DetailMisaTorActivity.refreshDetail. In every other case, and on error, it shows a localized
 * warning toast. The progress is hidden on every path.
 */
package app.workflow.callbacks;

import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.common.codes.ResponseCodes;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the result of an approval without digital signature and refreshes the detail on success.
 */
public final class DetailApproveObserver implements Observer<String> {
	public final DetailMisaTorActivity activity;

	public DetailApproveObserver(DetailMisaTorActivity activity) {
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
		// A destroyed activity takes the warning branch even when the server reports success, so
		// no refresh runs on a screen that is already gone.
		if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK
				&& !activity.isDestroyed()) {
			// Texts come through LocalizedStrings with the application context rather than
			// activity.getString.
			AppUtils.showShortToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_workflow_detailbs_duyetkhongkysothanhcong));

			//refresh detail
			DetailMisaTorActivity.refreshDetail(activity);
		} else {
			AppUtils.showShortToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
		}
		activity.hideProgress();
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onError(Throwable e) {
		AppUtils.showShortToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
		activity.hideProgress();
	}
}
