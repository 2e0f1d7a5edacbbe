/*
 * Decodes a user list for a TicketStatusPresenter and passes it to view.showUsers when the status
 * is 1 and decoding gives a non-null list. Any other status shows the server message. Errors show
 * and log the exception text. No callback here touches a loading indicator, and completion and
 * subscription do nothing.
 */
package app.helpdesk.presenter;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;

import java.lang.reflect.Type;
import java.util.List;

public class UserListObserver implements io.reactivex.Observer {
    public final TicketStatusPresenter presenter;

    public UserListObserver(TicketStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            presenter.view.showMessage(e.toString());
            Log.e("TAG_HELP_DESK", e.toString());
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String s = AppUtils.normalizeResponse((String) o);
        SurePortalDataResult result = presenter.gson.fromJson(s, SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            // The token gives Gson the List<UserModel> element type that erasure would otherwise
            // lose.
            Type userListToken = new UserListToken(UserListObserver.this).getType();
            List<UserModel> models = presenter.gson
                    .fromJson(result.getData(), userListToken);
            if(models != null){
                presenter.view.showUsers(models);
            }
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TAG_HELP_DESK", result.getMessage());
        }
    }

}
