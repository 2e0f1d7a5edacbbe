/*
 * RxJava observer for a booking delete request: each response string is AES-decrypted and parsed
 * into ActionBookingResponse with Gson, and on success the activity shows a toast, sets RESULT_OK
 * for its caller and finishes; otherwise the server's message is shown.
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

public final class DeleteBookingObserver implements Observer<String> {

    public final BaseActivity view;

    public DeleteBookingObserver(BaseActivity view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {

        String dataDecryptAes = AppUtils.decryptAes(s);
        ActionBookingResponse actionBookingResponse = new Gson().fromJson(dataDecryptAes, ActionBookingResponse.class);
        // Both checks must pass; a response with STATUS_OK but data false still takes the message
        // branch.
        if (actionBookingResponse.getStatus() == ResponseCodes.STATUS_OK && actionBookingResponse.isData()) {
            AppUtils.showShortToast(view, view.getString(R.string.text_delete_successful));
            view.setResult(Activity.RESULT_OK);
            view.finish();
        } else {
            AppUtils.showShortToast(view, actionBookingResponse.getMessage());
        }


    }

    @Override
    public void onError(Throwable e) {
        // Progress is hidden here as well because RxJava does not call onComplete after onError; a
        // generic warning toast follows.
        view.hideProgress();
        AppUtils.showShortToast(view, view.getString(R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

        view.hideProgress();


    }
}
