package app.workflow.callbacks;

import app.util.AppUtils;
import app.common.codes.ResponseCodes;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.ApproveSignMisaTorActivity;
import com.brarozo.sureportal.models.business_workflow.GetSignAreasResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the sign areas of the chosen attachment and adds them to the activity's list of
 * signing positions.
 */
public class SignAreasObserver implements Observer<String> {
	public final ApproveSignMisaTorActivity activity;

	public SignAreasObserver(ApproveSignMisaTorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(String s) {
		Gson gson = new Gson();
		GetSignAreasResponse model = gson.fromJson(
				AppUtils.decryptResponse(s),
				GetSignAreasResponse.class);
		// Only an OK reply with a list adds positions; anything else leaves the list as it was.
		if (model.getStatus() == ResponseCodes.STATUS_OK && model.getData() != null) {
			ApproveSignMisaTorActivity.showSignAreas(activity, model.getData());
		}
	}

	@Override
	public void onError(Throwable e) {
		AppUtils.showShortToast(activity.appContext, activity.getString(R.string.api_error));
	}

	@Override
	public void onComplete() {

	}
}
