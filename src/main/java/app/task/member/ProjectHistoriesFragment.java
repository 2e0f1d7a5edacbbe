/*
 * Shows a project's history as a paged list with pull-to-refresh. The project id comes from the
 * ID_PROJECT argument, and the recycler gets this fragment as its refresh and paging listener.
 * loadHistories fetches one page at a time through the task API on an RxJava io thread, with
 * replies on the main thread. pageNumber is the shared state: a refresh resets it to 1 and clears
 * the list, while a load-more raises it before sending and lowers it on failure. Replies are
 * applied only while the fragment is visible, and the header is handled by
 * ProjectHistoriesHeaderListener.
 */
package app.task.member;

import app.network2.ApiHelper;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.task.adapter.ProjectHistoryAdapter;
import app.task.widgets.paging.PagingListener;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.ProjectHistoriesItemModel;
import com.brarozo.sureportal.models.taskv2.ProjectHistoriesRequest;
import com.brarozo.sureportal.models.taskv2.ProjectHistoriesResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProjectHistoriesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PagingListener {

    public HashMap _$_cachedViews;
    /**
     * Holds the rows shown so far. It is replaced on page 1 and appended to on later pages, and it
     * is not nulled when a refresh detaches it from the recycler.
     */
    public ProjectHistoryAdapter adapter;
    /**
     * The page most recently requested, starting at 1. Only loadHistories and its reply handlers
     * change it.
     */
    public int pageNumber = 1;
    /**
     * Replaced in onViewCreated by the ID_PROJECT argument before the first request.
     */
    public String projectId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_project_histories);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this._$_cachedViews != null) {
            this._$_cachedViews.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        String str = null;
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString with a default returns "" when the key is absent, so str stays null only
            // when there are no arguments at all, which throws below.
            str = bundle.getString("ID_PROJECT", "");
        }
        if (str == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.projectId = str;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.contextDagger);
        // Every lookup of rv_history goes through the view cache, so the repeated calls after this
        // one return the same stored view.
        ProRecyclerView rv_history = (ProRecyclerView)this._$_findCachedViewById(ViewIds.rv_history);
        if (rv_history == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        rv_history.setLayoutManager(layoutManager);
        ProRecyclerView rv_history2 = (ProRecyclerView)_$_findCachedViewById(ViewIds.rv_history);
        if (rv_history2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        rv_history2.setRefreshListener(this);
        ProRecyclerView rv_history3 = (ProRecyclerView)this._$_findCachedViewById(ViewIds.rv_history);
        if (rv_history3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        rv_history3.setPagingListener(this);
        ProRecyclerView rv_history4 = (ProRecyclerView)_$_findCachedViewById(ViewIds.rv_history);
        if (rv_history4 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The listeners and this setting are in place before loadHistories(true) sends the first
        // request.
        rv_history4.setNumberBeforeMoreIsCalled(8);
        loadHistories(true);
        ((SpHeaderAdv)this._$_findCachedViewById(ViewIds.spHeader)).setOnSpHeaderListener(new ProjectHistoriesHeaderListener(this));
    }

    @Override
    public void onRefresh() {
        loadHistories(true);
    }

    @Override
    public void onLoadMore(int firstVisibleItemIndex, int visibleItemCount, int totalItemCount) {
        loadHistories(false);
    }

    /**
     * Sends one page request and applies its reply. With pullToRefresh true it starts over at page
     * 1, detaching the adapter and resetting the recycler's paging; with false it asks for the
     * page after pageNumber. Example: with pages 1 and 2 shown, a load-more raises pageNumber to
     * 3. If page 3 fails or comes back empty, pageNumber returns to 2, and the next load-more asks
     * for page 3 again.
     */
    public final void loadHistories(boolean pullToRefresh) {
        if (pullToRefresh) {
            this.pageNumber = 1;

            ProRecyclerView rv_history = (ProRecyclerView)_$_findCachedViewById(ViewIds.rv_history);
            if (rv_history == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Detaching before the request makes the old rows disappear at once, so a failed
            // refresh leaves an empty list.
            rv_history.setAdapter(null);

            ProRecyclerView rv_history2 = (ProRecyclerView) _$_findCachedViewById(ViewIds.rv_history);
            if (rv_history2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            rv_history2.resetPaging();
        } else {
            // The page is raised before the response arrives and lowered again if it fails.
            this.pageNumber++;
        }

        // The request carries the current pageNumber, the fixed value 10 and the project id.
        ApiHelper.createTaskRetrofit(getContext()).create(SurePortalApi.class).projectHistories(new ProjectHistoriesRequest(this.pageNumber, 10, this.projectId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {

                    @Override
                    public void onComplete()  {
                    }

                    @Override
                    public void onError(Throwable e)  {
                        if (e == null) {
                            Intrinsics.checkNotNullParameter(null, "e");
                            throw null;
                        }
                        // An error on load-more keeps the shown pages and steps the page back. An
                        // error on refresh while visible removes the adapter.
                        if (!pullToRefresh) {
                            ProjectHistoriesFragment.this.pageNumber--;
                        } else if (ProjectHistoriesFragment.this.isVisible()) {
                            ProRecyclerView rv_history = (ProRecyclerView)_$_findCachedViewById(ViewIds.rv_history);
                            if (rv_history == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            rv_history.setAdapter(null);
                        }
                    }

                    @Override
                    public void onNext(Object t)  {
                        // The reply arrives as a String. Gson parses the text decoded by
                        // AppUtils.decodeResponse as a ProjectHistoriesResponse.
                        t = (String) t;
                        if (t == null) {
                            Intrinsics.checkNotNullParameter(null, "t");
                            throw null;
                        }
                        Gson gson = new Gson();
                        Context contextDagger = ProjectHistoriesFragment.this.contextDagger;
                        String decodedResponse = AppUtils.decodeResponse((String) t);
                        ProjectHistoriesResponse GsonTemp = (ProjectHistoriesResponse) gson.fromJson(decodedResponse, ProjectHistoriesResponse.class);
                        
                        if (ProjectHistoriesFragment.this.isVisible()) {
                            if (GsonTemp != null) {
                                int status_code = GsonTemp.getStatus();
                                Integer status = ResponseCodes.STATUS_OK;
                                // A usable page needs status STATUS_OK, non-null data and at least
                                // one item. An empty item list counts as a failure.
                                if (status != null && status_code == status && GsonTemp.getData() != null && GsonTemp.getData().getItems() != null && GsonTemp.getData().getItems().size() > 0) {
                                    
                                    ArrayList<ProjectHistoriesItemModel> items = GsonTemp.getData().getItems();
                                    // Page 1 always builds a new adapter, even though the field
                                    // still holds the old one after a refresh. Later pages are
                                    // appended to the existing adapter. If a later page arrives
                                    // while there is no adapter, it becomes the first content.
                                    if (adapter != null && pageNumber != 1) {
                                        ProjectHistoryAdapter projectHistoryAdapter = adapter;
                                        projectHistoryAdapter.addItems(items);
                                    } else {

                                        adapter = new ProjectHistoryAdapter(items);
                                        ProRecyclerView rv_history = (ProRecyclerView)_$_findCachedViewById(ViewIds.rv_history);
                                        // A missing recycler throws here instead of being given
                                        // the adapter.
                                        Intrinsics.checkExpressionValueIsNotNull(rv_history, "rv_history");
                                        rv_history.setAdapter(adapter);
                                    }
                                    // Returning skips the failure handling that follows.
                                    return;
                                }
                            }
                            // Any other outcome on load-more keeps the pages already shown and
                            // steps the page back. On refresh it removes the adapter: a null body,
                            // another status, or no items.
                            if (!pullToRefresh) {
                                ProjectHistoriesFragment.this.pageNumber--;
                                return;
                            }
                            ProRecyclerView rv_history = (ProRecyclerView) ProjectHistoriesFragment.this
                                    ._$_findCachedViewById(ViewIds.rv_history);
                            if (rv_history == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            rv_history.setAdapter(null);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d)  {
                        // Only the null check runs, and the Disposable is not stored.
                        if (d == null) {
                            Intrinsics.checkNotNullParameter(null, "d");
                            throw null;
                        }
                    }
                });
    }

    public View _$_findCachedViewById(int viewId) {
        // Checks the view cache first and, on a miss, searches under the root view and stores what
        // it finds. It returns null when the fragment has no view yet or no longer has one.
        if (_$_cachedViews == null) {
            _$_cachedViews = new HashMap<>();
        }
        View view = (View) _$_cachedViews.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            _$_cachedViews.put(viewId, view);
        }
        return view;
    }
}
