package com.brarozo.sureportal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.login.LoginActivity;
import com.brarozo.sureportal.views.textfield_boxes.TextFieldBoxes;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache2.UserPrefs;
import standin.Store;

/** Logging in with user name and password, and the error paths the login rests on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppHarness {
    static final String STALE_KEY = "0123456789abcdef";

    /** The user types a name and password and taps the login button. */
    static void submit(LoginActivity login, String user, String password) {
        type(login, R.id.edt_username, user);
        type(login, R.id.edt_password, password);
        click(login, R.id.text_login_login_dangnhap);
    }

    static String error(LoginActivity login, int box) {
        return ((TextFieldBoxes) login.findViewById(box)).errorLabel.getText().toString();
    }

    /** The home screen shows the signed-in user (name, title, picture), and the server knows this device as theirs. */
    @Test
    public void rightPasswordOpensHome() {
        server.store().table("devices").clear();
        HomeNewActivity home = login();
        assertEquals(USER, UserPrefs.getDataUserName());
        assertFalse(home.isFinishing());
        View user = home.findViewById(R.id.wg_user);
        assertEquals("Nguyễn Văn An", ((TextView) user.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Trưởng phòng", ((TextView) user.findViewById(R.id.txt_job_title)).getText().toString());
        ImageView avatar = user.findViewById(R.id.img_avatar);
        Bitmap placeholder = ((BitmapDrawable) home.getDrawable(R.drawable.ic_avatar_square_null)).getBitmap();
        waitUntil("the user's picture from the server", () -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap() != placeholder);
        waitUntil("the device registered", () -> deviceOwner() != null);
        assertEquals(Store.str(server.store().find("users", "LoginName", USER), "ID"), deviceOwner());
    }

    /** Whose device "robolectric-device" is on the server (null: unknown). */
    static String deviceOwner() {
        JsonObject device = server.store().find("devices", "DeviceID", "robolectric-device");
        return device == null ? null : Store.str(device, "UserID");
    }

    /** The login screen shows the server's own logo (mobileapis/images/logo.png) in place of the app's. */
    @Test
    public void loginScreenShowsTheServersLogo() throws Exception {
        Bitmap served;
        try (java.io.InputStream in = new java.net.URL(server.url() + "mobileapis/images/logo.png").openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        LoginActivity login = configureServer();
        ImageView logo = login.findViewById(R.id.img_logo);
        waitUntil("the server's logo", () -> logo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth() == served.getWidth());
        assertNotEquals(served.getWidth(), ((BitmapDrawable) login.getDrawable(R.drawable.ic_logo_sure_portal)).getBitmap().getWidth());
    }

    /** The server's reply has Status 0: its message shows and the user stays on the login screen. */
    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = configureServer();
        waitUntil("the encryption key", () -> !TextUtils.isEmpty(UserPrefs.getEncryptPassword()));
        submit(login, USER, "654321");
        waitUntil("the server's message", () -> "Tên đăng nhập hoặc mật khẩu không đúng".equals(lastToast()));
        assertNull(started(login));
        assertFalse(login.isFinishing());
        assertNull(UserPrefs.getUserInformation());
    }

    @Test
    public void emptyOrShortFieldsAreRefused() {
        LoginActivity login = configureServer();
        submit(login, "", PASSWORD);
        assertEquals(login.getString(R.string.text_login_login_taikhoanchuanhap), error(login, R.id.text_login_login_taikhoan));
        submit(login, USER, "");
        assertEquals(login.getString(R.string.text_login_login_matkhauchuanhap), error(login, R.id.text_login_login_matkhau));
        submit(login, USER, "  12345 ");
        assertEquals(login.getString(R.string.text_login_login_matkhaulonhon), error(login, R.id.text_login_login_matkhau));
        waitUntil("no call in flight", () -> server.quiet(300));
        assertNull(started(login));
        assertNull(UserPrefs.getUserInformation());
    }

    /** A key left from an earlier session is replaced by the login screen's own key exchange. */
    @Test
    public void staleKeyIsReplacedWhenTheLoginScreenOpens() {
        Hawk.put("ENCRYPT_PASSWORD", STALE_KEY);
        LoginActivity login = configureServer();
        waitUntil("a fresh key", () -> !TextUtils.isEmpty(UserPrefs.getEncryptPassword()) && !STALE_KEY.equals(UserPrefs.getEncryptPassword()));
        submit(login, USER, PASSWORD);
        waitFor(login, HomeNewActivity.class);
    }

    /** With no key at the tap (it was wiped), the login first exchanges a key, then logs in. */
    @Test
    public void missingKeyIsFetchedBeforeTheLogin() {
        LoginActivity login = configureServer();
        waitUntil("the encryption key", () -> !TextUtils.isEmpty(UserPrefs.getEncryptPassword()));
        String first = UserPrefs.getEncryptPassword();
        Hawk.delete("ENCRYPT_PASSWORD");
        submit(login, USER, PASSWORD);
        waitFor(login, HomeNewActivity.class);
        assertNotEquals(first, UserPrefs.getEncryptPassword());
    }
}
