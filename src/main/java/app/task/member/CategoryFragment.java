/*
 * A paged, searchable list of project categories. onViewCreated wires the recycler view's refresh
 * and paging callbacks, the search box listeners and the header buttons, and each of these reloads
 * through loadProjects. loadProjects records parentId, resets or advances page, and subscribes to
 * fetchProjectList; bindProjects then replaces the adapter on page 1 or appends to it on later
 * pages. Selecting a project item opens ProjectDetailFragment with this fragment as its target
 * under request 258. An OK result for that code reloads from page 1. Views come from a lazily
 * filled cache that is cleared when the view is destroyed.
 */
package app.task.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.data.ProjectTaskService;
import app.resources.ViewIds;
import app.task.adapter.CategoryTaskAdapter;
import app.task.widgets.paging.PagingListener;
import app.text.UiHelper;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetListProjectRequest;
import com.brarozo.sureportal.models.taskv2.GetListProjectResponse;
import com.brarozo.sureportal.models.taskv2.ItemProjectModel;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

public final class CategoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PagingListener, CategoryTaskAdapter.ItemSelectListener {
    /**
     * 1-based page of the last request. loadProjects sets or advances it, and onError steps it
     * back after a failed load-more.
     */
    public int page = 1;
    /**
     * Id from the last loadProjects call, reused by refresh, paging, search and result reloads.
     */
    public String parentId = "";

    /**
     * Set by SearchTextWatcher and sent with every project request.
     */
    public boolean hasSearchText;

