/*
 * Handles the first of two chained user lookups run for a ProcessDocumentDialog. On a successful,
 * non-empty response it stores the first user's name and a "userName;fullName" pair on the dialog.
 * It then starts the librarian lookup, whose result goes to ApproverUserObserver. Every failure
 * path shows the approver error toast and hides the dialog's progress indicator. On success the
 * indicator stays up for the next request.
 */
package dms.ui.dialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import com.brarozo.sureportal.R;
import app.ui.common2.Constants;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.model.user.ListUserResponse;
import vn.welvorio.suredmslib.model.user.User;
import vn.welvorio.suredmslib.view.dialog.ProcessDocumentDialog;

public class ApproverLookupObserver implements Observer {

    public final ProcessDocumentDialog dialog;

    public ApproverLookupObserver(ProcessDocumentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        ListUserResponse response = (ListUserResponse) o;
        // A status other than Constants.SUCCESS_CODE stops here, before the data is read.
        if (response.getStatus() != Constants.SUCCESS_CODE) {
            AppHelper.showToast(dialog.appContext, dialog.getString(R.string.text_get_approver_error));
            // hiding progress dialog
            dialog.hideProgressDialog();
            return;
        }

        if (response.getData() != null) {
            if (response.getData().size() > 0) {
                // Only the first user is used. For example, user name "u01" and full name "Full
                // Name" give documentCode "u01" and transferUser "u01;Full Name".
                User user = response.getData().get(0);
                // document number (as userName)
                dialog.documentCode = user.getUserName();
                // user transfer
                dialog.transferUser = user.getUserName().concat(";").concat(user.getFullName());

                // look up the librarian
                getUserLibrarian();
            }
            else {
                // An empty list is handled like a failed status.
                AppHelper.showToast(dialog.appContext, dialog.getString(R.string.text_get_approver_error));
                // hiding progress dialog
                dialog.hideProgressDialog();
            }
        } else {
            // A null data list also ends the flow with the error toast.
            AppHelper.showToast(dialog.appContext, dialog.getString(R.string.text_get_approver_error));
            // hiding progress dialog
            dialog.hideProgressDialog();
        }

    }

    @Override
    public void onError(Throwable e) {
        // RxJava does not call onComplete after onError, so the progress indicator must be hidden
        // here.
        AppHelper.showToast(dialog.appContext, dialog.getString(R.string.text_get_approver_error));
        // hiding progress dialog
        dialog.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }

    private void getUserLibrarian() {
        // The value stored under "PREF_USER_NAME" is sent as the token, with an empty string when
        // nothing is stored.
        String token = DateFormatUtils.getString(dialog.appContext, "PREF_USER_NAME", "");

        // The request runs on the io scheduler and its result arrives on the main thread, so
        // ApproverUserObserver can update the dialog's views directly.
        DateFormatUtils.getRetrofit(dialog.appContext).create(SureDMSApi.class)
                .getUserLibrarian(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApproverUserObserver(dialog));
    }
}
