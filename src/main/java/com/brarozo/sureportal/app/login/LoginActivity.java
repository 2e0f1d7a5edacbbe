/*
 * Runs the sign-in screen and its two-step login: it first fetches an encryption key from the
 * server, then sends the trimmed username and password with a language tag. initData takes one of
 * three paths. A stored user goes on to the home screen, a missing server name sends the user to
 * settings, and otherwise it fills in the saved credentials, loads the server logo and requests a
 * key. In all three cases it then wires up the click, editor and touch listeners. doLogin calls
 * fetchEncryptKey while no encrypted password is stored, and fetchEncryptKey stores the returned
 * value and calls doLogin again.
 */
package com.brarozo.sureportal.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base2.BaseActivity;
import app.cache2.UserPrefs;
import app.common.codes.Constant;
import app.data.SurePortalService;
import app.login.callbacks.EncryptedPasswordObserver;
import app.login.callbacks.LoginTouchListener;
import app.network2.ApiHelper;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.login.EncryptKeyRequestModel;
import com.brarozo.sureportal.models.login.LoginRequestModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.textfield_boxes.ExtendedEditText;
import com.brarozo.sureportal.views.textfield_boxes.TextFieldBoxes;
import com.skydoves.powermenu.CustomPowerMenu;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import unnamed.LoginClickListener;
import unnamed.LoginEditorActionListener;

public final class LoginActivity extends BaseActivity {

    public boolean pendingKeyFetch;

    /**
     * Maps view ids to views for findCachedView, and is created lazily on the first lookup.
     */
    public HashMap viewCache;

