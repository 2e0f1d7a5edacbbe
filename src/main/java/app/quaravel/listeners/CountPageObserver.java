/*
 * Takes the page-count reply for a file on BelneTecActionActivity, shows the total next to the
 * page field and stores it in totalPages. Once the stream completes, it hides progress and starts
 * the attachment check for the same file name and path. The attachment check therefore runs only
 * after a normal completion. An error shows an API error toast and ends the chain there.
 */
package app.quaravel.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;
import com.brarozo.sureportal.models.quaravel.CountPageResponse;
import com.google.gson.Gson;

public class CountPageObserver
		implements Observer
{
	public final BelneTecActionActivity activity;
	public final String fileName;
	public final String filePath;

	public CountPageObserver(BelneTecActionActivity activity, String fileName, String filePath) {
		this.activity = activity;
		this.fileName = fileName;
		this.filePath = filePath;
	}

	@Override
	public void onSubscribe(Disposable d) {}

	@Override
	public void onNext(Object response) {
		String result = (String) response;
		Gson gson = new Gson();
		CountPageResponse countPageResponse = gson.fromJson(AppUtils.decryptResponse(result), CountPageResponse.class);

		if (countPageResponse.getStatus() == ResponseCodes.STATUS_OK) {
			// With a server count of 12 the label reads " / 12".
			activity.tvSumePage.setText(" / " + countPageResponse.getData());
			activity.totalPages = countPageResponse.getData();
			// The page field shows the current position's page number when a position exists,
			// otherwise the value from getTotalPages.
			activity.edtCountPage.setText(
					BelneTecActionActivity.getCurrentPosition(activity) != null ?
						String.valueOf(BelneTecActionActivity.getCurrentPosition(activity).getPageNumber()) :
						"" + BelneTecActionActivity.getTotalPages(activity));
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
		// Chaining from onComplete rather than onNext makes the check run once, after the count
		// has been handled.
		BelneTecActionActivity.checkAttachment(activity, fileName, filePath);
	}
}
