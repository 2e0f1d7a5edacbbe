/*
 * Handles a task search reply that arrives as an EncryptedResponeModel. Its payload from getD is
 * decrypted and parsed into a status model, and on an OK status the data flag is read. Errors and
 * completion are ignored.
 */
package app.task.callbacks;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.app.task.SearchTaskActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

public class SearchTaskObserver implements Observer {

    public final SearchTaskActivity activity;

    public SearchTaskObserver(SearchTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Unlike the string-based observers, this one expects a wrapper object, and the encrypted
        // text is taken from its getD.
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        Gson gson = new Gson();
        String encrypted = encryptedResponeModel.getD();
        Context context = activity.appContext;
        StatusRequestModel model = gson.fromJson(AppUtils.decryptResponse(encrypted), StatusRequestModel.class);
        if (model.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            // the result is not used yet
            model.isData();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
