/*
 * Handles the reply to an action on a document in SearchRenviVelActivity. On STATUS_OK with a true
 * data flag, it shows a success toast and reloads the document list. Otherwise it shows the
 * server's message. Progress is hidden on completion or error, and an error also shows a generic
 * warning toast.
 */
package app.telnelix.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.telnelix.SearchRenviVelActivity;
import com.brarozo.sureportal.models.telnelix.RenviVelActionResponse;
import com.google.gson.Gson;

public class DocumentActionObserver
		implements Observer
{
	public final SearchRenviVelActivity activity;

	public DocumentActionObserver(SearchRenviVelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {}

	@Override
	public void onNext(Object response) {
		String result = (String) response;
		Gson gson = new Gson();
		RenviVelActionResponse renviVel = gson.fromJson(
				AppUtils.decryptResponse(result),
				RenviVelActionResponse.class
		);

		// Both conditions must hold; status 1 with a false data flag still falls to the else
		// branch.
		if (renviVel.getStatus() == ResponseCodes.STATUS_OK && renviVel.isData()) {
			/* Reload documents */
            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_process_success));
			SearchRenviVelActivity.reloadDocuments(activity, true);
		}
		else {
            // The server's own message is shown, e.g. when status is 1 but the data flag is false.
            AppUtils.showShortToast(activity.appContext, renviVel.getMessage());
		}
	}

	@Override
	public void onError(Throwable e) {
		activity.hideProgress();
		AppUtils.showShortToast(activity.appContext, activity.getString(R.string.text_common_warning_xayraloi));
	}

	@Override
	public void onComplete() {
		activity.hideProgress();
	}
}
