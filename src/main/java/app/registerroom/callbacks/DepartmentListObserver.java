/*
 * Receives encrypted department-list responses for AddNewRegisterRoomActivity and decrypts and
 * parses each one. On STATUS_OK it hands the list to populateDepartments and keeps it on the
 * activity. Any other status is dropped without a message. The progress indicator is hidden when
 * the stream completes or fails.
 */
package app.registerroom.callbacks;

import app.common.codes.ResponseCodes;

import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.app.register_room.AddNewRegisterRoomActivity;
import com.brarozo.sureportal.models.register_room.ListDepartmentResponse;
import com.google.gson.Gson;

public class DepartmentListObserver implements Observer<String> {

    public final AddNewRegisterRoomActivity activity;

    public DepartmentListObserver(AddNewRegisterRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String data) {
        Gson gson = new Gson();
        ListDepartmentResponse response = gson.fromJson(AppUtils.decryptResponse(data), ListDepartmentResponse.class);
        if (response.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            // The list is displayed first and stored in activity.departments afterwards, so both
            // hold the same data once onNext returns.
            AddNewRegisterRoomActivity.populateDepartments(activity, response.getData(), null);
            activity.departments = response.getData();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgress();
    }

    @Override
    public void onComplete() {
        activity.hideProgress();
    }
}
