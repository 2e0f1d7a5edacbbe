/*
 * Shows, in a list, the assignments returned for one task by the assign-revoke request. initViews
 * reads the task from the "DATA_ITEM_TASK" extra, gives the RecyclerView a LinearLayoutManager,
 * and sets the header's right-side text. initData sends the request for the task's id off the main
 * thread, hands the result to RevokeTaskListObserver, and attaches RevokeTaskHeaderListener. Views
 * come from findCachedView, which keeps findViewById results in viewCache.
 */
package com.brarozo.sureportal.app.task;

import app.text.UiHelper;
import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.task.callbacks.RevokeTaskHeaderListener;
import app.task.callbacks.RevokeTaskListObserver;
import app.task.adapter2.AssignRevokeAdapter;
import app.network2.ApiHelper;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.GetListAssignRevokeRequest;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;

import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Chức năng: Thu hồi công việc
 */

public final class RevokeTaskActivity extends BaseActivity {

    public AssignRevokeAdapter adapter;
    public ItemTaskSelectModel taskItem;

    @Override
    public void initViews() {
        // Read in initViews because initData uses the task's id right away.
        taskItem = getIntent().getParcelableExtra("DATA_ITEM_TASK");
        // LinearLayoutManager built with only a context lays rows out vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rcvList);
        // The layout manager is set only when the list view exists in the layout.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }

        com.brarozo.sureportal.views.widgets.SPHeader spHeader = (com.brarozo.sureportal.views.widgets.SPHeader) findCachedView(ViewIds.spHeader);
        UiHelper.setHeaderRightOne(appContext, R.string.text_task_revoketask_thuhoi, "LangUtils.getStringFromR\u2026t_task_revoketask_thuhoi)", spHeader);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_revoke_task;
    }

    @Override
    public void initData() {
        Context context = appContext;
        // This request is keyed by the task id, not by the project id used on the process screen.
        String strTaskId = taskItem.getId();
        GetListAssignRevokeRequest obj = new GetListAssignRevokeRequest(strTaskId);
        // Runs on the io scheduler, and the observer receives results on the main thread so it can
        // update the list.
        ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .getListAssignRevoke(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RevokeTaskListObserver(this));

        ((com.brarozo.sureportal.views.widgets.SPHeader) findCachedView(ViewIds.spHeader)).setOnSpHeaderListener(new RevokeTaskHeaderListener(RevokeTaskActivity.this));
    }

    /**
     * Creates the map on first use and looks each id up once. A null result is stored but looked
     * up again on the next call.
     */
    public View findCachedView(int ids) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(ids);
        if (view == null) {
            view = findViewById(ids);
            viewCache.put(ids, view);
        }
        return view;
    }
    public HashMap viewCache;
}
