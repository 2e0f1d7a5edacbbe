/*
 * Reports the outcome of a document share request from the share dialog. onNext decrypts and
 * parses the response. It shows a success toast only when the status is OK and the data flag is
 * true, and a failure toast otherwise. onComplete hides the progress dialog and closes the share
 * dialog; onError only hides the progress dialog.
 */
package app.renvivel.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.telnelix.RenviVelActionResponse;
import com.brarozo.sureportal.views.fragments.telnelix.RenviVelShareDialogFragment;
import com.google.gson.Gson;

public class DocumentShareCallback implements Observer<String> {
    public final RenviVelShareDialogFragment shareFragment;

    public DocumentShareCallback(RenviVelShareDialogFragment shareFragment) {
        this.shareFragment = shareFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        Context context = shareFragment.context;
        RenviVelActionResponse response = gson.fromJson(AppUtils.decryptResponse(s), RenviVelActionResponse.class);
        // An OK status with a false data flag still counts as failure.
        if (response.getStatus() == ResponseCodes.STATUS_OK && response.isData()) {
            AppUtils.showShortToast(shareFragment.getContext(), shareFragment.getString(R.string.toast_process_success));
        } else
            AppUtils.showShortToast(shareFragment.getContext(), shareFragment.getString(R.string.toast_process_fail));
    }

    @Override
    public void onError(Throwable e) {
        shareFragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        shareFragment.hideProgressDialog();
        // Dismissal happens only on normal completion, so after an error the dialog stays open.
        shareFragment.dismiss();
    }
}
