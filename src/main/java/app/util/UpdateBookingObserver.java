/*
 * RxJava observer for a booking update request that decrypts the response string and parses it
 * into ActionBookingResponse with Gson. On success it shows a toast, returns RESULT_OK to the
 * caller and finishes the activity; any other response shows the server's message.
 */
package app.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;

import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_room.ActionBookingResponse;
import com.google.gson.Gson;

public final class UpdateBookingObserver implements Observer<String> {
    public final BaseActivity view;

    public UpdateBookingObserver(BaseActivity view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {

        String dataDecrypt = AppUtils.decryptAes(s);
        ActionBookingResponse actionBookingResponse = new Gson().fromJson(dataDecrypt, ActionBookingResponse.class);
        // Success needs STATUS_OK and data true together; otherwise only the message is shown and
        // the activity stays open.
        if (actionBookingResponse.getStatus() == ResponseCodes.STATUS_OK && actionBookingResponse.isData()) {
            AppUtils.showShortToast(view, view.getString(R.string.text_update_success));
            view.setResult(Activity.RESULT_OK);
            view.finish();
        } else {
            AppUtils.showShortToast(view, actionBookingResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // On error only the progress is hidden, with no toast, since RxJava does not call
        // onComplete after onError.
        view.hideProgress();
    }

    @Override
    public void onComplete() {

        view.hideProgress();


    }
}
