/*
 * Asks the server to start password recovery for an email or phone number the user types.
 * initViews2 binds the input, the Next button and the back arrow, and routes both clicks to
 * onClick. Next rejects blank input with a toast. Otherwise it shows progress and sends the value
 * through a Retrofit call whose result goes to ForgotPasswordCallback. The screen closes on back,
 * or when any activity it launched returns RESULT_OK.
 */
package com.brarozo.sureportal.app.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.base2.BaseActivity;
import app.login.callbacks.ForgotPasswordCallback;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.login.ForgotPasswordRequestModel;
import com.brarozo.sureportal.network.SurePortalApi;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {

    public EditText edtPhoneNumber;

    public Button btnNext;

    public ImageView imgBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void initViews2() {
        edtPhoneNumber = (EditText) findViewById(R.id.edt_input);
        btnNext = (Button) findViewById(R.id.btn_next);
        imgBack = (ImageView) findViewById(R.id.img_back);
        // The activity itself is the click listener, so onClick tells the two views apart by their
        // ids.
        btnNext.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is accepted; only the result code decides whether the screen closes.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                if (UiHelper.isEmptyText(edtPhoneNumber)) {
                    AppUtils.showShortToast(this, getString(R.string.toast_email_phone_not_null));
                } else {
                    // Progress is shown before the asynchronous enqueue, and hiding it is left to
                    // the callback, which receives this activity.
                    showProgress();
                    String emailPhone = edtPhoneNumber.getText().toString();
                    ForgotPasswordRequestModel forgotPasswordRequestModel = new ForgotPasswordRequestModel(emailPhone);
                    ForgotPasswordCallback forgotPasswordCallback = new ForgotPasswordCallback(this);
                    ApiHelper.createSurePortalRetrofit(this).create(SurePortalApi.class).forgotPassword(forgotPasswordRequestModel).enqueue(forgotPasswordCallback);
                }
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
