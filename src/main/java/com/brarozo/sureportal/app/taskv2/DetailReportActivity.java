/*
 * Shows a server page in a WebView. The SAVE_LINK extra is appended to the stored server name, the
 * session cookies held by ApiHelper are copied into the WebView cookie store, and the page loads
 * only when the resulting URL points at that same server. A WebViewClient shows a loading overlay
 * while each page loads. When a page finishes, the client pushes the page HTML through the HTMLOUT
 * JavaScript bridge, which logs it. Views are found through a lazily created id-to-view cache.
 */
package com.brarozo.sureportal.app.taskv2;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.rx.DetailReportHeaderListener;
import app.cache2.UserPrefs;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;

import app.network2.ApiHelper;

public final class DetailReportActivity extends BaseActivity {
    /**
     * Created on first use by findCachedViewById; keys are view ids and values are the views found
     * for them.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_report;
    }

    @Override
    public void initViews2() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBgWhite2));
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void initData() {
        String saveLink = this.getIntent().getStringExtra("SAVE_LINK");
        String serverName = UserPrefs.getServerName();
        // Plain concatenation, so SAVE_LINK must start where the server name ends to form one
        // absolute URL; a missing extra appends the text null.
        String url = serverName + saveLink;
        // Computed once and reused, so that both the cookie copy and the page load are limited to
        // the configured server's scheme, host and port.
        boolean onServer = isOnServer(url, serverName);
        String header = "";
        List<Cookie> cookies = ApiHelper.getCookies();
        // Each cookie adds name=value; to the string, so cookies a=1 and b=2 give a=1;b=2;, and no
        // cookies give an empty string.
        for (Cookie cookie : cookies) {
            header = new StringBuilder(header).append(cookie.name()).append("=").append(cookie.value()).append(";").toString();
        }
        if (onServer) {
            CookieManager cookieManager = CookieManager.getInstance();
            // Done only for on-server URLs, so session cookies are not written for any other host.
            cookieManager.setCookie(url, header);
        }
        WebView webview = (WebView) findCachedViewById(ViewIds.webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading(DetailReportActivity.this);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // load all content inside webview
                view.loadUrl(url);
                // Returning true tells the WebView the navigation was handled here, since loadUrl
                // has already been called on the same view.
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // Pairs with showLoading in onPageStarted, so the overlay is visible only while a
                // page is loading.
                hideLoading(DetailReportActivity.this);
                // Hands the rendered page HTML to the HTMLOUT bridge
                webView.loadUrl("javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            }
        });
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The name must match window.HTMLOUT in the script injected by onPageFinished. From API
        // 17, only methods marked @JavascriptInterface can be reached from the page.
        webview.addJavascriptInterface(new HtmlBridge(), "HTMLOUT");
        // When the URL is not on the server, nothing is loaded and the WebView stays empty.
        if (onServer) {
            webview.loadUrl(url);
        }
        ((SpHeaderAdv) findCachedViewById(ViewIds.spHeader)).setOnSpHeaderListener(new DetailReportHeaderListener(this));
    }

    /**
     * Scheme and host are compared ignoring case and the port exactly. getPort returns -1 when no
     * port is written, so an explicit 443 does not equal an implied default port.
     */
    private static boolean isOnServer(String url, String serverName) {
        Uri target = Uri.parse(url);
        Uri server = Uri.parse(serverName);
        String host = target.getHost();
        String scheme = target.getScheme();
        return host != null && host.equalsIgnoreCase(server.getHost())
                && scheme != null && scheme.equalsIgnoreCase(server.getScheme())
                && target.getPort() == server.getPort();
    }

    public final static class HtmlBridge {
        @JavascriptInterface
        public final void processHTML(String html) {
            // WebView calls bridge methods on its own background thread, not the UI thread, so UI
            // work added here would need to be posted to the main thread.
            Log.e("result", html);
        }
    }

    /**
     * Static helpers that let the anonymous WebViewClient toggle the overlay through the activity
     * reference.
     */
    public static final void showLoading(DetailReportActivity activity) {
        ((RelativeLayout) activity.findCachedViewById(ViewIds.layout_loading)).setVisibility(View.VISIBLE);
    }

    public static final void hideLoading(DetailReportActivity activity) {
        ((RelativeLayout) activity.findCachedViewById(ViewIds.layout_loading)).setVisibility(View.GONE);
    }

    // Caches view lookups by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null from findViewById is stored too, but get then returns null again, so a missing id
        // is looked up afresh on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
