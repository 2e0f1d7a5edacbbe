/*
 * Handles the second, librarian lookup and then decides whether the dialog approves or transfers
 * the document. It stores the first returned user on the dialog. It then compares the dialog's
 * requesterName with the first lookup's user and with ProcessDocumentDialog.getDocumentTypeName.
 * Extending DisposableObserver leaves subscription handling to the base class.
 */
package dms.ui.dialog;

import com.brarozo.sureportal.R;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.user.ListUserResponse;
import vn.welvorio.suredmslib.model.user.User;
import vn.welvorio.suredmslib.view.dialog.ProcessDocumentDialog;

public class ApproverUserObserver extends io.reactivex.observers.DisposableObserver {

    public final ProcessDocumentDialog dialog;

    public ApproverUserObserver(ProcessDocumentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNext(Object o) {
        ListUserResponse response = (ListUserResponse) o;
        // A null response, a null list and an empty list all end the flow with the error toast and
        // a hidden progress indicator.
        if (response == null || response.getData() == null || response.getData().size() <= 0) {
            AppHelper.showToast(dialog.appContext, dialog.getString(R.string.text_get_approver_error));
            dialog.hideProgressDialog();
            return;
        }
        User user = response.getData().get(0);
        dialog.documentTypeName = user.getUserName();
        dialog.documentName =user.getUserName().concat(";").concat(user.getFullName());
        // Net effect: the dialog approves whenever requesterName equals
        // getDocumentTypeName(dialog). Otherwise it transfers, and the transfer target is switched
        // to this librarian only when requesterName matched the first lookup's user.
        if (dialog.requesterName.equals(dialog.documentCode)) {
            if (dialog.requesterName.equals(ProcessDocumentDialog.getDocumentTypeName(dialog))) {
                ProcessDocumentDialog.approveFromBinding(dialog);
                return;
            }
            dialog.transferUser = dialog.documentName;
            ProcessDocumentDialog.transferFromBinding(dialog);
            return;
        }
        if (dialog.requesterName.equals(ProcessDocumentDialog.getDocumentTypeName(dialog))) {
            ProcessDocumentDialog.approveFromBinding(dialog);
            return;
        }
        ProcessDocumentDialog.transferFromBinding(dialog);
    }

    @Override
    public void onError(Throwable e) {
        // Unlike the empty-response path, an error hides the progress indicator without showing a
        // toast.
        dialog.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
