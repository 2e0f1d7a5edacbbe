/*
 * Shows an ESS sign-in page in a WebView screen. initViews2 binds the header, web view and loading
 * overlay and sets a localized title. initData makes the header's back button close the screen. It
 * then requests an OAuth link from the server on the io scheduler, with results on the main
 * thread, and hands the reply to EssLoginObserver together with this activity.
 */
package com.brarozo.sureportal.app.login;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import app.base2.BaseActivity;
import app.network2.ApiHelper;
import app.login.callbacks.EssLoginObserver;
import app.util.LocalizedStrings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class LoginESSActivity extends BaseActivity {

    public WebView webView;
    public SPHeader header;
    public RelativeLayout loadingLayout;
    /**
     * Static, so its value is shared by every instance of this screen and outlives each one.
     */
    public static String lastUrl = "";


    public boolean isFirstLoad = true;
    public boolean isRedirecting = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_ess;
    }

    @Override
    public void initViews2() {
        header = findViewById(R.id.spHeader);
        webView = findViewById(R.id.webview);
        loadingLayout = findViewById(R.id.layout_loading);
        header.setTitleName(LocalizedStrings.getLocalizedString(appContext, R.string.text_login_login_dangnhap_ess));
    }

    @Override
    public void initData() {
        // Only the back action does anything; the three right-hand header buttons are left empty
        // here.
        header.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightThreeClick() {

            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightOneClick() {

            }
        });
        ApiHelper.createSurePortalRetrofit(appContext).create(SurePortalApi.class).getOauthLink().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EssLoginObserver(this));
    }
}