    @Override public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews2() {
        Window window = getWindow();
        // Setting the status bar colour needs API 21 or later, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlue12));
        }
    }

    /**
     * While this is true, tapping the language row only shows a toast; the menu in
     * languagePowerMenu is shown only when it is false.
     */
    public boolean isLanguagePackReady = true;
    @Override
    public void initData() {
        // With stored user information the form is skipped: the home screen opens, carrying any
        // notification message extra, and this activity finishes.
        if (UserPrefs.getUserInformation() != null) {
            String msgFromNotification = getIntent().getStringExtra("DATA_MSG_FROM_FIREBASE");
            Intent intent = new Intent(appContext, HomeNewActivity.class);
            // CLEAR_TOP removes any activities above an existing home screen instance in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A null or empty message is not forwarded.
            if (!(msgFromNotification == null || msgFromNotification.length() == 0)) {
                intent.putExtra("DATA_MSG_FROM_FIREBASE", msgFromNotification);
            }
            startActivity(intent);
            finish();
        } else if (Intrinsics.areEqual(UserPrefs.getServerName(), "")) {
            Intent intent = new Intent(appContext, LoginSettingActivity.class);
            startActivityForResult(intent, Constant.REQUEST_DATA_LOGIN);
        } else {
            Window window = getWindow();

            window.getDecorView();
            ExtendedEditText edt_username = (ExtendedEditText) findCachedView(ViewIds.edt_username);
            if (edt_username != null) {
                edt_username.setText(UserPrefs.getDataUserName());
            }
            ExtendedEditText edt_password = (ExtendedEditText) findCachedView(ViewIds.edt_password);
            if (edt_password != null) {
                edt_password.setText(UserPrefs.getDataPassword());
            }
            loadLogo();
            ExtendedEditText usernameField = (ExtendedEditText) findCachedView(ViewIds.edt_username);
            if (usernameField != null) {
                // The index tells LoginFocusListener which field it serves: 0 for username, 1 for
                // password.
                usernameField.setOnFocusChangeListener(new LoginFocusListener(0, this));
            }
            ExtendedEditText passwordField = (ExtendedEditText) findCachedView(ViewIds.edt_password);
            if (passwordField != null) {
                passwordField.setOnFocusChangeListener(new LoginFocusListener(1, this));
            }

            LinearLayout layoutLang = (LinearLayout) findCachedView(ViewIds.layout_lang);
            if (layoutLang != null) {
                layoutLang.setOnClickListener(view -> {
                    if (isLanguagePackReady) {
                        AppUtils.showShortToast(appContext, "Máy chủ bạn chưa cập nhật gói ngôn ngữ. Đề nghị quản trị liên hệ nhà phát hành để cập nhật đủ tính năng.");
                    } else {
                        CustomPowerMenu mPowerMenu = this.languagePowerMenu;
                        if (mPowerMenu != null) {
                            mPowerMenu.showAsDropDown((LinearLayout) findCachedView(ViewIds.layout_lang));
                        }
                    }
                });
            }

            // The key request value is built from the server name joined by underscores with two
            // empty segments, and EncryptedPasswordObserver handles the reply.
            String encryptKeyInput =
                    UiHelper.newStringBuilder("_")
                    .append(UserPrefs.getServerName())
                    .append("_")
                    .append("")
                    .append("_")
                    .append("")
                    .toString();
            SurePortalService.fetchEncryptKey(appContext, new EncryptKeyRequestModel(encryptKeyInput))
                    .subscribe(new EncryptedPasswordObserver());
        }
        // These listeners are attached on all three paths, including the two that have just
        // started another activity.
        ImageView imageSetting = (ImageView) findCachedView(ViewIds.image_setting);
        if (imageSetting != null) {
            // Each click listener gets this activity and an index naming the view it serves: 0 for
            // the settings icon, 1 for the login text, 2 for the ESS login text.
            imageSetting.setOnClickListener(new LoginClickListener(0, this));
        }
        TextView textLogin = (TextView) findCachedView(ViewIds.text_login_login_dangnhap);
        if (textLogin != null) {
            textLogin.setOnClickListener(new LoginClickListener(1, this));
        }
        ExtendedEditText passwordInputField = (ExtendedEditText) findCachedView(ViewIds.edt_password);
        if (passwordInputField != null) {
            // Editor-action listeners likewise use 0 for the password field and 1 for the username
            // field.
            passwordInputField.setOnEditorActionListener(new LoginEditorActionListener(0, this));
        }

        ExtendedEditText usernameInputField = (ExtendedEditText) findCachedView(ViewIds.edt_username);
        if (usernameInputField != null) {
            usernameInputField.setOnEditorActionListener(new LoginEditorActionListener(1, this));
        }
        LinearLayout layoutLangTouch = (LinearLayout) findCachedView(ViewIds.layout_lang);
        if (layoutLangTouch != null) {
            layoutLangTouch.setOnTouchListener(new LoginTouchListener(this));
        }
        ((TextView) findCachedView(ViewIds.text_login_login_dangnhap_ess)).setOnClickListener(new LoginClickListener(2, this));
        findCachedView(ViewIds.tv_forgot_password).setOnClickListener(v -> startActivity(new Intent(appContext, ForgotPasswordActivity.class)));
    }

    /**
     * A failed check already shows its own error, so nothing else happens when it returns false.
     */
    public final void attemptLogin() {
        if (checkLoginInput()) {
            doLogin();
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty username, empty password, a
     * password shorter than six characters after trimming, then an empty server name. Each field
     * failure marks that field's box with a localized error. A missing server opens settings and
     * shows a toast instead. True is returned only when every check passes.
     */
    public final boolean checkLoginInput() {
        ExtendedEditText edt_username = (ExtendedEditText) findCachedView(ViewIds.edt_username);
        if (String.valueOf(edt_username != null ? edt_username.getText() : null).length() == 0) {
            TextFieldBoxes boxUsername = (TextFieldBoxes) findCachedView(ViewIds.text_login_login_taikhoan);
            if (boxUsername != null) {
                boxUsername.setError(LocalizedStrings.getLocalizedString(this.appContext, R.string.text_login_login_taikhoanchuanhap), true);
            }
            return false;
        }
        ExtendedEditText edt_password = (ExtendedEditText) findCachedView(ViewIds.edt_password);
        if (String.valueOf(edt_password != null ? edt_password.getText() : null).length() == 0) {
            TextFieldBoxes boxPassword = (TextFieldBoxes) findCachedView(ViewIds.text_login_login_matkhau);
            if (boxPassword != null) {
                boxPassword.setError(LocalizedStrings.getLocalizedString(this.appContext, R.string.text_login_login_matkhauchuanhap), true);
            }
            return false;
        }
        ExtendedEditText passwordField = (ExtendedEditText) findCachedView(ViewIds.edt_password);
        String trim_pw = String.valueOf(passwordField != null ? passwordField.getText() : null);
        // trim leading and trailing whitespace
        int i = 0;
        // Every char up to U+0020 counts as blank. i walks forward to the first non-blank char,
        // then len walks back to the last one. For "  abc ", i ends at 2 and len at 3, giving
        // "abc". For an all-blank value, i passes len and the result is empty.
        int len = trim_pw.length() - 1;
        boolean match = false;
        while (i <= len) {
            boolean blank = trim_pw.charAt(match ? len : i) <= ' ';
            if (!match) {
                if (!blank) {
                    match = true;
                } else {
                    i++;
                }
            } else {
                if (!blank) {
                    break;
                }
                len--;
            }
        }
        // Length is measured after trimming, so "  abc " counts as 3 and is rejected; surrounding
        // spaces cannot make up the six characters.
        if (trim_pw.subSequence(i, len + 1).toString().length() < 6) {
            TextFieldBoxes boxPassword = (TextFieldBoxes) findCachedView(ViewIds.text_login_login_matkhau);
            if (boxPassword != null) {
                boxPassword.setError(LocalizedStrings.getLocalizedString(this.appContext, R.string.text_login_login_matkhaulonhon), true);
            }
            return false;
        }

        // This is reached only with valid credentials; with no server name the settings screen
        // opens and false stops the login.
        if (Intrinsics.areEqual(UserPrefs.getServerName(), "")) {
            openLoginSettings();
            Context context = this.appContext;
            AppUtils.showShortToast(context, LocalizedStrings.getLocalizedString(context, R.string.text_login_login_diachimaychutrong));

            return false;
        }
        return true;
    }

    /**
     * Started for a result so that onActivityResult can refill the saved fields and logo when
     * settings returns OK.
     */
    public final void openLoginSettings() {
        Intent intent = new Intent(appContext, LoginSettingActivity.class);
        startActivityForResult(intent, Constant.REQUEST_DATA_LOGIN);
    }

    /**
     * Works in two states. With a non-empty encrypted password stored, it trims both fields and
     * sends the login request. Without one, it trims only the username and fetches a key first,
     * and fetchEncryptKey calls back into doLogin once the key is stored.
     */
    public final void doLogin() {
        if (UserPrefs.getEncryptPassword() != null && UserPrefs.getEncryptPassword().length() != 0) {
            ExtendedEditText edt_username = (ExtendedEditText) findCachedView(ViewIds.edt_username);
            ExtendedEditText edt_password = (ExtendedEditText) findCachedView(ViewIds.edt_password);
            String usernameInput = AppUtils.encryptAes(String.valueOf(edt_username != null ? edt_username.getText() : null)) != null ?
                    AppUtils.encryptAes(String.valueOf(edt_username != null ? edt_username.getText() : null))
                    : String.valueOf(edt_username != null ? edt_username.getText() : null);
            String passwordInput = AppUtils.encryptAes(String.valueOf(edt_password != null ? edt_password.getText() : null)) != null ?
                    AppUtils.encryptAes(String.valueOf(edt_password != null ? edt_password.getText() : null))
                    : String.valueOf(edt_password != null ? edt_password.getText() : null);
            String trim_username = String.valueOf(edt_username != null ? edt_username.getText() : null);
            String trim_pw = String.valueOf(edt_password != null ? edt_password.getText() : null);

            String username = trim_username;
            String password = trim_pw;
            // trim leading and trailing whitespace of both inputs
            int i = 0;
            // This is the same trim as in checkLoginInput, run once per field: i..len bounds the
            // username and j..last bounds the password.
            int len = username.length() - 1;
            boolean match = false;
            int j = 0;
            int last = password.length() - 1;
            boolean match2 = false;
            while (i <= len) {
                boolean blank = username.charAt(match ? len : i) <= ' ';
                if (!match) {
                    if (!blank) {
                        match = true;
                    } else {
                        i++;
                    }
                } else {
                    if (!blank) {
                        break;
                    }
                    len--;
                }
            }
            while (j <= last) {
                boolean blank2 = password.charAt(match2 ? last : j) <= ' ';
                if (!match2) {
                    if (!blank2) {
                        match2 = true;
                    } else {
                        j++;
                    }
                } else {
                    if (!blank2) {
                        break;
                    }
                    last--;
                }
            }

            // The trimmed values are what gets sent and, on any reply, saved.
            final String username_fix = username.subSequence(i, len + 1).toString();
            final String password_fix = password.subSequence(j, last + 1).toString();
            // Progress is hidden in onComplete, onError and onNext, so it clears whichever way the
            // request ends.
            showProgress();
            // languageTag travels with the credentials, and the reply arrives as an
            // EncryptedResponeModel.
            SurePortalService.loginAccount2(this.appContext, new LoginRequestModel(username_fix, password_fix, this.languageTag))
                    .subscribe(new Observer() {
                        @Override public final void onComplete() {
                            hideProgress();
                        }

                        @Override public void onError(Throwable e) {
                            hideProgress();
                            AppUtils.showShortToast(appContext, e.getMessage());
                        }

                        // The encrypted d field is decrypted and parsed as JSON into
                        // LoginResponseModel. A status equal to Constant.STATUS_SUCCESS marks the
                        // user logged in, stores the user data and opens home. Any other status
                        // shows the server message in a toast.
                        @Override public void onNext(Object o) {
                            EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;

                            hideProgress();
                            // Username and password are saved before the status is checked, so
                            // they are kept even when the server rejects the login.
                            Hawk.put("DATA_USER_NAME", username_fix);
                            Hawk.put("DATA_PASSWORD", password_fix);
                            Gson gson = new Gson();
                            String responseUnsucriptDatStr = encryptedResponeModel.getD();
                            String decrypted = AppUtils.decryptResponse(responseUnsucriptDatStr);
                            LoginResponseModel loginResponseModel = gson.fromJson(decrypted, LoginResponseModel.class);
                            int status = loginResponseModel.getStatus();
                            Integer successStatus = Constant.STATUS_SUCCESS;
                            // A null STATUS_SUCCESS is treated as a failure.
                            if (successStatus != null && status == successStatus.intValue()) {
                                UserPrefs.setUserLogin(true);
                                Hawk.put("INFORMATION_USER", loginResponseModel.getData());
                                // This screen is finished so it does not stay under the home
                                // screen.
                                finish();
                                Intent intent = new Intent(appContext, HomeNewActivity.class);
                                startActivity(intent);
                            } else {
                                AppUtils.showShortToast(appContext, loginResponseModel.getMessage());
                            }
                        }

                        @Override public void onSubscribe(Disposable d) {
                        }
                    });
        } else {
            ExtendedEditText edt_username = (ExtendedEditText) findCachedView(ViewIds.edt_username);
            String username = String.valueOf(edt_username != null ? edt_username.getText() : null);
            // trim leading and trailing whitespace
            int i = 0;
            int len = username.length() - 1;
            boolean match = false;
            while (i <= len) {
                boolean blank = username.charAt(match ? len : i) <= ' ';
                if (!match) {
                    if (!blank) {
                        match = true;
                    } else {
                        i++;
                    }
                } else {
                    if (!blank) {
                        break;
                    }
                    len--;
                }
            }
            // If the trimmed username is empty, fetchEncryptKey does nothing, so no progress
            // appears and no login follows.
            fetchEncryptKey(this.appContext, username.subSequence(i, len + 1).toString());
        }
    }

    /**
     * Does nothing while no server name is stored.
     */
    public final void loadLogo() {
        String serverName = UserPrefs.getServerName();
        if (!Intrinsics.areEqual(serverName, "")) {
            // The server name is concatenated directly, so it must end with a path separator for
            // the logo URL to be well formed. Disk and memory caching are both off, so the logo is
            // fetched again on every call. The bundled logo shows while loading and on failure.
            ApiHelper.getSettings(appContext).load(serverName + "mobileapis/images/logo.png")
                    .apply(RequestOptions.centerInsideTransform().placeholder(R.drawable.ic_logo_sure_portal).error(R.drawable.ic_logo_sure_portal))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.skipMemoryCacheOf(true))

                    .into(((ImageView) findCachedView(ViewIds.img_logo)));
        }
    }

    public CustomPowerMenu<?, ?> languagePowerMenu = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; on any other result the fields keep their current text.
        if (resultCode == -1) {

            ExtendedEditText edt_username = (ExtendedEditText) findCachedView(ViewIds.edt_username);
            if (edt_username != null) {
                edt_username.setText(UserPrefs.getDataUserName());
            }
            ExtendedEditText edt_password = (ExtendedEditText) findCachedView(ViewIds.edt_password);
            if (edt_password != null) {
                edt_password.setText(UserPrefs.getDataPassword());
            }
            loadLogo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        TextView txt_version = (TextView) findCachedView(ViewIds.txt_version);
        if (txt_version != null) {
            // Rewritten with a fixed version string on every resume.
            txt_version.setText("1.0.12");
        }
    }

    /**
     * Locale tag sent with each login request.
     */
    public String languageTag = "vi-VN";

    /**
     * Requests a key only when both the stored encryption key and the username are non-empty;
     * otherwise it returns without showing progress.
     */
    public final void fetchEncryptKey(final Context activity, final String username) {
        String key = AppUtils.getEncryptionKey(activity);
        if (!Intrinsics.areEqual(key, null) && !TextUtils.isEmpty(key) && !Intrinsics.areEqual(username, null) && !TextUtils.isEmpty(username)) {

            // The request value joins key, server name, username and a timestamp with underscores.
            // The timestamp's hour field uses a 12-hour clock, and its finest unit is the minute.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddhhmm");
            Date date = new Date();
            StringBuilder variable =
                    new StringBuilder()
                    .append(key)
                    .append("_")
                    .append(UserPrefs.getServerName())
                    .append("_")
                    .append(username)
                    .append("_");

            variable.append(sdf1.format(date));
            key = variable.toString();
            this.showProgress();
            EncryptKeyRequestModel encryptKeyRequestModel = new EncryptKeyRequestModel(key);
            // Network work runs on the io scheduler and callbacks run on the main thread, so the
            // observer can touch progress and toasts directly.
            ApiHelper
                    .createSurePortalRetrofit(activity)
                    .create(SurePortalApi.class)
                    .getEncryptKey(encryptKeyRequestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override public void onError(Throwable e) {
                            hideProgress();

                            // retry only when the network is reachable
                            boolean netAvailable = false;
                            try {
                                // A lookup that returns without an exception leaves netAvailable
                                // true, since an address never equals a string; an exception
                                // leaves it false.
                                InetAddress ipAddr = InetAddress.getByName("google.com");
                                netAvailable = !ipAddr.equals("");
                            } catch (Exception e1) {
                            }
                            // When the lookup succeeded, the whole key request is repeated with
                            // the same arguments, and each further failure runs this check again.
                            // Otherwise the error message is shown in a toast.
                            if (netAvailable) {
                                fetchEncryptKey(activity, username);
                            } else {
                                AppUtils.showShortToast(appContext, e.getMessage());
                            }
                        }

                        @Override public void onNext(Object o) {
                            EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;

                            hideProgress();
                            // The returned d value is stored under ENCRYPT_PASSWORD before
                            // continueLogin re-enters doLogin, which takes the login branch once
                            // UserPrefs.getEncryptPassword() is non-empty.
                            Hawk.put("ENCRYPT_PASSWORD", encryptedResponeModel.getD());

                            continueLogin(LoginActivity.this);
                        }

                        @Override public void onSubscribe(Disposable d) {
                        }

                        @Override public void onComplete() {
                        }
                    });

        }
    }

    /**
     * Returns the view for an id, calling findViewById only on a cache miss. A null result is
     * stored too, but because get then returns null, the lookup is simply repeated next time.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Static forwarder to checkLoginInput that takes the activity as an explicit receiver.
     */
    public static final boolean isLoginInputValid(LoginActivity receiver) {
        return receiver.checkLoginInput();
    }

    /**
     * Static forwarder to doLogin; the key observer in fetchEncryptKey calls it after storing the
     * key.
     */
    public static final void continueLogin(LoginActivity receiver) {
        receiver.doLogin();
    }

}
