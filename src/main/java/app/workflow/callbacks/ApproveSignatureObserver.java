/*
 * RxJava observer for the encrypted string reply to a signed approval call. The progress is hidden
 * first in both onNext and onError. In onNext the reply is decrypted and parsed with Gson into the
 * same response type the plain approval uses. An OK status toasts success, sets RESULT_OK and
 * finishes the activity, and an error toasts the generic API error.
 */
package app.workflow.callbacks;

import android.app.Activity;

import app.util.AppUtils;
import app.common.codes.ResponseCodes;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.ApproveSignMisaTorActivity;
import com.brarozo.sureportal.models.business_workflow.ApproveWithThirdPartySignatureActionResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the response of a signed approval and closes the activity on success.
 */
public class ApproveSignatureObserver implements Observer<String> {
	public final ApproveSignMisaTorActivity activity;

	public ApproveSignatureObserver(ApproveSignMisaTorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(String s) {
		activity.hideProgress();

		Gson gson = new Gson();
		ApproveWithThirdPartySignatureActionResponse model = gson.fromJson(
				AppUtils.decryptResponse(s),
				ApproveWithThirdPartySignatureActionResponse.class);
		// For a non-OK status nothing is shown and the activity is not finished, so the user stays
		// on the signing screen.
		if (model.getStatus() == ResponseCodes.STATUS_OK) {
			//Successfully
			AppUtils.showShortToast(activity.appContext, activity.getString(R.string.text_approve_successful));
			activity.setResult(Activity.RESULT_OK);
			// setResult comes before finish so that the RESULT_OK code reaches the caller.
			activity.finish();
		}
	}

	@Override
	public void onError(Throwable e) {
		//display error to toast
		activity.hideProgress();
		AppUtils.showShortToast(activity.appContext, activity.getString(R.string.api_error));
	}

	@Override
	public void onComplete() {

	}
}
