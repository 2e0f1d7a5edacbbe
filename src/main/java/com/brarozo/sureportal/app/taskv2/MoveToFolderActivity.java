/*
 * Shows a folder tree for moving a project and lets the user create a folder. loadFolders asks the
 * task API for the tree under a fixed root id, decrypts and parses the JSON reply, and binds a new
 * FolderProjectAdapter on each successful non-empty reply. createFolder posts a new folder name
 * and passes the reply to MoveToFolderObserver. reloadFolders and showFolders are static entry
 * points that take the activity. The back, create-folder and save views are wired in initData;
 * MoveToFolderSubmitListener takes action code 0 or 1.
 */
package com.brarozo.sureportal.app.taskv2;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.rx.MoveToFolderClickListener;
import app.rx.MoveToFolderObserver;
import app.task.adapter.FolderProjectAdapter;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetListTreeFilterModel;
import com.brarozo.sureportal.models.taskv2.GetListTreeFilterRequest;
import com.brarozo.sureportal.models.taskv2.GetListTreeFilterResponse;
import com.brarozo.sureportal.models.taskv2.PostCreateProjectFolder;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import app.network2.ApiHelper;

import unnamed.MoveToFolderSubmitListener;

public final class MoveToFolderActivity extends BaseActivity {
    public FolderProjectAdapter adapter;
    public HashMap viewCache;
    public String projectId = "";
    /**
     * The fixed root id sent with every folder-tree request.
     */
    public String rootFolderId = "d0cc17d1-2983-40e5-a2f8-93ebc4ec467b";

    /**
     * Static wrapper, so code holding only an activity reference can fetch the tree again.
     */
    public static final void reloadFolders(MoveToFolderActivity activity) {
        activity.loadFolders();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_move_to_folder;
    }

    @Override
    public void initViews2() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBgWhite2));
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Becomes null if the ID_PROJECT extra is missing.
        projectId = this.getIntent().getStringExtra("ID_PROJECT");
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
        ((ProRecyclerView) findCachedViewById(ViewIds.rcv_list)).setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {

        // No progress is shown for this first load, unlike createFolder, which shows it before
        // posting.
        loadFolders();

        ((ImageView) findCachedViewById(ViewIds.img_back)).setOnClickListener(new MoveToFolderSubmitListener(0, this));

        ((TextView) findCachedViewById(ViewIds.txt_create_folder)).setOnClickListener(new MoveToFolderClickListener(this));

        ((TextView) findCachedViewById(ViewIds.txt_save)).setOnClickListener(new MoveToFolderSubmitListener(1, this));

    }

    public final void loadFolders() {
        GetListTreeFilterRequest request = new GetListTreeFilterRequest(rootFolderId);
        // A new Retrofit service is built on each call. The request runs on the io scheduler and
        // results arrive on the main thread, so onNext may touch views.
        SurePortalApi api = ApiHelper.createTaskRetrofit(appContext).create(SurePortalApi.class);
        api.getListTreeFilter(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String t) {
                        GetListTreeFilterResponse response = new Gson().fromJson(AppUtils.decryptResponse(t), GetListTreeFilterResponse.class);
                        // Skips view work if the activity was destroyed while the request was in
                        // flight.
                        if (!isDestroyed()) {
                            hideProgress();
                            if (response != null) {
                                // A null or empty list keeps whatever adapter was already bound.
                                if (response.getData() != null && response.getData().size() > 0) {
                                    bindFolders(response.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes a raw ArrayList and passes it to bindFolders without a type check.
     */
    public static final void showFolders(MoveToFolderActivity activity, ArrayList list) {
        activity.bindFolders(list);
    }

    public final void bindFolders(ArrayList<GetListTreeFilterModel> items) {
        // A fresh adapter replaces the old one, so a reload rebuilds the list from the latest
        // reply instead of merging it.
        adapter = new FolderProjectAdapter(items);
        ((ProRecyclerView) findCachedViewById(ViewIds.rcv_list)).setAdapter(adapter);
    }

    /**
     * Shows progress, then posts the folder name, with an empty second field, on the io scheduler.
     * The reply is delivered to MoveToFolderObserver on the main thread.
     */
    public static final void createFolder(MoveToFolderActivity activity, String name) {
        activity.showProgress();

        Context context = activity.appContext;
        PostCreateProjectFolder request = new PostCreateProjectFolder(name, "");
        SurePortalApi api = ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class);
        api.postCreateProjectFolder(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoveToFolderObserver(activity));
    }

    // Caches view lookups by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null from findViewById is cached, but get then returns null again, so a missing id is
        // looked up on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
