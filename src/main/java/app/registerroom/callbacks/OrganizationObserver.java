/*
 * Passes encrypted organization-list responses to RegisterRoomReportActivity. Each response is
 * decrypted and parsed, and on STATUS_OK it goes to onOrganizationsLoaded. Other statuses are
 * ignored without a message. A failed stream shows a long warning toast, and no path here hides a
 * progress indicator.
 */
package app.registerroom.callbacks;

import app.common.codes.ResponseCodes;

import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.register_room.RegisterRoomReportActivity;
import com.brarozo.sureportal.models.register_room.OrganizationResponse;
import com.google.gson.Gson;

public class OrganizationObserver implements Observer<String> {
    public final RegisterRoomReportActivity activity;

    public OrganizationObserver(RegisterRoomReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String data) {
        Gson gson = new Gson();
        OrganizationResponse response = gson.fromJson(AppUtils.decryptResponse(data), OrganizationResponse.class);
        if (response.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            RegisterRoomReportActivity.onOrganizationsLoaded(activity, response.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the toast is shown; under RxJava's contract no further onNext follows an error.
        AppUtils.showLongToast(activity.appContext, activity.getString(R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
