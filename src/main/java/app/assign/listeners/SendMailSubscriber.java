/*
 * Handles the send-mail response for SendMailActivity: the encrypted reply is decrypted into a
 * SendMailRespone, and success closes the screen after a confirmation toast.
 */
package app.assign.listeners;

import android.util.Log;

import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.SendMailActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.SendMailRespone;
import com.google.gson.Gson;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SendMailSubscriber implements Observer<Object> {

	public final SendMailActivity activity;

	public SendMailSubscriber(SendMailActivity sendMailActivity) {
		activity = sendMailActivity;
	}

	@Override
	public void onSubscribe(Disposable d) {
	}

	@Override
	public void onNext(Object response) {
		EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) response;
		Log.i("SendMail", AppUtils.decryptAes(encryptedResponeModel.getD()));
		SendMailRespone model =
				(SendMailRespone) UiHelper.decryptModel(encryptedResponeModel, new Gson(), SendMailRespone.class);
		int status = model.getStatus();
		Integer num = ResponseCodes.STATUS_OK;
		// Success needs the status to equal ResponseCodes.STATUS_OK and isData() to be true; any
		// other reply, or a null STATUS_OK, leaves the screen open with no message.
		if (num != null && status == num.intValue() && model.isData()) {
			// The activity is read as a BaseActivity to reach its appContext for the localized
			// string.
			BaseActivity baseActivity = activity;
			AppUtils.showShortToast(baseActivity, LocalizedStrings.getLocalizedString(baseActivity.appContext, R.string.text_document_sendemail_guimailthanhcong));
			activity.finish();
		}
	}

	/**
	 * Errors are logged and shown to the user, and the screen stays open.
	 */
	@Override
	public void onError(Throwable e) {
		Log.e("SendMail", "Send mail request failed", e);
		AppUtils.showShortToast(activity, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
	}

	@Override
	public void onComplete() {
	}

}
