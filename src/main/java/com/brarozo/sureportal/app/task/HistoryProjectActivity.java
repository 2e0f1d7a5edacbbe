/*
 * Shows a project's history list, passed in the intent under DATA_HISTORY_PROJECT, in a scrolling
 * recycler view with a localized title. initData sets up the header and the layout manager, clears
 * the adapter and then hands the list to showHistories. showHistories builds a HistoryAdapter and
 * registers this activity as its selection listener, and the header listener is attached last.
 * Views are memoised by findCachedView.
 */
package com.brarozo.sureportal.app.task;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.task.callbacks.HistoryHeaderListener;
import app.task.adapter2.HistoryAdapter;
import app.util.LocalizedStrings;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.ProjectHistoriesModel;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HistoryProjectActivity
        extends BaseActivity
        implements HistoryAdapter.OnItemSelectListener {

    public HashMap viewCache;

    public HistoryAdapter historyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_project;
    }

    @Override
    public void initViews2() {
    }

    @Override
    public void initData() {
        SPHeader header = (SPHeader) this.findCachedView(ViewIds.spHeader);
        String title = LocalizedStrings.getLocalizedString(this.appContext, R.string.text_task_detail_lichsu);
        header.setTitleName(title);
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(this.appContext);
        layoutManager.setScrollingEnabled(true);
        ((ProRecyclerView) this.findCachedView(ViewIds.recyclerview)).setLayoutManager(layoutManager);
        ProRecyclerView recyclerView = (ProRecyclerView) this.findCachedView(ViewIds.recyclerview);
        // Clearing first means no adapter stays attached if showHistories skips because the
        // activity is destroyed.
        recyclerView.setAdapter(null);
        ArrayList<ProjectHistoriesModel> listHistory = this.getIntent().getParcelableArrayListExtra("DATA_HISTORY_PROJECT");
        this.showHistories(listHistory);
        ((SPHeader) this.findCachedView(ViewIds.spHeader)).setOnSpHeaderListener(new HistoryHeaderListener(this));
    }

    /**
     * Selecting an entry has no effect in this activity.
     */
    @Override
    public void onItemSelected(ProjectHistoriesModel item) {

    }

    /**
     * Builds a new adapter on each call, so repeated calls replace the shown list; nothing happens
     * once the activity is destroyed.
     */
    public final void showHistories(List<? extends ProjectHistoriesModel> list) {
        if (!this.isDestroyed()) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            this.historyAdapter = new HistoryAdapter(list, fragmentManager);
            HistoryAdapter adapter = this.historyAdapter;

            adapter.itemSelectListener = this;
            ProRecyclerView recyclerView = (ProRecyclerView) this.findCachedView(ViewIds.recyclerview);
            recyclerView.setAdapter(this.historyAdapter);
        }
    }

    /**
     * Memoises findViewById per id. A null result is stored, but it is looked up again on the next
     * call.
     */
    public View findCachedView(int namedId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(namedId);
        if (view == null) {
            view = this.findViewById(namedId);
            this.viewCache.put(namedId, view);
        }

        return view;
    }
}
