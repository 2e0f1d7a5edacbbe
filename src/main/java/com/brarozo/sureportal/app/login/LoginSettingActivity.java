/*
 * Backs a settings screen where the user edits a server address, user name and password, filling
 * the fields from the values saved in UserPrefs. initData fills the form through
 * populateServerFields and then attaches click, check, text and focus listeners, each built around
 * this activity, so they share the public serverPrefix and serverAddressValid fields.
 * validateLoginInput checks the fields in a fixed order and marks only the first failure. Four
 * regex helpers test whether a string is an IP or domain URL, with or without a port. A view
 * lookup cache in findCachedView sits under every view access.
 */
package com.brarozo.sureportal.app.login;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import app.base2.BaseActivity;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.login.callbacks.ServerNameWatcher;
import app.login.callbacks.ServerPrefixListener;
import app.resources.ViewIds;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.textfield_boxes.ExtendedEditText;
import com.brarozo.sureportal.views.textfield_boxes.TextFieldBoxes;

import java.util.HashMap;

import unnamed.LoginFocusListener;
import unnamed.LoginSettingClickListener;

public final class LoginSettingActivity extends BaseActivity {
    // Shows an error on the first invalid field; true only when every field is valid.
    public static final boolean validateLoginInput(LoginSettingActivity activity) {
        ExtendedEditText serverNameEdit = (ExtendedEditText) activity.findCachedView(ViewIds.edt_servername);
        // Each field is tested by the length of its text; the order is server name, user name,
        // password, so the first empty field gets the error and the later fields are not touched.
        boolean isEmpty = String.valueOf(serverNameEdit != null ? serverNameEdit.getText() : null).length() == 0;
        if (isEmpty) {
            TextFieldBoxes serverNameBoxes = (TextFieldBoxes) activity.findCachedView(ViewIds.text_login_loginsetting_diachimaychu);
            if (serverNameBoxes != null) {
                serverNameBoxes.setError(activity.getString(R.string.text_login_loginsetting_diachimaychutrong), true);
            }
            return false;
        }
        ExtendedEditText userNameEdit = (ExtendedEditText) activity.findCachedView(ViewIds.edt_username);
        isEmpty = String.valueOf(userNameEdit != null ? userNameEdit.getText() : null).length() == 0;
        if (isEmpty) {
            TextFieldBoxes userNameBoxes = (TextFieldBoxes) activity.findCachedView(ViewIds.text_login_loginsetting_taikhoan);
            if (userNameBoxes != null) {
                userNameBoxes.setError(activity.getString(R.string.text_login_loginsetting_taikhoanchuanhap), true);
            }
            return false;
        }
        ExtendedEditText passwordEdit = (ExtendedEditText) activity.findCachedView(ViewIds.edt_password);
        isEmpty = String.valueOf(passwordEdit != null ? passwordEdit.getText() : null).length() == 0;
        if (isEmpty) {
            TextFieldBoxes passwordBoxes = (TextFieldBoxes) activity.findCachedView(ViewIds.text_login_loginsetting_matkhau);
            if (passwordBoxes != null) {
                passwordBoxes.setError(activity.getString(R.string.text_login_loginsetting_matkhauchuanhap), true);
            }
            return false;
        }
        // The address flag is tested last, so an empty-field message always takes priority over an
        // invalid-address message; the flag starts true in the constructor and only blocks when it
        // has been set false.
        if (!activity.serverAddressValid) {
            TextFieldBoxes serverNameBoxes = (TextFieldBoxes) activity.findCachedView(ViewIds.text_login_loginsetting_diachimaychu);
            if (serverNameBoxes != null) {
                serverNameBoxes.setError(activity.getString(R.string.text_login_loginsetting_diachimaychukhongdung), true);
            }
            return false;
        }
        return true;
    }


    /**
     * Created on first use by findCachedView; keys are boxed view ids and values are the views
     * found for them.
     */
    public HashMap _$_findViewCache;
    public String serverPrefix;
    /**
     * Read by validateLoginInput; true from construction, so validation only fails on it after
     * something clears it.
     */
    public boolean serverAddressValid;

