/*
 * Decodes each encrypted status response on the search screen and checks its status. The payload
 * is turned into JSON text with AppUtils.decodeResponse, parsed with Gson into a
 * StatusRequestModel and compared with ResponseCodes.STATUS_OK, and only then is its data flag
 * read. Subscription, errors and completion are ignored.
 */
package app.document.info;

import android.content.Context;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.app.document.SearchDocumentActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

public class SearchStatusObserver implements Observer<EncryptedResponeModel> {
    public final SearchDocumentActivity activity;

    public SearchStatusObserver(SearchDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel) {
        Gson gson = new Gson();
        Context context = activity.appContext;
        // The encrypted string from getD() is decoded first, and Gson then maps that text onto
        // StatusRequestModel.
        StatusRequestModel data = gson.fromJson(
                AppUtils.decodeResponse(encryptedResponeModel.getD()),
                StatusRequestModel.class
        );
        // STATUS_OK is a boxed Integer, so intValue() makes this a numeric comparison; == on two
        // boxed values would compare references instead.
        if (data.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            data.isData();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