    /**
     * Created on page 1 by bindProjects and appended to on later pages.
     */
    public CategoryTaskAdapter adapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 258 is the request code set on ProjectDetailFragment in onItemSelected.
            if (requestCode == 258) {
                loadProjects(true, parentId);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_list_taskv2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so the cache is emptied. Without
        // this, findCachedView would keep returning those old views after the view is recreated.
        HashMap tmp = viewCache;
        if (tmp != null) {
            tmp.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contextDagger);
        ((ProRecyclerView) findCachedView(ViewIds.rcv_category)).setLayoutManager(linearLayoutManager);
        ((ProRecyclerView) findCachedView(ViewIds.rcv_category)).setRefreshListener(this);
        ((ProRecyclerView) findCachedView(ViewIds.rcv_category)).setPagingListener(this);
        ((ProRecyclerView) findCachedView(ViewIds.rcv_category)).setNumberBeforeMoreIsCalled(8);

        ((ImageView) findCachedView(ViewIds.img_home)).setOnClickListener(v -> {
            // Closes the host activity only when the button's context is an Activity.
            if (v.getContext() instanceof Activity) {
                ((Activity) v.getContext()).finish();
            }
        });
        ((ImageView) findCachedView(ViewIds.img_report)).setOnClickListener(v -> { });
        ((EditText) findCachedView(ViewIds.edt_search)).addTextChangedListener(new SearchTextWatcher(this));
        ((EditText) findCachedView(ViewIds.edt_search)).setOnEditorActionListener(new SearchEditorListener(this));

        ((ImageView) findCachedView(ViewIds.img_clear_search)).setOnClickListener(v -> {
            ((EditText) findCachedView(ViewIds.edt_search)).setText("");
        });

        ((ImageView) findCachedView(ViewIds.img_report)).setOnClickListener(view1 -> {
            // Adds ReportListFragment over the container and keeps this fragment on the back stack
            // under its name. A missing fragment manager throws a NullPointerException.
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager == null) {
                throw null;
            }
            FragmentTransaction tr = fragmentManager.beginTransaction();
            tr.add(R.id.container, new ReportListFragment());
            tr.addToBackStack("CategoryFragment");
            tr.commit();
        });
    }

    /**
     * With reset true, the load starts again at page 1, clears the list and shows loading; with
     * reset false it asks for the next page. The request carries hasSearchText, the id, a page
     * size of 10, the page and the search box text.
     */
    public final void loadProjects(boolean reset, String id) {
        if (id == null) {
            throw null;
        } else {
            parentId = id;
        }
        if (reset) {
            page = 1;
            ((ProRecyclerView) findCachedView(ViewIds.rcv_category)).setAdapter(null);
            ((ProRecyclerView) findCachedView(ViewIds.rcv_category)).showLoading();
        } else {
            page++;
        }
        ProjectTaskService.fetchProjectList(contextDagger, new GetListProjectRequest("",
                hasSearchText,
                id,
                10,
                page,
                UiHelper.getTextChecked((EditText) findCachedView(ViewIds.edt_search), "edt_search")
        )).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                if (disposable == null) {
                    throw null;
                }
            }

            @Override
            public void onNext(Object value) {
                String str = (String) value;
                GetListProjectResponse body;
                if (str == null) {
                    throw null;
                }
                Gson gson = new Gson();
                Context context = contextDagger;
                String decodeBody = AppUtils.decodeResponse(str);
                GetListProjectResponse response = gson.fromJson(decodeBody, GetListProjectResponse.class);
                body = response;
                // Responses that arrive after the fragment stops being visible are dropped.
                if (isVisible()) {
                    // A missing or empty item list during load-more binds an empty list, which
                    // appends nothing when an adapter exists past page 1. In any other case the
                    // list is cleared.
                    if (body == null || body.getData() == null || body.getData().getItems() == null || body.getData().getItems().size() <= 0) {
                        if (((ProRecyclerView) findCachedView(ViewIds.rcv_category)).isLoadingMore()) {
                            bindProjects(CategoryFragment.this, new ArrayList<>());
                        } else {
                            ((ProRecyclerView) findCachedView(ViewIds.rcv_category)).setAdapter(null);
                        }
                    } else {
                        bindProjects(CategoryFragment.this, body.getData().getItems());
                    }
                }
            }

            @Override
            public void onError(Throwable th) {
                if (th == null) {
                    throw null;
                }
                // A failed next page undoes the increment, so the next onLoadMore asks for the
                // same page again. For example, page 3 fails, page returns to 2, and the retry
                // requests 3. A failed reset clears the list if the fragment is visible.
                if (!reset) {
                    page--;
                } else if (isVisible()) {
                    ((ProRecyclerView) findCachedView(ViewIds.rcv_category)).setAdapter(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public static void bindProjects(CategoryFragment fragment, ArrayList<ItemProjectModel> items) {
        // A new adapter is built when none exists yet or the page is 1, with this fragment as the
        // item listener. For example, a reset sets page to 1 and replaces the list, while a
        // load-more to page 2 calls addItems.
        if (fragment.adapter == null || fragment.page == 1) {
            fragment.adapter = new CategoryTaskAdapter(items);
            fragment.adapter.setItemSelectListener(fragment);
            ((ProRecyclerView) fragment.findCachedView(ViewIds.rcv_category)).setAdapter(fragment.adapter);
        } else {
            fragment.adapter.addItems(items);
        }
    }

    @Override public void onRefresh() {
        loadProjects(true, parentId);
    }

    @Override public void onLoadMore(int i, int totalItemsCount, int i1) {
        loadProjects(false, parentId);
    }

    @Override public void onItemSelected(ItemProjectModel item) {

        if (item == null) {
            throw null;
        }

        // Only items of type "project" open a detail screen; items of other types do nothing.
        if (item.getType().equals("project")) {
            ProjectDetailFragment projectFragment = new ProjectDetailFragment();
            Bundle args = new Bundle();
            args.putString("ID_PROJECT", item.getProjectId());
            args.putString("OTHER_PARAM_TASK", parentId);
            projectFragment.setArguments(args);

            // The target and request code 258 route the detail screen's result back to
            // onActivityResult, which reloads the list.
            projectFragment.setTargetFragment(this, 258);

            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                // Applies slide animations to the transaction. The detail fragment is added over
                // the container, not swapped in, so this fragment stays underneath.
                FragmentTransaction tr = UiHelper.setTransitionAnimations(fragmentManager,
                        "fragmentManager!!.beginTransaction()",
                        R.anim.slide_left_in,
                        R.anim.slide_left_in,
                        R.anim.slide_left_out,
                        R.anim.slide_left_out);
                tr.add(R.id.container, projectFragment, "DetailProjectFragment");
                tr.addToBackStack("CategoryFragment");
                tr.commit();
            } else {
                throw null;
            }
        }
    }

    public HashMap viewCache;

    /**
     * Looks the id up in the cache first. On a miss it calls findViewById on the root view and
     * caches the result. Returns null without caching when there is no root view. A null lookup
     * result is stored but treated as a miss, so it is looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View v = (View) viewCache.get(i);
        if (v == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            v = root.findViewById(i);
            viewCache.put(i, v);
        }
        return v;
    }

    /**
     * Same as findCachedView (the name callers use).
     */
    public View _$_findCachedViewById(int id) {
        return findCachedView(id);
    }
}
