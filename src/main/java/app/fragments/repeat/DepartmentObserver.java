/*
 * Fills the department spinner of RegisterRoomSumaryFragment from an encrypted department-list
 * reply. The payload is decrypted and parsed with Gson. Only a STATUS_OK reply that arrives while
 * the fragment is visible reaches setupDepartmentSpinner, together with the department given at
 * construction and the fragment's spDepartment.
 */
package app.fragments.repeat;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.models.register_room.Department;
import com.brarozo.sureportal.models.register_room.ListDepartmentResponse;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomSumaryFragment;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DepartmentObserver implements Observer<String> {

    public final RegisterRoomSumaryFragment fragment;
    public final Department department;

    public DepartmentObserver(RegisterRoomSumaryFragment fragment, Department department) {
        this.fragment = fragment;
        this.department = department;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        ListDepartmentResponse listDepartmentResponse = gson.fromJson(AppUtils.decryptPayload(s),ListDepartmentResponse.class);
        if (listDepartmentResponse.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            // The visibility check stops spinner updates after the fragment has been hidden or
            // detached.
            if (fragment.isVisible()) {
                fragment.setupDepartmentSpinner(listDepartmentResponse.getData(), department,
                        fragment.spDepartment);
            }
        }
    }

    /**
     * Errors and completion are ignored, so a failed load leaves the spinner as it was.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
