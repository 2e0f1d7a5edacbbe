/*
 * Handles the assignee-list response for a HelpDeskPresenter, reaching the presenter's gson and
 * view fields directly. onNext unwraps the SurePortalDataResult envelope and, on status 1, passes
 * the decoded users to the view. Any other status shows the server message. onError and onComplete
 * each hide the loading indicator, since RxJava delivers only one of the two.
 */
package app.helpdesk.presenter;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;

import java.lang.reflect.Type;
import java.util.List;

public class AssigneeListObserver implements io.reactivex.Observer {
    public final HelpDeskPresenter presenter;

    public AssigneeListObserver(HelpDeskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            presenter.view.showMessage(e.toString());
            Log.e("TAG_HELP_DESK", e.toString());
        }

        presenter.view.hideLoading();
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // The emission must be a String; it is normalized before Gson parses the envelope.
        String s = AppUtils.normalizeResponse((String) o);
        SurePortalDataResult result = presenter.gson.fromJson(s, SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            // The token supplies the List<UserModel> type Gson needs; a null decode leaves the
            // view unchanged.
            Type assigneeListToken = new AssigneeListToken(AssigneeListObserver.this).getType();
            List<UserModel> assignees = presenter.gson
                    .fromJson(result.getData(), assigneeListToken);
            if(assignees != null){
                presenter.view.showUsers(assignees);
            }
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TAG_HELP_DESK", result.getMessage());
        }
    }
}
