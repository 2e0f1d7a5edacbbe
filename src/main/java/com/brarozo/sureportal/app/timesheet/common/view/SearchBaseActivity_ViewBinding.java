/*
 * Fills SearchBaseActivity's result list, main layout, filter panel and WebView fields by id, and
 * clears them on unbind. initViews2 and loadHtmlTemplate dereference these fields, so this binding
 * must already have run when they are called.
 */
package com.brarozo.sureportal.app.timesheet.common.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import butterknife.internal.Utils;

public class SearchBaseActivity_ViewBinding implements Unbinder {
    public SearchBaseActivity target;

    public SearchBaseActivity_ViewBinding(SearchBaseActivity target, View source) {
        this.target = target;

        // The result list comes from R.id.rv_result_search, an id whose name differs from the
        // field it fills.
        target.rv_result = Utils.findRequiredViewAsType(source, R.id.rv_result_search, "field 'rv_result'", SPRecyclerView.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
        target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        SearchBaseActivity target = this.target;
        // target is set to null after the first unbind, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_result = null;
        target.layoutMain = null;
        target.layout_search = null;
        target.webview = null;
    }
}