    @Override
    public void initViews2() {
        ButterKnife.bind(this);
        Window window = this.getWindow();
        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorBlue12));
        }
    }

    public final boolean isDomainUrlWithPort(String text) {
        return new kotlin.text.Regex("https?:\\/\\/?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*):[0-9]{1,5}").matches(text);
    }

    @Override
    public void initData() {
        Window window = this.getWindow();
        window.getDecorView();
        TextView versionText = (TextView) this.findCachedView(ViewIds.txt_version);
        if (versionText != null) {
            versionText.setText("1.0.12");
        }
        // The saved values, prefix and checkbox state are written before any listener is attached
        // below, so those listeners do not react to the initial filling.
        this.populateServerFields();
        TextView saveText = (TextView) this.findCachedView(ViewIds.text_login_loginsetting_luu);
        if (saveText != null) {
            // The same listener class serves both text views and is told them apart by its first
            // argument, 0 here and 1 for the second one.
            saveText.setOnClickListener(new LoginSettingClickListener(0, this));
        }
        CheckBox httpsCheckBox = (CheckBox) this.findCachedView(ViewIds.checkbox_login_loginsetting_sudungphuongthuchttps);
        if (httpsCheckBox != null) {
            httpsCheckBox.setOnCheckedChangeListener(new ServerPrefixListener(this));
        }

        TextView cancelText = (TextView) this.findCachedView(ViewIds.text_login_loginsetting_huy);
        if (cancelText != null) {
            cancelText.setOnClickListener(new LoginSettingClickListener(1, this));
        }

        TextFieldBoxes serverNameBoxes = (TextFieldBoxes) this.findCachedView(ViewIds.text_login_loginsetting_diachimaychu);
        if (serverNameBoxes != null) {
            serverNameBoxes.setSimpleTextChangeWatcher(new ServerNameWatcher(this));
        }

        ExtendedEditText serverNameEdit = (ExtendedEditText) this.findCachedView(ViewIds.edt_servername);
        if (serverNameEdit != null) {
            // The three input fields share one focus listener class, indexed 0, 1 and 2 in the
            // same order validateLoginInput checks them.
            serverNameEdit.setOnFocusChangeListener(new LoginFocusListener(0, this));
        }

        ExtendedEditText userNameEdit = (ExtendedEditText) this.findCachedView(ViewIds.edt_username);
        if (userNameEdit != null) {
            userNameEdit.setOnFocusChangeListener(new LoginFocusListener(1, this));
        }

        ExtendedEditText passwordEdit = (ExtendedEditText) this.findCachedView(ViewIds.edt_password);
        if (passwordEdit != null) {
            passwordEdit.setOnFocusChangeListener(new LoginFocusListener(2, this));
        }
    }

    // Splits the saved server address into its scheme prefix and the rest, and fills the form.
    public final void populateServerFields() {
        kotlin.text.Regex prefixRegex;
        String serverName = UserPrefs.getServerName();
        // The comparison is case-sensitive; any other value, including one with no scheme at all,
        // falls into the http branch.
        if (kotlin.text.StringsKt.startsWith(serverName, "https://", false)) {
            prefixRegex = new kotlin.text.Regex("https://");
            serverName = prefixRegex.replace(serverName, "");
            ExtendedEditText serverNameEdit = (ExtendedEditText) this.findCachedView(ViewIds.edt_servername);
            if (serverNameEdit != null) {
                serverNameEdit.setPrefix("https://");
            }

            CheckBox httpsCheckBox = (CheckBox) this.findCachedView(ViewIds.checkbox_login_loginsetting_sudungphuongthuchttps);
            if (httpsCheckBox != null) {
                httpsCheckBox.setChecked(true);
            }

            this.serverPrefix = "https://";
        }
        else {
            prefixRegex = new kotlin.text.Regex("http://");
            serverName = prefixRegex.replace(serverName, "");
            ExtendedEditText serverNameEdit = (ExtendedEditText) this.findCachedView(ViewIds.edt_servername);
            if (serverNameEdit != null) {
                serverNameEdit.setPrefix("http://");
            }

            CheckBox httpsCheckBox = (CheckBox) this.findCachedView(ViewIds.checkbox_login_loginsetting_sudungphuongthuchttps);
            if (httpsCheckBox != null) {
                httpsCheckBox.setChecked(false);
            }

            this.serverPrefix = "http://";
        }

        ExtendedEditText fieldEdit = (ExtendedEditText) this.findCachedView(ViewIds.edt_servername);
        if (fieldEdit != null) {
            fieldEdit.setText(serverName);
        }

        fieldEdit = (ExtendedEditText) this.findCachedView(ViewIds.edt_username);
        if (fieldEdit != null) {
            fieldEdit.setText(UserPrefs.getDataUserName());
        }

        fieldEdit = (ExtendedEditText) this.findCachedView(ViewIds.edt_password);
        if (fieldEdit != null) {
            fieldEdit.setText(UserPrefs.getDataPassword());
        }
    }

    public LoginSettingActivity() {
        super();
        // Defaults that hold until populateServerFields runs from initData.
        this.serverPrefix = "http://";
        this.serverAddressValid = true;
    }

    public final boolean isIpAddressUrl(String text) {
        return new kotlin.text.Regex("https?:\\/\\/?(([0-1]?[0-9]{1,2}\\.)|(2[0-4][0-9]\\.)|(25[0-5]\\.)){3}(([0-1]?[0-9]{1,2})|(2[0-4][0-9])|(25[0-5]))").matches(text);
    }

    public final boolean isDomainUrl(String text) {
        return new kotlin.text.Regex("https?:\\/\\/?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)").matches(text);
    }

    public final boolean isIpAddressUrlWithPort(String text) {
        // Same address rule followed by a colon and 1 to 5 digits; the port is checked by digit
        // count only, so ":99999" also passes.
        return new kotlin.text.Regex("https?:\\/\\/?(([0-1]?[0-9]{1,2}\\.)|(2[0-4][0-9]\\.)|(25[0-5]\\.)){3}(([0-1]?[0-9]{1,2})|(2[0-4][0-9])|(25[0-5])):[0-9]{1,5}").matches(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled result leaves this screen open.
        if (resultCode != -1) {
            return;
        }

        Integer expectedRequestCode = ResponseCodes.requestCode;
        // Only the request code stored in ResponseCodes closes the screen; a null stored code
        // never matches.
        if (expectedRequestCode == null || requestCode != expectedRequestCode.intValue()) {
            return;
        }

        this.finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set to RESULT_OK before finishing, so the caller gets OK even when the
        // user leaves with back.
        this.setResult(-1);
        this.finish();
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_setting;
    }

    // Looks up a view by id and caches the result.
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        // A null lookup is stored too, but because get then returns null it is searched again next
        // time; only views actually found are served from the map.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
