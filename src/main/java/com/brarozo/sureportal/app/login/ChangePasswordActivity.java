/*
 * Collects the current password and a new one typed twice, checks them locally and, if they pass,
 * sends a change-password request through Retrofit. ChangePasswordCallback handles the reply. The
 * fields are found in initViews, and one click handler serves both the OK button and the back
 * image.
 */
package com.brarozo.sureportal.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.login.ChangePasswordRequestModel;
import com.brarozo.sureportal.network.SurePortalApi;

import app.base2.BaseActivity;
import app.login.callbacks.ChangePasswordCallback;
import app.util.AppUtils;
import app.text.UiHelper;
import app.network2.ApiHelper;
import retrofit2.Retrofit;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    public EditText oldPasswordField, newPasswordField, retypePasswordField;
    public Button okButton;
    public ImageView backImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initViews() {
        oldPasswordField = (EditText) findViewById(R.id.edt_old_password);
        newPasswordField = (EditText) findViewById(R.id.edt_new_password);
        retypePasswordField = (EditText) findViewById(R.id.edt_retype_new_password);
        okButton = (Button) findViewById(R.id.btn_ok);
        backImage = findViewById(R.id.img_back);

        okButton.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id, since this activity is the listener for both views.
        switch (view.getId()) {
            case R.id.btn_ok:
                // The checks run in order and stop at the first failure, which shows a toast. The
                // three emptiness checks also move focus to the field at fault.
                boolean isValidated = false;
                if (UiHelper.isEmptyText(oldPasswordField)) {
                    AppUtils.showShortToast(this, getString(R.string.toast_present_password_not_null));
                    oldPasswordField.requestFocus();
                } else if (UiHelper.isEmptyText(newPasswordField)) {
                    AppUtils.showShortToast(this, getString(R.string.toast_new_password_not_null));
                    newPasswordField.requestFocus();
                } else if (UiHelper.isEmptyText(retypePasswordField)) {
                    AppUtils.showShortToast(this, getString(R.string.toast_retype_new_password_not_null));
                    retypePasswordField.requestFocus();
                } else if (UiHelper.getTextLength(retypePasswordField) < 6 || UiHelper.getTextLength(newPasswordField) < 6) {
                    AppUtils.showShortToast(this, getString(R.string.toast_password_incorrect));
                } else if (!newPasswordField.getText().toString().equals(retypePasswordField.getText().toString())) {
                    AppUtils.showShortToast(this, getString(R.string.toast_password_not_match));
                } else {
                    isValidated = true;
                }

                if (isValidated) {
                    // Progress is shown before the request is queued. The call runs
                    // asynchronously, so this method returns before any reply arrives.
                    showProgress();
                    ChangePasswordRequestModel requestModel = new ChangePasswordRequestModel(oldPasswordField.getText().toString(), newPasswordField.getText().toString());
                    ChangePasswordCallback changePasswordCallback = new ChangePasswordCallback(this);
                    // A new Retrofit instance and API proxy are built on every submit.
                    Retrofit retrofit = ApiHelper.createSurePortalRetrofit(this);
                    SurePortalApi authApi = retrofit.create(SurePortalApi.class);
                    authApi.changePassword(requestModel).enqueue(changePasswordCallback);
                }
                break;
            case R.id.img_back:
                // Back only closes the screen and sends nothing.
                this.finish();
                break;
        }
    }
}
