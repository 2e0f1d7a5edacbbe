/*
 * Shows an HTML string from the "data" extra in a full-screen WebView with JavaScript on, with no
 * title bar and no action bar.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import app.ui.common.TimeSheetBaseActivity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

public class ZoomActivity extends TimeSheetBaseActivity
{
    public WebView wv_zoom;

    @Override
    public int getLayoutId()
    {
        return R.layout.hd_activity_zoom;
    }

    @Override
    public void initViews2()
    {
        ButterKnife.bind(this);
        // The action bar is hidden as well as the window title.
        getSupportActionBar().hide();
    }

    @Override
    public void initData()
    {
        String params = getIntent().getStringExtra("data");
        // A missing or empty extra leaves the WebView blank.
        if (params!= null && params.length() > 0) {
            wv_zoom.getSettings().setJavaScriptEnabled(true);
            wv_zoom.loadDataWithBaseURL("file:///android_asset", params, "text/html", "UTF-8", null);
        }
    }

    @Override
    public SPRecyclerView getRecyclerView()
    {
        return null;
    }

    @Override
    public void setLoading(boolean isFirstPage)
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before any content view is set, so both window calls
        // precede super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
