/*
 * Handles the reply to a forgot-password request. It hides progress, decrypts the reply into a
 * status model and, only when the status is OK and the data value is approved, opens the
 * reset-password screen for a result. Every other reply ends with a failure toast, and a failed
 * call ends with a timeout toast.
 */
package app.login.callbacks;

import app.data.ApiCallback;

import android.content.Context;
import android.content.Intent;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.login.ForgotPasswordActivity;
import com.brarozo.sureportal.app.login.ResetPasswordActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.login.ForgotPasswordResponeModel;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;

public class ForgotPasswordCallback extends ApiCallback {
    private final ForgotPasswordActivity activity;

    public ForgotPasswordCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object result){
        EncryptedResponeModel model = (EncryptedResponeModel) result;
        activity.hideProgress();
        ForgotPasswordResponeModel resultModel = (ForgotPasswordResponeModel)
                UiHelper.decryptModel(model, new Gson(), ForgotPasswordResponeModel.class);
        if (resultModel.getStatus() == ResponseCodes.STATUS_OK.intValue()){
            if (resultModel.getData() == ResponseCodes.STATUS_APPROVED.intValue()){
                AppUtils.showShortToast(activity, activity.getString(R.string.toast_send_reset_password_success));
                Intent intent = new Intent(activity, ResetPasswordActivity.class);
                // The request code is CODE_INVALID_TOKEN's value, so the activity's result
                // handling has to test that same code.
                activity.startActivityForResult(intent, ResponseCodes.CODE_INVALID_TOKEN.intValue());
            }else{
                AppUtils.showShortToast(activity, activity.getString(R.string.toast_send_reset_password_fail));
            }
        }else{
            // A non-OK status shows the same failure message as an OK status that was not
            // approved.
            AppUtils.showShortToast(activity, activity.getString(R.string.toast_send_reset_password_fail));
        }
    }

    @Override
    public void handleError() {
        activity.hideProgress();
        // Unlike a rejected reply, a failed call shows the timeout message.
        AppUtils.showShortToast(activity, activity.getString(R.string.toast_reset_password_timeout));
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
