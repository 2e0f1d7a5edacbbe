package app.client.core.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;

import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_room.ActionBookingResponse;
import com.google.gson.Gson;

/**
 * Handles the encrypted reply to a booking return. On success it returns RESULT_OK to the caller
 * and closes the screen; otherwise it shows the server's message.
 */
public final class ReturnBookingObserver implements Observer<String> {

    public final BaseActivity view;

    public ReturnBookingObserver(BaseActivity view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        ActionBookingResponse actionBookingResponse = new Gson().fromJson(AppUtils.decryptAes(s), ActionBookingResponse.class);
        if (actionBookingResponse.getStatus() == ResponseCodes.STATUS_OK && actionBookingResponse.isData()) {
            AppUtils.showShortToast(view, view.getString(R.string.toast_process_success));
            view.setResult(Activity.RESULT_OK);
            view.finish();
        } else {
            AppUtils.showShortToast(view, actionBookingResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        view.hideProgress();
    }

    @Override
    public void onComplete() {
        view.hideProgress();
    }
}
