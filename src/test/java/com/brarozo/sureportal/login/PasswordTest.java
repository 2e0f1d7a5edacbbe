package com.brarozo.sureportal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.home.SettingsActivity;
import com.brarozo.sureportal.app.login.ChangePasswordActivity;
import com.brarozo.sureportal.app.login.ForgotPasswordActivity;
import com.brarozo.sureportal.app.login.LoginActivity;
import com.brarozo.sureportal.app.login.ResetPasswordActivity;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.cache2.UserPrefs;
import standin.Store;

/**
 * Sending a reset code, resetting the password with it and changing it inside the app: afterwards
 * the old password fails and the new one logs in. Each test works on its own seed user.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends AppHarness {
    static final String WRONG = "Tên đăng nhập hoặc mật khẩu không đúng";

    /** The login screen with its key, as the user finds it. */
    LoginActivity loginScreen() {
        LoginActivity login = configureServer();
        waitUntil("the encryption key", () -> !TextUtils.isEmpty(UserPrefs.getEncryptPassword()));
        return login;
    }

    /** The login screen's link "Quên mật khẩu?", then the address typed and sent. */
    static ForgotPasswordActivity sendCode(LoginActivity login, String emailOrMobile) {
        click(login, R.id.tv_forgot_password);
        ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
        type(forgot, R.id.edt_input, emailOrMobile);
        click(forgot, R.id.btn_next);
        return forgot;
    }

    /** The code sent to the address: the reset screen opens. */
    static ResetPasswordActivity resetScreen(ForgotPasswordActivity forgot) {
        waitUntil("the code sent", () -> started(forgot) != null);
        return follow(forgot, ResetPasswordActivity.class);
    }

    /** From home, as a user goes there: a module's screen, its drawer's settings, "change the password". */
    static ChangePasswordActivity changeScreen(HomeNewActivity home) {
        openModule(home, "HelpDesk", "Tất cả yêu cầu");
        HomeMainActivity main = follow(home, HomeMainActivity.class);
        click(main, R.id.img_menu);
        click(main, R.id.txt_setting);
        SettingsActivity settings = follow(main, SettingsActivity.class);
        click(settings, R.id.text_home_setting_thaydoimatkhau);
        return follow(settings, ChangePasswordActivity.class);
    }

    static JsonObject codeOf(String user) {
        String id = Store.str(server.store().find("users", "LoginName", user), "ID");
        return server.store().find("resetCodes", "UserID", id);
    }

    /** The old password is refused with the server's message; the new one opens home. */
    static void onlyNewPasswordLogsIn(LoginActivity login, String user, String oldPassword, String newPassword) {
        LoginTest.submit(login, user, oldPassword);
        waitUntil("the old password refused", () -> WRONG.equals(lastToast()));
        assertNull(started(login));
        LoginTest.submit(login, user, newPassword);
        waitFor(login, HomeNewActivity.class);
    }

    @Test
    public void forgotPasswordSendsAResetCode() {
        ForgotPasswordActivity forgot = sendCode(loginScreen(), "binh.tran@example.vn");
        waitUntil("the code sent", () -> started(forgot) != null);
        assertEquals(forgot.getString(R.string.toast_send_reset_password_success), lastToast());
        assertEquals(ResetPasswordActivity.class.getName(), started(forgot).getComponent().getClassName());
        assertEquals(4, Store.str(codeOf("tranthib"), "Code").length());
    }

    @Test
    public void resetWithTheCodeReplacesThePassword() {
        LoginActivity login = loginScreen();
        ResetPasswordActivity reset = resetScreen(sendCode(login, "0901000003"));
        type(reset, R.id.pinentry_code, Store.str(codeOf("levanc"), "Code"));
        type(reset, R.id.edt_password, "matkhau789");
        type(reset, R.id.edt_retype_password, "matkhau789");
        click(reset, R.id.btn_ok);
        waitUntil("the reset", reset::isFinishing);
        assertEquals(reset.getString(R.string.toast_reset_password_success), lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        assertNull(codeOf("levanc"));
        onlyNewPasswordLogsIn(login, "levanc", PASSWORD, "matkhau789");
    }

    /** The screen's own checks, in their order (the first that fails says why, nothing is sent); a wrong current password is refused. */
    @Test
    public void changeInsideTheAppReplacesThePassword() {
        HomeNewActivity home = login("tranthib", PASSWORD);
        ChangePasswordActivity change = changeScreen(home);
        int[] fields = {R.id.edt_old_password, R.id.edt_new_password, R.id.edt_retype_new_password};
        assertEquals(change.getString(R.string.toast_present_password_not_null), fill(change, fields, "", "doimatkhau1", "doimatkhau1"));
        assertEquals(change.getString(R.string.toast_new_password_not_null), fill(change, fields, PASSWORD, "", "doimatkhau1"));
        assertEquals(change.getString(R.string.toast_retype_new_password_not_null), fill(change, fields, PASSWORD, "doimatkhau1", ""));
        assertEquals(change.getString(R.string.toast_password_incorrect), fill(change, fields, PASSWORD, "doimat", "doima"));
        assertEquals(change.getString(R.string.toast_password_not_match), fill(change, fields, PASSWORD, "doimatkhau1", "doimatkhau2"));
        fill(change, fields, "sai-mat-khau", "doimatkhau1", "doimatkhau1");
        waitUntil("the refusal", () -> change.getString(R.string.toast_present_password_not_match).equals(lastToast()));
        assertTrue(!change.isFinishing());
        assertEquals(PASSWORD, Store.str(server.store().find("users", "LoginName", "tranthib"), "Password"));

        fill(change, fields, PASSWORD, "doimatkhau1", "doimatkhau1");
        waitUntil("the change", change::isFinishing);
        assertEquals(change.getString(R.string.toast_change_password_success), lastToast());

        click(home, R.id.img_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof AlertDialog);
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginActivity login = waitFor(home, LoginActivity.class);
        // home's calls still in flight meet 401 after the logout (their re-login finds no stored user and wipes the
        // preferences, the login screen's key too: the login then fetches a key first, as it does for a missing one)
        waitUntil("home's last calls done", () -> server.quiet(300));
        onlyNewPasswordLogsIn(login, "tranthib", PASSWORD, "doimatkhau1");
    }

    /** Types the values into the fields and taps OK; returns the toast it shows. */
    static String fill(Activity screen, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            type(screen, fields[i], values[i]);
        }
        click(screen, R.id.btn_ok);
        return lastToast();
    }

    /**
     * The screens' own checks, in their order: the first that fails says why, and nothing is sent; replies that
     * refuse (Data 0): an unknown address, a wrong code.
     */
    @Test
    public void typedValuesAreCheckedAndRefusalsSayWhy() {
        LoginActivity login = loginScreen();
        ForgotPasswordActivity forgot = sendCode(login, "");
        assertEquals(forgot.getString(R.string.toast_email_phone_not_null), lastToast());
        type(forgot, R.id.edt_input, "ai.do@example.vn");
        click(forgot, R.id.btn_next);
        waitUntil("the refusal", () -> forgot.getString(R.string.toast_send_reset_password_fail).equals(lastToast()));
        assertNull(started(forgot));
        assertNull(codeOf(USER));

        type(forgot, R.id.edt_input, "an.nguyen@example.vn");
        click(forgot, R.id.btn_next);
        ResetPasswordActivity reset = resetScreen(forgot);
        String code = Store.str(codeOf(USER), "Code");
        int[] resetFields = {R.id.pinentry_code, R.id.edt_password, R.id.edt_retype_password};
        assertEquals(reset.getString(R.string.toast_pin_code_not_null), fill(reset, resetFields, "", "matkhau789", "matkhau789"));
        assertEquals(reset.getString(R.string.toast_max_pincode), fill(reset, resetFields, "123", "matkhau789", "matkhau789"));
        assertEquals(reset.getString(R.string.toast_password_not_null), fill(reset, resetFields, code, "", "matkhau789"));
        assertEquals(reset.getString(R.string.toast_retype_password_not_null), fill(reset, resetFields, code, "matkhau789", ""));
        assertEquals(reset.getString(R.string.toast_password_incorrect), fill(reset, resetFields, code, "12345", "12345"));
        assertEquals(reset.getString(R.string.toast_password_not_match), fill(reset, resetFields, code, "matkhau789", "matkhau780"));
        waitUntil("no call in flight", () -> server.quiet(300));
        assertEquals(code, Store.str(codeOf(USER), "Code"));

        // a code that none was sent as
        String wrong = String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
        fill(reset, resetFields, wrong, "matkhau789", "matkhau789");
        waitUntil("the refusal", () -> reset.getString(R.string.toast_reset_password_fail).equals(lastToast()));
        assertTrue(!reset.isFinishing());
        assertEquals(PASSWORD, Store.str(server.store().find("users", "LoginName", USER), "Password"));
    }
}
