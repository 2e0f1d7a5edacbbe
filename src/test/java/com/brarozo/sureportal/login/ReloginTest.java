package com.brarozo.sureportal.login;

import static org.junit.Assert.assertEquals;

import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.login.ChangePasswordActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network2.ApiHelper;
import standin.Store;

/** The silent re-login, when home comes back to the front and when a call meets HTTP 401. */
@RunWith(RobolectricTestRunner.class)
public class ReloginTest extends AppHarness {

    /** What the server answers the app's session cookie now (a plain client: no re-login of its own). */
    static int sessionStatus() {
        try {
            StringBuilder cookies = new StringBuilder();
            for (Cookie c : ApiHelper.cookieJar.loadForRequest(HttpUrl.get(server.url()))) {
                cookies.append(c.name()).append('=').append(c.value()).append("; ");
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "mobileapis/SurePortalServices.svc/GetCurrentUserInfo").openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Cookie", cookies.toString());
            int code = c.getResponseCode();
            c.disconnect();
            return code;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the screens' own calls finish, then the server forgets the session. */
    static void sessionDropped() {
        waitUntil("the screens' calls done", () -> server.quiet(300));
        server.dropSessions();
        assertEquals(401, sessionStatus());
    }

    @Test
    public void resumeLogsInAgain() {
        HomeNewActivity home = login(USER, PASSWORD);
        sessionDropped();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnResume(home);
        waitUntil("the session again", () -> sessionStatus() == 200);
    }

    /** A change of password sent without a session meets 401; the app logs in again and the change goes through. */
    @Test
    public void callMeetingA401GoesThroughAfterTheRelogin() {
        ChangePasswordActivity change = PasswordTest.changeScreen(login("levanc", PASSWORD));
        sessionDropped();
        type(change, R.id.edt_old_password, PASSWORD);
        type(change, R.id.edt_new_password, "matkhau456");
        type(change, R.id.edt_retype_new_password, "matkhau456");
        click(change, R.id.btn_ok);
        waitUntil("the change", change::isFinishing);
        assertEquals(change.getString(R.string.toast_change_password_success), lastToast());
        assertEquals("matkhau456", Store.str(server.store().find("users", "LoginName", "levanc"), "Password"));
        assertEquals(200, sessionStatus());
    }
}
