/*
 * Handles the result of a document action in the main file list. onNext decrypts and parses the
 * response. When the status is OK and the data flag is true, it shows a localized success toast
 * and reloads the folder at currentPath; otherwise it shows the server's message. The progress
 * dialog is hidden in onComplete or onError.
 */
package app.renvivel.listeners;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.telnelix.RenviVelActionResponse;
import com.brarozo.sureportal.views.fragments.telnelix.RenviVelMainFragment;
import com.google.gson.Gson;

public class RenviVelActionCallback implements Observer<String> {
    public final RenviVelMainFragment mainFragment;

    public RenviVelActionCallback(RenviVelMainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        Context context = mainFragment.contextDagger;
        RenviVelActionResponse response = gson.fromJson(AppUtils.decryptResponse(s), RenviVelActionResponse.class);
        // Both conditions are required; an OK status with a false data flag takes the else branch
        // and shows response.getMessage.
        if (response.getStatus() == ResponseCodes.STATUS_OK && response.isData()) {
            Context toastContext = mainFragment.contextDagger;
            AppUtils.showShortToast(toastContext, LocalizedStrings.getLocalizedString(toastContext, R.string.text_renvivel_mainlist_xulythanhcong));
            // currentPath is the folder the fragment points at now, so that folder's contents are
            // fetched again after the action.
            mainFragment.loadDocuments(mainFragment.currentPath);
        } else
            AppUtils.showShortToast(mainFragment.contextDagger, response.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        mainFragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        mainFragment.hideProgressDialog();
    }
}
