package app.ui.common;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.brarozo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;
import com.brarozo.sureportal.app.helpdesk.view.SearchIssueActivity;

/**
 * Methods marked JavascriptInterface are callable from page script. The WebView argument is not
 * kept.
 */
public class HelpDeskWebBridge {
    public Activity activity;

    public HelpDeskWebBridge(Activity activity, WebView webView) {
        this.activity = activity;
    }

    /**
     * Runs on the WebView's JavaScript thread, not the UI thread. Unknown tag names are ignored,
     * and activities other than the two search screens ignore every tag. A null tag name throws
     * NullPointerException in the switch.
     */
    @JavascriptInterface
    public void onHtmlTagClick(String tagName) {
        switch (tagName) {
            case "Category":
                if (activity instanceof SearchHelpDeskActivity) {
                    ((SearchHelpDeskActivity) activity).loadCategories();
                }
                if (activity instanceof SearchIssueActivity) {
                    ((SearchIssueActivity) activity).loadCategories();
                }
                break;
            case "Date":
                if (activity instanceof SearchHelpDeskActivity) {
                    ((SearchHelpDeskActivity) activity).showDatePicker();
                }
                if (activity instanceof SearchIssueActivity) {
                    ((SearchIssueActivity) activity).showDatePicker();
                }
                break;
        }
    }
}
