/*
 * Handles the reply to an attachment check on BelneTecActionActivity by decrypting and parsing the
 * string. When the status is STATUS_OK and the data flag is true, it opens the signature preview
 * for the selected attachment with the total page count. Progress is hidden on completion or on
 * error, and an error also shows a generic API error toast.
 */
package app.quaravel.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;
import com.brarozo.sureportal.models.quaravel.CheckAttachmentResponse;
import com.google.gson.Gson;

public class CheckAttachmentObserver
		implements Observer
{
	public final BelneTecActionActivity activity;

	public CheckAttachmentObserver(BelneTecActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {}

	@Override
	public void onNext(Object response) {
		String result = (String) response;
		Gson gson = new Gson();
		CheckAttachmentResponse attachmentResponse = gson.fromJson(AppUtils.decryptResponse(result), CheckAttachmentResponse.class);

		// Both the status and the boolean data flag must hold; a false flag or any other status
		// shows nothing.
		if (attachmentResponse.getStatus() == ResponseCodes.STATUS_OK && attachmentResponse.isData()) {
			// The attachment is looked up by the selected file index, so that index must be valid
			// in activity.attachments; the page total is sent as text, e.g. "12".
			activity.showSignaturePreview(activity.attachments.get(BelneTecActionActivity.getSelectedFileIndex(activity)).getID(),
					String.valueOf(BelneTecActionActivity.getTotalPages(activity)));
		}
	}

	@Override
	public void onError(Throwable e) {
		activity.hideProgress();
		AppUtils.showShortToast(activity.appContext, activity.getString(R.string.api_error));
	}

	@Override
	public void onComplete() {
		activity.hideProgress();
	}
}
