/*
 * Watches web-view navigation during web login. When a finished page's URL contains access_token,
 * the token value is stored. When a page finishes with no redirect pending and its cookies include
 * FedAuth, that cookie is copied into the API cookie jar for the saved server, the web login is
 * flagged and the home screen opens. The activity's isFirstLoad and isRedirecting flags link the
 * three callbacks: onPageStarted clears isFirstLoad, shouldOverrideUrlLoading can mark a redirect,
 * and onPageFinished either checks the page or clears the redirect flag.
 */
package app.login.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.login.LoginESSActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import app.cache2.UserPrefs;
import app.network2.ApiHelper;

public class EssWebViewClient extends WebViewClient {
    private final LoginESSActivity activity;

    public EssWebViewClient(LoginESSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (url.contains("access_token")) {
            String regex = "(?:access_token=?)([\\w -!#$%&'()*\\+\\-\\./:<>?@[\\\\]^`{|}~]+)(?:; )?";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(url);
            if (matcher.find()) {
                String accessToken = matcher.group(1);
                // The token is cut at the first '&', so access_token=abc&x=1 yields abc.
                int tokenEnd = accessToken.indexOf('&');
                if (tokenEnd >= 0) {
                    accessToken = accessToken.substring(0, tokenEnd);
                }
                com.orhanobut.hawk.Hawk.put("ACCESS_TOKEN", accessToken);
            }
        }
        // With this assignment, the check below is true exactly when no redirect is pending.
        if (!activity.isRedirecting) {
            activity.isFirstLoad = true;
        }
        // Get the cookies, and check for the auth cookie
        if (activity.isFirstLoad && !activity.isRedirecting) {
            String cookieString = CookieManager.getInstance().getCookie(url);
            if (cookieString != null && cookieString.contains("FedAuth")) {
                // Everything from FedAuth to the end of the cookie string is parsed as one cookie
                // against the stored server URL.
                String cookieSubString = cookieString.substring(cookieString.indexOf("FedAuth"));
                HttpUrl cookieUrl = HttpUrl.parse(UserPrefs.getServerName());
                List<Cookie> cookies = new ArrayList<Cookie>();
                cookies.add(Cookie.parse(cookieUrl, cookieSubString));
                cookieUrl = HttpUrl.parse(UserPrefs.getServerName());
                ApiHelper.cookieJar.saveFromResponse(cookieUrl, cookies);

                com.orhanobut.hawk.Hawk.put("IS_LOGIN_ESS", true);
                // The activity finishes before home starts, so the login page is not left on the
                // back stack.
                activity.finish();
                Intent intent = new Intent(activity.appContext, HomeNewActivity.class);
                activity.startActivity(intent);
            }

            // The loading overlay that onPageStarted shows is hidden whether or not the cookie was
            // found.
            activity.loadingLayout.setVisibility(View.GONE);
        } else {
            // When a redirected page finishes, only the flag is cleared, so the next finished page
            // gets the cookie check.
            activity.isRedirecting = false;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.isFirstLoad = false;
        activity.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // a navigation before the current page has finished counts as a redirect
        if (!activity.isFirstLoad) {
            activity.isRedirecting = true;
        }
        // Every URL is loaded in this same web view; returning true tells WebView the navigation
        // has been handled here.
        activity.isFirstLoad = false;
        view.loadUrl(url);
        return true;
    }
}
