/*
 * Decrypts a NumDayProcessRespone for NewWorkActivity and writes it into txtProcessTime as day,
 * hour and minute parts, each a count followed by a localized unit string. Errors and completion
 * are ignored, leaving the text unchanged.
 */
package app.assign.listeners;


import app.text.UiHelper;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.NewWorkActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.NumDayProcessRespone;
import com.google.gson.Gson;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class NumDayProcessSubscriber implements Observer<Object> {

	public final NewWorkActivity activity;

	public NumDayProcessSubscriber(NewWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {
	}

	@Override
	public void onNext(Object response) {
		EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) response;

		NumDayProcessRespone model =
				(NumDayProcessRespone) UiHelper.decryptModel(encryptedResponeModel, new Gson(), NumDayProcessRespone.class);

		StringBuilder sb;
		StringBuilder sb2;

		String text = "";
		// Each part is added only when its count is above zero, in day, hour, minute order with no
		// separator; for day 2, hour 0, minute 30 only the day and minute branches run.
		if (model.getData().getDay() > 0) {
			sb = UiHelper.newStringBuilder(text);
			text = sb.append(String.valueOf(model.getData().getDay())).append(
						LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_task_creatework_ngay)).toString();
		}

		if (model.getData().getHour() > 0) {
			sb2 = UiHelper.newStringBuilder(text);
			text = sb2.append(String.valueOf(model.getData().getHour())).append(
					LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_task_creatework_gio)).toString();
		}

		if (model.getData().getMinute() > 0) {
			sb2 = UiHelper.newStringBuilder(text);
			text = sb2.append(String.valueOf(model.getData().getMinute())).append(
					LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_task_creatework_phut)).toString();
		}

		// When all three counts are zero or less the text stays empty, so the view is cleared.
		activity.txtProcessTime.setText(text);
	}

	@Override
	public void onError(Throwable e) {
	}

	@Override
	public void onComplete() {
	}

}
