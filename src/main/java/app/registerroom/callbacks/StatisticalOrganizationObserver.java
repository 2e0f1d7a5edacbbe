/*
 * Decrypts and parses each organization-list response for RegisterRoomStatisticalActivity and, on
 * STATUS_OK, passes the list to bindOrganizations. Other statuses, stream errors and completion
 * are all ignored, so a failure leaves the screen unchanged with no message.
 */
package app.registerroom.callbacks;

import app.common.codes.ResponseCodes;

import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.app.register_room.RegisterRoomStatisticalActivity;
import com.brarozo.sureportal.models.register_room.OrganizationResponse;
import com.google.gson.Gson;

public class StatisticalOrganizationObserver implements Observer<String> {
    public final RegisterRoomStatisticalActivity activity;

    public StatisticalOrganizationObserver(RegisterRoomStatisticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        // Decryption comes before parsing because the stream carries the encrypted payload as a
        // string.
        OrganizationResponse response = gson.fromJson(AppUtils.decryptResponse(s), OrganizationResponse.class);
        if (response.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            RegisterRoomStatisticalActivity.bindOrganizations(activity, response.getData());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
