/*
 * Delivers the current user's departments to ChooseDepartmentsActivity. The decrypted reply is
 * parsed into a GetCurrentUserDepartmentsResponse, and only a non-null reply with STATUS_OK and
 * non-null data reaches showDepartmentsOf, and only while the activity is not destroyed. Errors,
 * rejected replies and completion leave the screen unchanged.
 */
package app.schedule.listener;

import app.common.codes.ResponseCodes;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.app.schedule.ChooseDepartmentsActivity;
import com.brarozo.sureportal.models.schedule.GetCurrentUserDepartmentsResponse;
import com.google.gson.Gson;

import app.util.AppUtils;

public class ChooseDepartmentsObserver implements Observer<String> {

    public final ChooseDepartmentsActivity activity;

    public ChooseDepartmentsObserver(ChooseDepartmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String responseData) {
        Gson gson = new Gson();
        GetCurrentUserDepartmentsResponse response = gson.fromJson(AppUtils.decryptResponse(responseData), GetCurrentUserDepartmentsResponse.class);
        if (response != null && response.getStatus() == ResponseCodes.STATUS_OK && response.getData() != null) {
            // The reply may arrive after the screen has been destroyed; this check keeps the list
            // from being shown in a closed activity.
            if (!activity.isDestroyed()) {
                ChooseDepartmentsActivity.showDepartmentsOf(activity, response.getData());
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
