/*
 * Observer for the list of the user's personal digital signatures. On an OK status it first
 * requests the sign CA attachments. It then rebuilds the activity's userSignatureItems list, wraps
 * it in a new ColorSpinnerAdapter and sets that adapter on the signature spinner. Other statuses
 * and errors leave the spinner untouched.
 */
package app.workflow.callbacks;

import app.adapter.ColorSpinnerAdapter;
import app.util.AppUtils;
import app.common.codes.ResponseCodes;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.ApproveSignMisaTorActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.GetPersonalDigitalSignaturesModel;
import com.brarozo.sureportal.models.business_workflow.GetPersonalDigitalSignaturesResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fills the user signature spinner with the personal digital signatures.
 */
public class SignatureListObserver implements Observer<String> {
	public final ApproveSignMisaTorActivity activity;

	public SignatureListObserver(ApproveSignMisaTorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(String s) {
		Gson gson = new Gson();
		GetPersonalDigitalSignaturesResponse model = gson.fromJson(AppUtils.decryptResponse(s),
				GetPersonalDigitalSignaturesResponse.class);
		if (model.getStatus() == ResponseCodes.STATUS_OK) {
			// The attachment request starts before the list is built, so it runs whenever the
			// status is OK, even if no signatures come back.
			ApproveSignMisaTorActivity.requestSignCaAttachments(activity);
			// A fresh list replaces the old one, so a repeated reply does not append duplicate
			// entries.
			activity.userSignatureItems = new ArrayList<>();
			for (GetPersonalDigitalSignaturesModel item : model.getData()) {
				SPSpinnerModel spinnerModel = new SPSpinnerModel();
				// Each signature fills one spinner entry: title into DisplayName, id into Code,
				// the sign server type into CountNumber and its OTP-required flag into isShow.
				spinnerModel.DisplayName = item.getTitle();
				spinnerModel.Code = item.getId();
				spinnerModel.CountNumber = item.getSignServer().getType();
				spinnerModel.isShow = item.getSignServer().isOtpRequired();
				ApproveSignMisaTorActivity.getUserSignatureItems(activity).add(spinnerModel);
			}
			activity.userSignatureAdapter = new ColorSpinnerAdapter(
					activity.appContext,
					R.layout.item_spinner_left_black,
					R.layout.item_dropdown,
					ApproveSignMisaTorActivity.getUserSignatureItems(activity));
			activity.spinnerUserSignature.setAdapter(ApproveSignMisaTorActivity.getUserSignatureAdapter(activity));
		}
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onComplete() {

	}
}
