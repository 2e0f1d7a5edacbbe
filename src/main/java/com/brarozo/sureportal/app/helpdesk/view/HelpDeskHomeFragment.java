/*
 * Shows a paged list of help desk issues under a header of ticket counts by status, and routes
 * clicks to the issue, create-ticket and status-filter flows. HelpDeskHomePresenter holds the
 * shared state: the search model with its page index, the issue cache and the link back to this
 * view. Loading always goes through setLoading, which first shows a non-empty cached page and
 * then, when the server is reachable, asks for a page and hands the reply to IssuesPageObserver.
 * The presenter is created in initViews, so onResume and onRefresh depend on initViews having run
 * first.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import app.helpdesk.adapter.HelpDeskIssuesAdapter;
import app.helpdesk.listener.HelpDeskFilterView;
import app.helpdesk.listener.HelpDeskHomeHolder;
import app.helpdesk.presenter.HelpDeskHomePresenter;
import app.helpdesk.presenter.IssueUpdateObserver;
import app.helpdesk.presenter.IssuesPageObserver;
import app.helpdesk.presenter.SearchIssueListTypeToken;
import app.helpdesk.presenter.UserListContract;
import app.network2.ApiHelper;
import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.ui.common.SpinnerListFragment;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.brarozo.sureportal.app.helpdesk.model.CountTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.brarozo.sureportal.app.timesheet.common.model.SearchBaseModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Acts as its own paging, refresh, click, filter-view and row-click listener, so a single instance
 * is passed to every widget below.
 */
