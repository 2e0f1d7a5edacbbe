/*
 * Searches help-desk issues by keyword, category and date range, shows the results as a paged
 * list, and draws the current filters into a WebView from an HTML asset template. initData creates
 * the presenter and draws the filter summary. Picking a category in the dialog from showStatuses
 * stores it in the category field, redraws the summary and reloads page one through setLoading.
 * setLoading copies the view's keyword, dates and category into the presenter's shared search
 * model and subscribes an IssuePageObserver to the API call. Tapping an issue opens
 * SolutionActivity with request code 2000, and an OK result from it calls showLoading.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import app.helpdesk.adapter.HelpDeskIssuesAdapter;
import app.helpdesk.presenter.CategoryListObserver2;
import app.helpdesk.presenter.HelpDeskCategoryPresenter;
import app.helpdesk.presenter.IssuePageObserver;
import app.helpdesk.presenter.SearchTicketContract;
import app.helpdesk.listener.HelpDeskIssueListView;
import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.ui.common.HelpDeskWebBridge;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.brarozo.sureportal.app.timesheet.common.view.SearchBaseActivity;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import app.network2.ApiHelper;

public class SearchIssueActivity extends SearchBaseActivity implements
        BaseListAdapter.ItemClickListener, HelpDeskIssueListView
{
    /**
     * Always built as a HelpDeskCategoryPresenter in initData; setLoading, loadCategories and the
     * dialog click handler cast it back to that class to reach its categories, search model,
     * context and view, so another implementation would fail those casts.
     */
    public SearchTicketContract categoryPresenter;
    public HelpDeskIssuesAdapter issuesAdapter;
    /**
     * The selected category filter; null means all categories, shown as the "all" text in the
     * summary and sent as a null category ID.
     */
    public HDCategoryModel category;

    @Override
    public void initViews2()
    {
        super.initViews2();
    }

    @Override
    public void initData()
    {
        // Must run before setLoading, loadCategories or the category dialog's click handler, since
        // each casts and dereferences the presenter.
        categoryPresenter = new HelpDeskCategoryPresenter(this, this);
        updateTemplateData();
    }

    @Override
    public SPRecyclerView getRecyclerView()
    {
        return rv_result;
    }

    @Override
    public void showStatuses(List<String> statusList)
    {
        // The list positions are matched by index to the presenter's categories list, so
        // statusList must be in that order, as loadCategories builds it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialoglayout = getLayoutInflater().inflate(R.layout.ts_list_dialog, null);
        builder.setView(dialoglayout);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.ts_item_spinner_dropdown_white);
        adapter.addAll(statusList);

        final ListView statusView = (ListView) dialoglayout.findViewById(R.id.list_items);
        TextView tv_title = (TextView) dialoglayout.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.text_category));
        ListAdapter stadapter = adapter;
        statusView.setAdapter(stadapter);
        final Dialog alertDialog = builder.show();
        // Clears the dialog window's default background so only the inflated layout is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        statusView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                HDCategoryModel selectedStatus;
                HelpDeskCategoryPresenter tempPresenter = (HelpDeskCategoryPresenter) categoryPresenter;
                List<HDCategoryModel> categories = tempPresenter.categories;
                // No loaded categories, or a position past the end, falls back to null, meaning
                // all categories; for example, position 3 with 2 categories clears the filter.
                if (categories != null && categories.size() > position)
                    selectedStatus = tempPresenter.categories.get(position);
                else
                    selectedStatus = null;
                category = selectedStatus;
                if (alertDialog != null)
                    alertDialog.dismiss();
                // The summary is redrawn with the new choice first, then page one is reloaded with
                // that filter.
                updateTemplateData();
                setLoading(true);
            }

        });
    }

    @Override
    public void showFilteredIssues(List<HDIssuesModel> issueList) {
        // Replaces the whole adapter, so any earlier pages are dropped; showIssues appends to this
        // adapter instead.
        issuesAdapter = new HelpDeskIssuesAdapter(issueList, this, this);
        rv_result.setAdapter(issuesAdapter);
    }


    /**
     * Offline, it hides loading and shows the no-internet message without touching the page index.
     * Otherwise a first page resets the index to 1 and any other call increments the stored index,
     * e.g. 3 becomes 4.
     */
    @Override
    public void setLoading(boolean isFirstPage)
    {
        HelpDeskCategoryPresenter tempPresenter = (HelpDeskCategoryPresenter) categoryPresenter;
        if (!tempPresenter.isServerReachable())
        {
            tempPresenter.hideLoading();
            tempPresenter.view.showMessage(tempPresenter.context.getString(R.string.text_no_internet));
            return;
        }
        if(isFirstPage)
            tempPresenter.searchModel.setPageIndex(1);
        else {
            int pageIndex = tempPresenter.searchModel.getPageIndex();
            tempPresenter.searchModel.setPageIndex(pageIndex + 1);
        }
        // Every filter is re-read from the view on each call, so a later page uses the keyword,
        // dates and category current at that moment, not those of page one.
        tempPresenter.searchModel.setSearchContent(tempPresenter.view.getKeyword());
        tempPresenter.searchModel.setFromDate(tempPresenter.view.getFromDate());
        tempPresenter.searchModel.setToDate(tempPresenter.view.getToDate());
        if(tempPresenter.view.getCategory() != null)
            tempPresenter.searchModel.setCategoryID(tempPresenter.view.getCategory().getID());
        else
            tempPresenter.searchModel.setCategoryID(null);
        // The request runs on the io scheduler and the observer is called on the main thread, so
        // it can update views.
        ApiHelper.searchIssues(tempPresenter.context, tempPresenter.searchModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new IssuePageObserver(tempPresenter, isFirstPage));
    }

    @Override
    public HDCategoryModel getCategory()
    {
        return category;
    }

    @Override
    public void updateTemplateData()
    {
        // The keys are placeholders that loadHtmlTemplate replaces in the template text.
        HashMap<String, String> params = new HashMap<>();
        // The category name is HTML-encoded because it is pasted into HTML; the fallback text
        // comes from resources.
        if(category != null)
            params.put("__CATEGORY__", TextUtils.htmlEncode(category.getName()));
        else
            params.put("__CATEGORY__", getString(R.string.text_all_item));
        String strDateFormat = "dd/MM/yyyy";
        SimpleDateFormat dateFormat = new SimpleDateFormat(strDateFormat);
        // Both ends are needed for a range; if either date is null the time placeholder shows the
        // "all" text. Each date prints as zero-padded day/month/four-digit year, joined by " - ".
        if(startDate != null && endDate != null)
            params.put("__TIME__", String.format("%s - %s",
                    dateFormat.format(startDate), dateFormat.format(endDate)));
        else
            params.put("__TIME__", getString(R.string.text_all_item));
        loadHtmlTemplate(params);
    }

    @Override
    public String getTitleText()
    {
        return getString(R.string.text_QA_title);
    }

    /**
     * Opens the category picker. With categories already loaded it builds their names in list
     * order, shows the dialog and hides progress at once; with none loaded it fetches them through
     * CategoryListObserver2, and this method does not hide the progress on that path.
     */
    public void loadCategories()
    {
        super.showProgress();
        HelpDeskCategoryPresenter tempPresenter = (HelpDeskCategoryPresenter) categoryPresenter;
        if (tempPresenter.categories != null && tempPresenter.categories.size() > 0)
        {
            List<String> categories = new ArrayList<>();
            for (HDCategoryModel categoryModel : tempPresenter.categories)
                categories.add(categoryModel.getName());
            tempPresenter.view.showStatuses(categories);
            tempPresenter.view.hideLoading();
        }

        else
            ApiHelper.getHelpDeskCategories(tempPresenter.context)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CategoryListObserver2(tempPresenter));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2000 is the request code used by openSolution; only an OK result reloads, and
        // SolutionActivity's back handling always returns OK.
        if(requestCode == 2000) {
            if(resultCode == RESULT_OK) {
                showLoading();
            }
        }
    }

    @Override
    public void onItemClick2(View view, int position, Object obj)
    {
        // The adapter's items must be HDIssuesModel, or this cast fails.
        openSolution((HDIssuesModel) obj);
    }

    @Override
    public String getKeyword() {
        // Null before the search view exists, in which case setLoading stores null as the search
        // content.
        if(searchView != null)
            return searchView.getQuery().toString();
        return null;
    }

    @Override
    public void loadHtmlTemplate(HashMap<String, String> params)
    {
        // Posted to the WebView's queue so the work runs on the UI thread. The template is read
        // again on each call, and each key is replaced at every place it occurs, since
        // String.replace swaps all matches.
        webview.post(new Runnable()
        {
            @Override
            public void run()
            {
                String html = readAssetFile("hd_filter_template.html");
                for(String key : params.keySet())
                    html = html.replace(key, params.get(key));
                // The asset folder as base URL lets relative links in the template resolve to app
                // assets.
                webview.loadDataWithBaseURL("file:///android_asset", html, "text/html", "utf-8", null);
                webview.clearCache(true);
                webview.clearHistory();
                // Page scripts reach HelpDeskWebBridge under the name JsHandler.
                webview.getSettings().setJavaScriptEnabled(true);
                webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webview.addJavascriptInterface(new HelpDeskWebBridge(SearchIssueActivity.this, webview), "JsHandler");
                // WebView.setWebContentsDebuggingEnabled exists from API 19, and it is turned on
                // only when the app is built debuggable.
                if (Build.VERSION.SDK_INT >= 19
                        && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }
        });
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.text_search_QA);
    }

    @Override
    public void showIssues(List<HDIssuesModel> issues, boolean isClear) {
        // Appends a page to the adapter made by showFilteredIssues; until that adapter exists,
        // incoming issues are dropped.
        if(issuesAdapter != null) {
            issuesAdapter.items.addAll(issues);
            issuesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The issue travels as JSON under "SolutionParams", which SolutionActivity.initData parses
     * back; request code 2000 is checked in onActivityResult.
     */
    public void openSolution(HDIssuesModel model) {
        Intent intent = new Intent(SearchIssueActivity.this, SolutionActivity.class);
        intent.putExtra("SolutionParams", gson.toJson(model));
        startActivityForResult(intent, 2000);
    }
}
