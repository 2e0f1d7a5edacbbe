package app.ui.common;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.brarozo.sureportal.app.timesheet.common.view.SearchBaseActivity;

public class SearchWebBridge {
    public SearchBaseActivity activity;

    public SearchWebBridge(SearchBaseActivity activity, WebView webView) {
        this.activity = activity;
    }

    /**
     * Runs on the WebView's JavaScript thread. Only "Department" and "Date" are handled, and other
     * names do nothing.
     */
    @JavascriptInterface
    public void onHtmlTagClick(String tagName) {
        switch (tagName) {
            case "Department":
                activity.openOrgChart();
                break;
            case "Date":
                activity.showDatePicker();
                break;
        }
    }
}
