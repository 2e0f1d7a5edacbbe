package com.brarozo.sureportal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.login.LoginActivity;
import com.brarozo.sureportal.app.login.LoginESSActivity;
import com.orhanobut.hawk.Hawk;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache2.UserPrefs;
import standin.Store;

/**
 * The ESS sign-in. Robolectric's WebView loads nothing, so the test plays the browser: it posts
 * the server's sign-in form with a real HTTP client, puts the FedAuth cookie it gets into Android's
 * CookieManager and hands the page callbacks to the app's WebViewClient, as the WebView would.
 */
@RunWith(RobolectricTestRunner.class)
public class EssLoginTest extends AppHarness {

    @Test
    public void essSignInOpensHomeWithTheSession() throws Exception {
        server.store().table("devices").clear();
        LoginActivity login = configureServer();
        waitUntil("the encryption key", () -> !TextUtils.isEmpty(UserPrefs.getEncryptPassword()));
        click(login, R.id.text_login_login_dangnhap_ess);
        LoginESSActivity ess = follow(login, LoginESSActivity.class);
        WebView web = ess.webView;
        waitUntil("the sign-in page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.url() + "ess/login", page);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, page, null);
        client.onPageFinished(web, page);
        assertTrue("no session before the form is sent", started(ess) == null);

        String cookie = postForm(page, "username=" + USER + "&password=" + PASSWORD);
        assertTrue(cookie, cookie.startsWith("FedAuth="));
        CookieManager.getInstance().setCookie(page, cookie);
        client.onPageStarted(web, page, null);
        client.onPageFinished(web, page);

        waitFor(ess, HomeNewActivity.class);
        assertTrue(Hawk.get("IS_LOGIN_ESS", false));
        // home's own calls go through with the ESS session: the server registers this device to the user
        waitUntil("the device registered", () -> LoginTest.deviceOwner() != null);
        assertEquals(Store.str(server.store().find("users", "LoginName", USER), "ID"), LoginTest.deviceOwner());
    }

    /** The browser's part: the form posted; the cookie the sign-in service sets. */
    static String postForm(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        String cookie = c.getHeaderField("Set-Cookie");
        assertNotNull("the sign-in set no cookie", cookie);
        c.disconnect();
        return cookie;
    }
}
