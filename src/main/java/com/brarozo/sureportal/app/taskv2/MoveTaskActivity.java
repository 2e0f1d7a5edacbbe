/*
 * Lets the user browse a project tree when moving a task. It first loads the children of the given
 * project into a ProRecyclerView. Selecting a row fetches that row's children one level deeper and
 * inserts them directly after it, so a single FolderTaskAdapter grows into a tree. The intent
 * extras are read in initViews2 and used in initData, so initViews2 must run first. The back and
 * save views hand their clicks to MoveTaskClickListener with action codes 0 and 1.
 */
package com.brarozo.sureportal.app.taskv2;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.data.ProjectTaskService;
import app.task.adapter.FolderTaskAdapter;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetListProjectRequest;
import com.brarozo.sureportal.models.taskv2.GetListProjectResponse;
import com.brarozo.sureportal.models.taskv2.ItemProjectModel;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.MoveTaskClickListener;

public final class MoveTaskActivity extends BaseActivity implements FolderTaskAdapter.OnItemSelectedListener {

    public HashMap viewCache;
    /**
     * These start as empty strings but become null if the matching intent extra is missing.
     */
    public String projectId = "";
    public String taskId = "";
    public String otherParamTask = "";
    /**
     * Null until the first non-empty load. Whether it exists decides if a result becomes the whole
     * list or is inserted into it.
     */
    public FolderTaskAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_move_task;
    }

    @Override
    public void initViews2() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBgWhite2));
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        projectId = this.getIntent().getStringExtra("ID_PROJECT");
        taskId = this.getIntent().getStringExtra("ID_TASK");
        otherParamTask = this.getIntent().getStringExtra("OTHER_PARAM_TASK");
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
        ((ProRecyclerView) findCachedViewById(ViewIds.rcv_list)).setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {

        // Top-level load at level 0. The position argument only matters once the adapter exists.
        loadProjects(projectId, 0, 0);

        ((ImageView) findCachedViewById(ViewIds.img_back)).setOnClickListener(new MoveTaskClickListener(0, this));

        ((TextView) findCachedViewById(ViewIds.txt_save)).setOnClickListener(new MoveTaskClickListener(1, this));

    }

    public final void loadProjects(String parentId, final int level, final int position) {
        GetListProjectRequest request = new GetListProjectRequest(parentId, false, otherParamTask, 200, 1, "");
        ProjectTaskService.fetchProjectList(appContext, request).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String t) {
                GetListProjectResponse response = new Gson().fromJson(AppUtils.decryptResponse(t), GetListProjectResponse.class);
                // Results may arrive after the activity has gone, and all view work is skipped in
                // that case.
                if (!isDestroyed()) {
                    hideProgress();
                    if (response != null) {
                        // An empty or null item list changes nothing on screen, so expanding a row
                        // with no children only hides the progress.
                        if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                            // Every child gets the level passed in, which onItemSelected sets to
                            // the parent's level plus one; for example, children of a level-0 row
                            // get level 1.
                            for (ItemProjectModel item : response.getData().getItems()) {
                                item.setLevel(level);
                            }
                            ArrayList<ItemProjectModel> items = response.getData().getItems();
                            if (adapter == null) {
                                adapter = new FolderTaskAdapter(items);
                                adapter.listener = MoveTaskActivity.this;
                                ((ProRecyclerView) findCachedViewById(ViewIds.rcv_list)).setAdapter(adapter);
                            } else if (items != null) {
                                // Children are inserted right below the expanded item
                                adapter.items.addAll(position + 1, items);
                                // For example, expanding row 2 with three children puts them at 3
                                // to 5 and moves the old row 3 to 6; rebinding every row keeps all
                                // positions in step.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isDestroyed()) {
                    hideProgress();
                    // If a load fails before any list exists, the recycler is given no adapter; a
                    // tree already on screen is left as it is.
                    if (adapter == null) {
                        ((ProRecyclerView) findCachedViewById(ViewIds.rcv_list)).setAdapter(null);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onItemSelected(int position, ItemProjectModel item) {
        // Progress is hidden again in both onNext and onError of loadProjects.
        showProgress();
        // The selected row's position is where its children are inserted, one place below it.
        loadProjects(item.getId(), item.getLevel() + 1, position);
    }

    // Caches view lookups by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null result is cached, but get returns null again, so a missing id is looked up on
        // every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