public class HelpDeskHomeFragment extends SpinnerListFragment implements
        SPRecyclerView.OnMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, HelpDeskFilterView, BaseListAdapter.ItemClickListener {

    public SPRecyclerView recyclerView;
    public FloatingActionButton fabAddnew;
    public TextView tv_count_new;
    public TextView tv_count_pending;
    public TextView tv_count_finished;
    public TextView tv_count_canceled;
    public TextView tv_count_all;
    public LinearLayout hd_top_view;

    public HelpDeskIssuesAdapter issuesAdapter;
    public UserListContract presenter;
    /**
     * Stays null until another class sets it; onClick checks it, so the count views do nothing
     * until then.
     */
    public CountClickListener<String> countListener;

    @Override
    public Spinner getSpinner() {
        // This screen has no spinner.
        return null;
    }

    public String getSearchContent() {
        // setLoading copies this into the search model on every load, so the search content sent
        // here is null.
        return null;
    }

    @Override
    public void onItemClick2(View view, int position, Object item) {
        // The item must be an HDIssuesModel, or the cast throws; it travels to SolutionActivity as
        // JSON, and request code 2000 is handled in onActivityResult.
        HDIssuesModel model = (HDIssuesModel) item;
        Intent openSolution = new Intent(getActivity(), SolutionActivity.class);
        openSolution.putExtra("SolutionParams", gson.toJson(model));
        startActivityForResult(openSolution, 2000);
    }

    /**
     * A true loading value restarts at page 1, and false requests the next page. On a restart,
     * cached issues for the presenter's cache key are shown first, so a list appears even when the
     * device is offline.
     */
    @Override
    public void setLoading(boolean loading) {
        // Requires the presenter to be a HelpDeskHomePresenter, which initViews creates; calling
        // this before initViews fails on the null presenter.
        HelpDeskHomePresenter homePresenter = (HelpDeskHomePresenter) presenter;
        String cacheKey = homePresenter.homeCacheKey();
        // The type token lets the cache rebuild a typed List of HDIssuesModel from stored data.
        Type type = new SearchIssueListTypeToken(homePresenter).getType();
        // Show cached issues first while the fresh page is loading
        List<HDIssuesModel> cachedIssues = homePresenter.issuesCache.loadFromCache("HELPDESK_CACHE", cacheKey, type);
        // Only a non-empty cache on a page-1 load replaces the list. A load-more, or a missing or
        // empty cache, leaves the current adapter as it is.
        if (loading && cachedIssues != null && cachedIssues.size() > 0) {
            ((HelpDeskHomeFragment) homePresenter.view).showIssues(cachedIssues);
            homePresenter.hideLoading();
        }
        // The cache is shown before this check, so an offline refresh still shows cached issues
        // along with the no-internet message; the page index is left unchanged, and the next
        // load-more asks for the same page again.
        if (!homePresenter.isServerReachable()) {
            homePresenter.hideLoading();
            homePresenter.view.showMessage(homePresenter.context.getString(R.string.text_no_internet));
        } else {
            if (loading) {
                // Example: after pages 1 to 3 are loaded, a load-more sets the index to 4, and a
                // refresh sets it back to 1.
                homePresenter.searchModel.setPageIndex(1);
            } else {
                SearchBaseModel current = homePresenter.searchModel;
                current.setPageIndex(current.getPageIndex() + 1);
            }
            SearchBaseModel searchModel = homePresenter.searchModel;
            searchModel.setSearchContent(((HelpDeskHomeFragment) homePresenter.view).getSearchContent());
            // The request runs on the io scheduler and its reply reaches IssuesPageObserver on the
            // main thread, together with the same loading flag.
            ApiHelper.searchIssues(homePresenter.context, homePresenter.searchModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new IssuesPageObserver(homePresenter, loading));
        }
    }

    @Override
    public FloatingActionButton getFab() {
        return fabAddnew;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Fills the public view fields through HelpDeskHomeFragment_ViewBinding; it must run
        // before any of those fields is used below.
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnMoreListener(this);
        recyclerView.setRefreshListener(this);

        fabAddnew.setOnClickListener(this);
        tv_count_canceled.setOnClickListener(this);
        tv_count_finished.setOnClickListener(this);
        tv_count_pending.setOnClickListener(this);
        tv_count_new.setOnClickListener(this);
        tv_count_all.setOnClickListener(this);

        // Each count label starts at zero until showTicketCounts receives real totals; each format
        // string takes the count as its only argument.
        tv_count_new.setText(String.format(getString(R.string.text_count_new), 0));
        tv_count_pending.setText(String.format(getString(R.string.text_count_pending), 0));
        tv_count_finished.setText(String.format(getString(R.string.text_count_finished), 0));
        tv_count_canceled.setText(String.format(getString(R.string.text_count_canceled), 0));
        // The all-tickets count is a bare number with no label format.
        tv_count_all.setText("0");

        // The scroll listener gets the whole fragment, so it can reach the fragment's public
        // fields and methods.
        recyclerView.getRecyclerView().addOnScrollListener(new HelpDeskHomeHolder(this));

        // A presenter that already exists is kept when the views are built again, which keeps its
        // search model and page index.
        if (presenter == null) {
            presenter = new HelpDeskHomePresenter(getContext(), this);
        }
        ((HelpDeskHomePresenter) presenter).loadCountTicket(true);
        // The indicator goes up before setLoading(true), which hides it again at once if a cached
        // page is shown or the server is unreachable.
        showLoading();
        setLoading(true);
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            // The result for 2000 comes from SolutionActivity; a missing id means there is nothing
            // to reload.
            String id = data.getStringExtra("HelpDeskId");
            if (id != null) {
                HelpDeskHomePresenter homePresenter = (HelpDeskHomePresenter) presenter;
                // Fetches only the changed issue from the server name plus "mobileapis/", rather
                // than reloading the list, and IssueUpdateObserver handles it on the main thread.
                ApiHelper.createRetrofit(homePresenter.context, app.cache2.UserPrefs.getServerName() + "mobileapis/")
                        .create(HelpDeskApi.class)
                        .getIssuesByID(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new IssueUpdateObserver(homePresenter));
            }
        }
        // 201 is the request code the floating button uses for CreateTicketActivity, so a new
        // ticket triggers a full refresh of counts and list.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        // Each count view passes its status key to countListener; the all view passes null instead
        // of a key.
        switch (v.getId()) {
            case R.id.tv_count_new:
                if (countListener != null) {
                    countListener.onCountClick(v, "HD_NEW");
                }
                break;
            case R.id.tv_count_pending:
                if (countListener != null) {
                    countListener.onCountClick(v, "HD_PROCESSING");
                }
                break;
            case R.id.tv_count_finished:
                if (countListener != null) {
                    countListener.onCountClick(v, "HD_FINISHED");
                }
                break;
            case R.id.tv_count_canceled:
                if (countListener != null) {
                    countListener.onCountClick(v, "HD_CANCELED");
                }
                break;
            case R.id.tv_count_all:
                if (countListener != null) {
                    countListener.onCountClick(v, null);
                }
                break;
            case R.id.fab_add_new:
                Intent createNew = new Intent(getActivity(), CreateTicketActivity.class);
                startActivityForResult(createNew, 201);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // The layout is set here so that it is known by the time initViews runs.
        setContentLayout(R.layout.hd_fragment_help_desk_home);
    }

    @Override
    public void onResume() {
        ((HelpDeskHomePresenter) presenter).loadCountTicket(true);
        super.onResume();
    }

    @Override
    public void onRefresh() {
        ((HelpDeskHomePresenter) presenter).clearCache();
        ((HelpDeskHomePresenter) presenter).loadCountTicket(false);
        // Clearing runs before setLoading(true), which reads the cache for the page-1 load.
        setLoading(true);
    }

    /**
     * The pending label shows getTotalTicketPending, the finished label shows getTotalTicketDone,
     * and the all count shows getTotalTicket.
     */
    public void showTicketCounts(CountTicketModel model) {
        tv_count_new.setText(String.format(getString(R.string.text_count_new), model.getTotalTicketNew()));
        tv_count_pending.setText(String.format(getString(R.string.text_count_pending), model.getTotalTicketPending()));
        tv_count_finished.setText(String.format(getString(R.string.text_count_finished), model.getTotalTicketDone()));
        tv_count_canceled.setText(String.format(getString(R.string.text_count_canceled), model.getTotalTicketCanceled()));
        tv_count_all.setText(String.valueOf(model.getTotalTicket()));
    }

    public void showIssues(List<HDIssuesModel> models) {
        // Replaces the whole adapter on each call instead of updating the current one, so the list
        // always shows exactly the given models.
        issuesAdapter = new HelpDeskIssuesAdapter(models, getContext(), this);
        recyclerView.setAdapter(issuesAdapter);
    }

    /**
     * The type parameter is the key passed on a click; this fragment uses String status keys, with
     * null for all tickets.
     */
    public interface CountClickListener<T> { void onCountClick(View view, T t); }
}
