/*
 * Observes an encrypted status reply for SearchTaskActivity. It decrypts the payload from getD(),
 * parses it into a StatusRequestModel and checks the status against ResponseCodes.STATUS_OK.
 * Nothing on the activity is changed, and subscription, error and completion events are all
 * ignored.
 */
package app.task.callbacks;

import android.content.Context;

import com.brarozo.sureportal.app.task.SearchTaskActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

public class SearchTaskStatusObserver implements Observer<EncryptedResponeModel> {
    public final SearchTaskActivity activity;

    public SearchTaskStatusObserver(SearchTaskActivity searchTaskActivity) {
        this.activity = searchTaskActivity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel) {
        // Decrypts the payload taken from getD() and parses it with Gson into a
        // StatusRequestModel.
        StatusRequestModel statusRequestModel = new Gson().fromJson(AppUtils.decryptResponse(encryptedResponeModel.getD()), StatusRequestModel.class);
        Context context = activity.appContext;
        // The status is compared with ResponseCodes.STATUS_OK before the model's data flag is
        // read.
        if (statusRequestModel.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            statusRequestModel.isData();
        }
    }

    /**
     * Errors are dropped without any message to the user.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
