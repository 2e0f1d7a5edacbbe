package com.brarozo.sureportal.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.login.LoginActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.cache2.UserPrefs;
import app.main.core.data.realm.model.menu.ModuleIconRealm;
import io.realm.Realm;
import standin.Store;

/** Log out from home: the device and the session end on the server, the device's data is wiped, login shows. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends HomeHarness {
    static final String AN = "2f1c7a52-0001-4c3e-9a11-000000000001";

    /** The status of a call to the server with the session cookie (as any client holding it would send it). */
    static int status(String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "mobileapis/SurePortalServices.svc/GetCurrentUserInfo").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Cookie", cookie);
        c.setDoOutput(true);
        c.getOutputStream().close();
        int code = c.getResponseCode();
        c.disconnect();
        return code;
    }

    @Test
    public void logoutEndsTheSessionAndWipesTheDevice() throws Exception {
        HomeNewActivity home = login();
        await("the modules", () -> modules(home) != null);
        await("the device on the server", () -> !server.store().where("devices", d -> AN.equals(Store.str(d, "UserID"))).isEmpty());
        List<okhttp3.Cookie> cookies = app.network2.ApiHelper.cookieJar.loadForRequest(okhttp3.HttpUrl.get(server.url()));
        String cookie = cookies.get(0).name() + "=" + cookies.get(0).value();
        assertEquals(200, status(cookie));

        click(home, R.id.img_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        dialogButton(home.getString(R.string.general_ok));
        LoginActivity login = follow(home, LoginActivity.class);
        assertTrue(home.isFinishing());

        await("the session ended on the server", () -> {
            try {
                return status(cookie) == 401;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(server.store().where("devices", d -> AN.equals(Store.str(d, "UserID"))).isEmpty());
        assertNull(UserPrefs.getUserInformation());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(0, realm.where(ModuleIconRealm.class).findAll().size());
        }
        // the server and the user name stay for the next login
        assertEquals(server.url(), UserPrefs.getServerName());
        assertEquals(USER, text(login, R.id.edt_username));
    }
}
