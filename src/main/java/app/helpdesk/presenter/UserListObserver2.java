/*
 * Fills the owner spinner of HelpDeskMainFragment from a user list returned by the server, using
 * the presenter's gson and view. The decoded data is read as List<UserModel> through UserListType
 * and stored on the fragment as users. The same list is turned into one caption per user in the
 * same order, so spinner position i refers to users.get(i).
 */
package app.helpdesk.presenter;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskMainFragment;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class UserListObserver2 implements io.reactivex.Observer {
    public final HelpDeskTicketPresenter presenter;

    public UserListObserver2(HelpDeskTicketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String response = (String) o;

        // Decrypt data
        String jsonData = AppUtils.decryptResponse(response);

        // Parse json data
        SurePortalDataResult r = presenter.gson.fromJson(jsonData, SurePortalDataResult.class);
        int status = r.getStatus();
        if (status == 1) {
            Type type = new UserListType(this).getType();
            List<UserModel> ret = presenter.gson.fromJson(r.getData(), type);

            // A null list, or a fragment without its owner spinner, changes nothing, and users is
            // not replaced.
            if (ret != null) {
                // Put list to spinner
                HelpDeskMainFragment mainFragment = (HelpDeskMainFragment) presenter.view;
                if (mainFragment.ownerSpinner != null) {
                    mainFragment.users = ret;
                    List<String> captions = new ArrayList<>();
                    for (UserModel item : ret) {
                        // Captions join name and department with no space: full name "A" and
                        // department "B" give "A(B)". Without a department, only the full name is
                        // shown.
                        if (item.getDepartmentName() != null) {
                            captions.add(item.getFullName().concat("(").concat(item.getDepartmentName()).concat(")"));
                        } else {
                            captions.add(item.getFullName());
                        }
                    }
                    // The closed spinner uses the bold item layout, and the open list uses the
                    // platform's standard dropdown row.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            mainFragment.getActivity(), R.layout.ts_item_spinner_bold, captions);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mainFragment.ownerSpinner.setAdapter(adapter);
                }
            }
        } else {
            // Server/Device error
            presenter.view.showMessage(r.getMessage());
            Log.d("TAG_HELP_DESK", r.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Error and completion both hide loading, because in RxJava a stream that ends in error
        // never reaches onComplete.
        if (e != null) {
            presenter.view.showMessage(e.toString());
            Log.d("TAG_HELP_DESK", e.toString());
        }
        // The loading indicator is hidden on both error and completion.
        presenter.view.hideLoading();
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }
}
