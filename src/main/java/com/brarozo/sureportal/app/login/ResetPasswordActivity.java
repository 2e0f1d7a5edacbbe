/*
 * Lets the user reset a password by entering a pin code and a new password twice. initViews2 binds
 * the views and routes both clicks to onClick, which either closes the screen or validates the
 * input and, if valid, sends the pin and password to the server with Retrofit, handing the reply
 * to ResetPasswordCallback.
 */
package com.brarozo.sureportal.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.base2.BaseActivity;
import app.login.callbacks.ResetPasswordCallback;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.login.ResetPasswordRequestModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SpPinEntry;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * All five views are assigned in initViews2, which must run before any click reaches onClick.
     */
    public SpPinEntry pinEntryCode;
    public EditText passwordEditText;
    public EditText retypePasswordEditText;
    public Button btnOk;
    public ImageView imgBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initViews2() {
        pinEntryCode = findViewById(R.id.pinentry_code);
        passwordEditText = findViewById(R.id.edt_password);
        retypePasswordEditText = findViewById(R.id.edt_retype_password);
        btnOk = findViewById(R.id.btn_ok);
        imgBack = findViewById(R.id.img_back);
        btnOk.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                boolean submit = false;
                // Checks run in order and the first failure shows a toast and stops; the pin must
                // be exactly 4 characters, so "123" gets the length message, and both passwords
                // need at least 6 characters and must be equal, so "abc123" against "abc124"
                // passes the length test but fails the match.
                if (pinEntryCode.getText().toString().isEmpty()) {
                    AppUtils.showShortToast(this, getString(R.string.toast_pin_code_not_null));
                    pinEntryCode.requestFocus();
                } else if (pinEntryCode.getText().toString().length() != 4) {
                    AppUtils.showShortToast(this, getString(R.string.toast_max_pincode));
                    pinEntryCode.requestFocus();
                } else if (UiHelper.isEmpty(passwordEditText)) {
                    AppUtils.showShortToast(this, getString(R.string.toast_password_not_null));
                    passwordEditText.requestFocus();
                } else if (UiHelper.isEmpty(retypePasswordEditText)) {
                    AppUtils.showShortToast(this, getString(R.string.toast_retype_password_not_null));
                    retypePasswordEditText.requestFocus();
                } else if (UiHelper.getLength(retypePasswordEditText) < 6 || UiHelper.getLength(passwordEditText) < 6) {
                    AppUtils.showShortToast(this, getString(R.string.toast_password_incorrect));
                } else if (!passwordEditText.getText().toString().equals(retypePasswordEditText.getText().toString())) {
                    AppUtils.showShortToast(this, getString(R.string.toast_password_not_match));
                } else {
                    submit = true;
                }
                if (submit) {
                    // Progress is shown before the request; the request carries the pin and the
                    // first password field only, since the retyped one is known to be equal.
                    showProgress();
                    ResetPasswordRequestModel requestModel = new ResetPasswordRequestModel(pinEntryCode.getText().toString(),
                            passwordEditText.getText().toString());
                    ResetPasswordCallback callback = new ResetPasswordCallback(this);
                    // Retrofit's enqueue runs the call in the background and delivers the outcome
                    // to the callback later, so onClick returns at once.
                    ApiHelper.createSurePortalRetrofit(this)
                            .create(SurePortalApi.class)
                            .resetPassword(requestModel)
                            .enqueue(callback);
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
