/*
 * Handles the result of the reset-password request for ResetPasswordActivity. The encrypted
 * response is decrypted into a ResetPasswordResponeModel, and the reset counts as done only when
 * its status is STATUS_OK and its data equals STATUS_APPROVED. On success the password typed in
 * the activity is cached, and the activity returns RESULT_OK and closes. Any other outcome, or a
 * failed call, shows a toast and leaves the screen open.
 */
package app.login.callbacks;

import app.data.ApiCallback;

import app.text.UiHelper;

import app.util.AppUtils;

import android.app.Activity;
import android.content.Context;

import app.common.codes.ResponseCodes;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.login.ResetPasswordActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.login.ResetPasswordResponeModel;
import com.google.gson.Gson;

import app.storage.cache.CacheStore;

/**
 * Handles reset password API response and errors.
 */
public class ResetPasswordCallback extends ApiCallback {
    public final ResetPasswordActivity activity;
    public ResetPasswordCallback(ResetPasswordActivity activity) { this.activity = activity; }
    @Override public void handleResponse(Object response) {
        EncryptedResponeModel encryptedResponseModel = (EncryptedResponeModel) response;
        // The progress indicator is hidden before decoding, so it goes away whichever branch
        // follows.
        activity.hideProgress();
        Gson gson = new Gson();
        ResetPasswordResponeModel resetPasswordResponeModel = (ResetPasswordResponeModel) UiHelper.decryptModel(encryptedResponseModel, gson, ResetPasswordResponeModel.class);
        if (resetPasswordResponeModel.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            if (resetPasswordResponeModel.getData() == ResponseCodes.STATUS_APPROVED.intValue()) {
                AppUtils.showShortToast(activity, activity.getString(R.string.toast_reset_password_success));
                // The password is read from the field only after the approved check, so the cache
                // under the key DATA_PASSWORD holds the value that was just accepted.
                CacheStore.put("DATA_PASSWORD", activity.passwordEditText.getText().toString());
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                AppUtils.showShortToast(activity, activity.getString(R.string.toast_reset_password_fail));
            }
        } else {
            AppUtils.showShortToast(activity, activity.getString(R.string.toast_reset_password_fail));
        }
    }
    /**
     * A failed call also ends the progress display, then shows the timeout toast instead of a
     * reset message.
     */
    @Override public void handleError() { activity.hideProgress(); AppUtils.showShortToast(activity, activity.getString(R.string.toast_api_timeout)); }
    @Override public Context getContext() { return activity; }
}
