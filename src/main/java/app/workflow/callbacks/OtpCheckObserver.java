/*
 * Observer for the OTP check reply on the signed-approval screen. After hiding the progress, it
 * decrypts the reply and parses it into a CheckOtpResponse. The autoSubmit flag chosen at
 * construction decides what happens next. onError only hides the progress.
 */
package app.workflow.callbacks;

import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.ApproveSignMisaTorActivity;
import com.brarozo.sureportal.models.business_workflow.CheckOtpResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the OTP check: submits the signature or fills in the OTP field.
 */
public class OtpCheckObserver implements Observer<String> {
	public final ApproveSignMisaTorActivity activity;
	public final boolean autoSubmit;

	public OtpCheckObserver(ApproveSignMisaTorActivity activity, boolean autoSubmit) {
		this.activity = activity;
		this.autoSubmit = autoSubmit;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(String s) {
		activity.hideProgress();

		Gson gson = new Gson();
		CheckOtpResponse model = gson.fromJson(
				AppUtils.decryptResponse(s),
				CheckOtpResponse.class);
		// With a valid OTP, autoSubmit starts the third-party signature approval, and otherwise
		// the OTP field is filled from SMS. With an invalid OTP only the autoSubmit path shows a
		// toast, so the non-submitting check stays silent.
		if (model.isData()) {
			if (autoSubmit) {
				ApproveSignMisaTorActivity.approveWithThirdPartySignature(activity);
			} else {
				activity.fillOtpFromSms();
			}
		} else {
			if (autoSubmit) {
				AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_otp_invalid));
			}
		}
	}

	@Override
	public void onError(Throwable e) {
		activity.hideProgress();
	}

	@Override
	public void onComplete() {

	}
}
