/*
 * Handles the server's reply to an add-delegation request on the main thread. onNext decrypts the
 * encrypted payload into an AddAuthorizeResponse with a fresh Gson. On an OK status it returns
 * RESULT_OK and closes the add screen. onError and onComplete each hide the progress dialog that
 * was opened before the request.
 */
package app.base2;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import android.app.Activity;

import com.brarozo.sureportal.app.common.AddAuthorizeActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.AddAuthorizeResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.text.UiHelper;

public class AddAuthorizeCallback implements Observer {

    public final AddAuthorizeActivity activity;

    public AddAuthorizeCallback(AddAuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object respone) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) respone;

        Gson gson = new Gson();
        AddAuthorizeResponse addAuthorizeResponse = (AddAuthorizeResponse) UiHelper.decryptModel(encryptedResponeModel, gson, AddAuthorizeResponse.class);

        // Any other status leaves the screen open with its input intact, and the progress dialog
        // still closes in onComplete.
        if (addAuthorizeResponse.getStatus() == ResponseCodes.STATUS_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgress();
    }

    @Override
    public void onComplete() {
        activity.hideProgress();
    }
}
