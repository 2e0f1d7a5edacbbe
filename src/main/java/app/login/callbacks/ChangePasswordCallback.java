/*
 * Handles the server reply to a change-password request. It hides the screen's progress indicator,
 * decrypts the reply into a status model and reports the outcome with a toast. Only an OK status
 * with an approved data value closes the screen with RESULT_OK.
 */
package app.login.callbacks;

import app.data.ApiCallback;

import android.app.Activity;
import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.login.ChangePasswordActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.login.ChangePasswordResponeModel;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;

public class ChangePasswordCallback extends ApiCallback {
    private final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object result) {
        // Progress is hidden before decryption, so it is cleared whatever the reply holds.
        EncryptedResponeModel model = (EncryptedResponeModel) result;
        activity.hideProgress();
        ChangePasswordResponeModel resultModel = (ChangePasswordResponeModel)
                UiHelper.decryptModel(model, new Gson(), ChangePasswordResponeModel.class);
        if (resultModel.getStatus() == ResponseCodes.STATUS_OK.intValue()){
            // An OK status with any other data value means the current password did not match, and
            // the screen stays open for another try.
            if (resultModel.getData() == ResponseCodes.STATUS_APPROVED.intValue()){
                AppUtils.showShortToast(activity, activity.getString(R.string.toast_change_password_success));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }else {
                AppUtils.showShortToast(activity, activity.getString(R.string.toast_present_password_not_match));
            }
        }else if (resultModel.getStatus() == ResponseCodes.STATUS_FAILURE.intValue()){
            AppUtils.showShortToast(activity, activity.getString(R.string.toast_error_api_unauthorized));
        }
    }

    @Override
    public void handleError() {
        // A failed call only hides the progress and shows no message.
        activity.hideProgress();
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
