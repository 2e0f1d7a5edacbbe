/*
 * Base for search screens that combine a toolbar SearchView, a paged result list, a hidden filter
 * panel and a WebView that shows the active filters. Subclasses supply only the title and the
 * search hint. The department and date-range filters are kept in selectedOrgChart, startDate and
 * endDate. They are read back through getSelectedOrg, getFromDate, getToDate and getSearchQuery. A
 * department is picked by starting OrgChartActivity with request code 802 and reading its JSON
 * result. A date range is picked with SmoothDateRangePickerFragment. A submitted query, a swipe
 * refresh, a picked range and a picked department each call hideLoadMore and then
 * setLoading(true), and the last two first redraw the filter template.
 */
package com.brarozo.sureportal.app.timesheet.common.view;

import app.ui.common.SearchWebBridge;
import app.ui.common.TimeSheetBaseActivity;
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

abstract public class SearchBaseActivity extends TimeSheetBaseActivity implements SPRecyclerView.OnMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public LinearLayout layoutMain;
    public LinearLayout layout_search;

    public SPRecyclerView rv_result;
    public WebView webview;

    abstract public String getTitleText();

    abstract public CharSequence getSearchHint();

    /**
     * startDate and endDate stay null until a range is picked; updateTemplateData shows a range
     * only when both are set.
     */
    public Date startDate;
    public Date endDate;
    public SearchView searchView;
    /**
     * Null means no department filter, which the template shows as the "all" text.
     */
    public OrgChartModel selectedOrgChart;

    @Override
    public int getLayoutId() {
        return R.layout.ts_activity_search_leave_request;
    }

    @Override
    public void initViews2() {
        // Set up the toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getTitleText());

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // --- Setup Recyclerview
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);

        llm.setAutoMeasureEnabled(true);
        rv_result.setLayoutManager(llm);
        // Paging calls the onMoreAsked callback that this class declares through
        // SPRecyclerView.OnMoreListener, so a subclass must implement it.
        rv_result.setOnMoreListener(this, 1);
        rv_result.setRefreshListener(this);
        rv_result.setAdapter(null);
        // The filter panel starts hidden, and the action_more menu item toggles it.
        layout_search.setVisibility(View.GONE);
    }

    /**
     * Fills the template by replacing every literal occurrence of each map key in the asset text
     * with its value, then loads the result into the WebView.
     */
    public void loadHtmlTemplate(HashMap<String, String> map) {
        String html = readAssetFile("html_template.html");
        for (String key : map.keySet()) {
            String value = map.get(key);
            html = html.replace(key, value);
        }

        // The asset-folder base URL lets relative references in the template resolve against the
        // app's assets.
        webview.loadDataWithBaseURL("file:///android_asset", html, "text/html", "utf-8", null);
        webview.clearCache(true);
        webview.clearHistory();
        // enable javascript
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // add a javascript interface
        webview.addJavascriptInterface(new SearchWebBridge(this, webview), "JsHandler");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // WebView content debugging is switched on only when the app carries the debuggable
            // flag.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
    }

    public Date getFromDate() {
        return startDate;
    }

    public Date getToDate() {
        return endDate;
    }

    public void updateTemplateData() {
        HashMap<String, String> map = new HashMap<>();

        if (selectedOrgChart != null) {
            // The department name is HTML-escaped because it is inserted into HTML, while the
            // "all" string from resources is inserted as is.
            map.put("__DEPARMENT__", TextUtils.htmlEncode(selectedOrgChart.getName()));
        } else {
            map.put("__DEPARMENT__", getString(R.string.text_all_item));
        }
        // Each date is shown as day/month/four-digit year, with the two dates joined by " - ".
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        // A range is shown only when both ends are set; with one end or none, the "all" text is
        // shown.
        if (startDate != null && endDate != null) {
            map.put("__TIME__", String.format("%s - %s", formatter.format(startDate), formatter.format(endDate)));
        } else {
            map.put("__TIME__", getString(R.string.text_all_item));
        }

        loadHtmlTemplate(map);
    }

    public String getSearchQuery() {
        // Returns null until onCreateOptionsMenu has created the SearchView.
        if (searchView != null) return searchView.getQuery().toString();
        return null;
    }

    public OrgChartModel getSelectedOrg() {
        return selectedOrgChart;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.ts_search_view_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The SearchView is kept in a field so that getSearchQuery can read the current query.
        searchView = (SearchView) searchItem.getActionView();
        // The view is expanded, has its focus cleared and then requested again, so it opens
        // without staying on the first focus it got.
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.requestFocus();

        searchView.setQueryHint(getSearchHint());
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Ties the SearchView to this activity's searchable configuration from the system
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submitted query starts a fresh load, in the same way as onRefresh.
                hideLoadMore();
                setLoading(true);
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return false;
            }
        });

        menu.findItem(R.id.action_more).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Toggles the filter panel between hidden and shown on each tap.
                if (layout_search.getVisibility() == View.GONE) {
                    layout_search.setVisibility(View.VISIBLE);
                } else {
                    layout_search.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // Returning true makes the inflated menu appear.
        return true;

    }

    /**
     * Swipe to refresh loads the results again from page 1.
     */
    @Override
    public void onRefresh() {
        hideLoadMore();
        setLoading(true);
    }

    public void showDatePicker() {
        SmoothDateRangePickerFragment dpd = SmoothDateRangePickerFragment.newInstance(new SmoothDateRangePickerFragment.OnDateRangeSetListener() {
            @Override
            public void onDateRangeSet(SmoothDateRangePickerFragment view, int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                // The picker gives 0-based months, so 1 is added before formatting. For example,
                // startDay 5 and startMonth 0 produce "05/01/" followed by the year.
                int m1 = startMonth + 1;
                int m2 = endMonth + 1;
                String dateString1 = String.format(Locale.US, "%02d/%02d/%d", startDay, m1, startYear);
                String dateString2 = String.format(Locale.US, "%02d/%02d/%d", endDay, m2, endYear);

                // If either string fails to parse, the error is only logged and the template and
                // list are not reloaded.
                try {
                    startDate = format.parse(dateString1);
                    endDate = format.parse(dateString2);

                    // The template is redrawn with the new range before the list reload starts.
                    updateTemplateData();
                    hideLoadMore();
                    setLoading(true);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        dpd.show(getFragmentManager(), "smoothDateRangePicker");
    }

    public void openOrgChart() {
        Intent it = new Intent(SearchBaseActivity.this, OrgChartActivity.class);
        // Request code 802 matches the case in onActivityResult below; OrgChartActivity uses the
        // same code for its own child screens.
        startActivityForResult(it, 802);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 802:
                    String json = data.getStringExtra("ORG_CHART");
                    // An absent or empty JSON string leaves the current department filter
                    // unchanged.
                    if (json != null && json.length() > 0) {
                        // Parsed with the inherited gson instance into the same model type that
                        // OrgChartActivity serialized.
                        selectedOrgChart = gson.fromJson(json, OrgChartModel.class);

                        updateTemplateData();
                        hideLoadMore();
                        setLoading(true);
                    }
                    break;
            }
        }
    }
}
