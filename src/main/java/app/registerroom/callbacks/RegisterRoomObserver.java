/*
 * Handles the result of submitting a new room registration from AddNewRegisterRoomActivity.
 * Success requires both a STATUS_OK status and a true data flag; it shows a success toast and
 * closes the activity with RESULT_OK. Otherwise the server's own message is shown and the form
 * stays open. A stream error shows a generic warning.
 */
package app.registerroom.callbacks;

import app.common.codes.ResponseCodes;

import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.register_room.AddNewRegisterRoomActivity;
import com.brarozo.sureportal.models.register_room.RegisterRoomResponse;
import com.google.gson.Gson;

public class RegisterRoomObserver implements Observer<String> {
    public final AddNewRegisterRoomActivity activity;
    public RegisterRoomObserver(AddNewRegisterRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String data) {
        Gson gson = new Gson();
        RegisterRoomResponse response = gson.fromJson(AppUtils.decryptResponse(data), RegisterRoomResponse.class);
        if (response.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            if (response.isData()) {
                AppUtils.showLongToast(activity.appContext, activity.getString(R.string.text_register_room_success));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                // An OK status with a false data flag is still a refusal, and it is reported with
                // the message the server sent.
                AppUtils.showLongToast(activity.appContext, response.getMessage());
            }
        } else {
            AppUtils.showLongToast(activity.appContext, response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Progress is hidden on both error and completion, so it clears however the stream ends.
        activity.hideProgress();
        AppUtils.showLongToast(activity.appContext, activity.getString(R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {
        activity.hideProgress();
    }
}
