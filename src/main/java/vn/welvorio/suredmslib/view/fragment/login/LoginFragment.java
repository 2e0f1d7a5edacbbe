/*
 * Login screen that checks a card number and password, then posts them form-encoded to the
 * configured server's login endpoint. Each attempt uses a fresh persistent cookie jar, and
 * LoginResponseObserver gets the reply on the main thread. The same onClick also opens
 * ForgotPasswordFragment and toggles password visibility. autoLogin is a separate static entry
 * point that looks up user info for the stored PREF_USER_NAME and reports to UserInfoObserver. The
 * server address is read from PREF_SERVER_NAME on every login.
 */
package vn.welvorio.suredmslib.view.fragment.login;

import app.text.UiHelper;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Optional;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.resource.DrawableRes;
import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.login.callback.LoginResponseObserver;
import app.login.callback.UserInfoObserver;
import app.ui.common2.BaseFragment;
import app.ui.common2.Constants;
import app.ui.util.AppHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.welvorio.suredmslib.api.SureDMSApi;

public class LoginFragment extends BaseFragment {
    public EditText edtCardNumber;
    public EditText edtPassword;
    public TextView tvForgotPassword;
    public TextView tvLogin;
    public ImageView imgShow;
    /**
     * Starts false to match the hidden-password input type, and flips on each tap of imgShow.
     */
    public boolean passwordVisible = false;

    /**
     * Uses only the fragment's appContext and the stored user name. It subscribes without choosing
     * schedulers, so threading depends on what getUserInfo returns.
     */
    public static void autoLogin(LoginFragment fragment) {
        DateFormatUtils.getUserInfo(fragment.appContext, DateFormatUtils.getString(fragment.appContext, "PREF_USER_NAME", null)).subscribe(new UserInfoObserver(fragment));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public void setupViews() {
        UiHelper.clearCaches();
    }

    @Optional
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_login) {
            boolean isValid = true;
            // Fields are checked in screen order, and only the first empty one gets a toast and
            // focus.
            if (UiHelper.isTextEmpty(edtCardNumber)) {   //Card Number
                isValid = false;
                AppHelper.showToast(appContext, getString(R.string.text_toast_username));
                edtCardNumber.requestFocus();
            } else if (UiHelper.isTextEmpty(edtPassword)) { // Password
                isValid = false;
                AppHelper.showToast(appContext, getString(R.string.text_toast_password));
                edtPassword.requestFocus();
            }

            if (isValid) {
                showProgressDialog();
                // Form-encoded credentials for the token request
                String content = "grant_type=password&username=" + Uri.encode(edtCardNumber.getText().toString().trim()) + "&password=" + Uri.encode(edtPassword.getText().toString().trim());
                // Every attempt stores a new jar in the shared static field.
                // SharedPrefsCookiePersistor keeps its cookies in shared preferences, and the
                // client below uses this same jar.
                DateFormatUtils.cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(appContext));

                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
                OkHttpClient httpClient;
                // The interceptor lambda captures content, so DateFormatUtils.interceptWithAuth
                // gets the same credentials string that login sends as its body.
                httpClient = new OkHttpClient.Builder().connectTimeout(Constants.DEFAULT_PAGE_SIZE.intValue(), TimeUnit.SECONDS)
                        .cookieJar(DateFormatUtils.cookieJar).readTimeout(Constants.DEFAULT_PAGE_SIZE.intValue(), TimeUnit.SECONDS).writeTimeout(Constants.DEFAULT_PAGE_SIZE.intValue(), TimeUnit.SECONDS)
                        .addInterceptor(logging).addInterceptor(chain -> DateFormatUtils.interceptWithAuth(content, chain)).build();
                String url = DateFormatUtils.getString(appContext, "PREF_SERVER_NAME", null);
                Retrofit retrofit1 = new Retrofit.Builder()
                        .baseUrl(url + (url.substring(url.length() - 1).equals("/") ? "" : "/") + "api/")
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(httpClient)
                        .build();
                SureDMSApi services1 = retrofit1.create(SureDMSApi.class);
                // The request runs on io, and LoginResponseObserver gets the result on the main
                // thread.
                services1.login(content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoginResponseObserver(this));
            }
        } else if (id == ViewIds.tv_forgot_password) {
            pushFragment(new ForgotPasswordFragment());
        } else if (id == ViewIds.img_show) {
            passwordVisible = !passwordVisible;

            if (passwordVisible) {
                edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                imgShow.setImageResource(DrawableRes.ic_show_password);
            } else {
                edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                imgShow.setImageResource(DrawableRes.ic_hide_password);
            }
            // Puts the cursor back at the end of the text after the input type change.
            edtPassword.setSelection(edtPassword.getText().length());
            edtPassword.requestFocus();
        }
    }
}
