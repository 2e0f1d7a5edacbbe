/*
 * Handles the reply to creating a personal workflow from EditProcedureWorkflowActivity. A
 * STATUS_OK reply shows a success toast, returns RESULT_OK and closes the screen. Any other
 * status, or a stream error, shows the failure toast and keeps the screen open. No progress
 * indicator is touched in any callback.
 */
package app.quaravel.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.quaravel.EditProcedureWorkflowActivity;
import com.brarozo.sureportal.models.quaravel.CreatePersonalWorkFlowResponse;
import com.google.gson.Gson;

public class PersonalWorkflowObserver
	implements Observer
{
	public final EditProcedureWorkflowActivity activity;

	public PersonalWorkflowObserver(EditProcedureWorkflowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Object o) {
		String result = (String) o;
		Gson gson = new Gson();
		CreatePersonalWorkFlowResponse response = gson.fromJson(
				AppUtils.decryptResponse(result),
				CreatePersonalWorkFlowResponse.class
		);

		// Any status other than 1, such as 0 or 2, takes the failure branch.
		if (response.getStatus() == ResponseCodes.STATUS_OK) {
			AppUtils.showShortToast(
					activity.appContext,
					activity.getString(R.string.toast_create_personal_workflow_success)
			);
			// No result Intent is passed, so the caller receives only the result code.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
		else {
			AppUtils.showShortToast(
					activity.appContext,
					activity.getString(R.string.toast_create_personal_workflow_fail)
			);
		}
	}

	@Override
	public void onError(Throwable e) {
		AppUtils.showShortToast(
				activity.appContext,
				activity.getString(R.string.toast_create_personal_workflow_fail)
		);
	}

	@Override
	public void onComplete() {

	}
}
