/*
 * Shows a task's tracking documents for revocation. initViews2 reads the project and task ids and
 * gives the list a LinearLayoutManager. initData requests the revoke tracking-document data by
 * task id and delivers it on the main thread to RevokeResultObserver. The back button, select-all
 * checkbox and revoke button get listeners that each receive this activity, which holds the
 * adapter, the full list and the selected items as public fields.
 */
package com.brarozo.sureportal.app.taskv2;

import app.base2.BaseActivity;
import app.network2.ApiHelper;
import app.resources.ViewIds;
import app.rx.RevokeResultObserver;
import app.rx.SelectAllListener;
import app.task.adapter.RevokeTrackingAdapter;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.RevokeTrackingDocumentModel;
import com.brarozo.sureportal.models.taskv2.RevokeTrackingDocumentRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.core.content.ContextCompat;

import unnamed.RevokeSubmitClickListener;

public final class RevokeActivity extends BaseActivity {

    /**
     * Lazily created id-to-view map behind findCachedViewById.
     */
    public HashMap viewCache;
    /**
     * adapter and revokeList are never assigned inside this class, so they stay null unless set
     * elsewhere.
     */
    public RevokeTrackingAdapter adapter;
    public ArrayList<RevokeTrackingDocumentModel> revokeList;
    /**
     * Starts empty and is never changed inside this class.
     */
    public ArrayList<RevokeTrackingDocumentModel> selectedItems = new ArrayList<>();
    public String projectId = "";
    public String taskId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_revoke_taskv2;
    }

    @Override
    public void initViews2() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBgWhite2));
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
        }
        // Both ids are read, but only taskId goes into the request; taskId stays an empty string
        // without an ID_TASK extra.
        projectId = getIntent().getStringExtra("ID_PROJECT");
        if (getIntent().hasExtra("ID_TASK")) {
            taskId = getIntent().getStringExtra("ID_TASK");
        }

        // A LinearLayoutManager built from just a context lays the list out vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(appContext);
        ((ProRecyclerView) findCachedViewById(ViewIds.rcv_list)).setLayoutManager(mLayoutManager);
    }

    @Override
    public void initData() {
        SurePortalApi api = ApiHelper.createTaskRetrofit(appContext).create(SurePortalApi.class);
        // The request carries only taskId.
        RevokeTrackingDocumentRequest request = new RevokeTrackingDocumentRequest(taskId);
        // RevokeSubmitClickListener index 0 serves the back button and index 1 the revoke button.
        api.revokeTrackingDocument(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RevokeResultObserver(this));

        ((ImageView) findCachedViewById(ViewIds.img_back)).setOnClickListener(new RevokeSubmitClickListener(0, this));
        ((CheckBox) findCachedViewById(ViewIds.cb_revoke_all)).setOnCheckedChangeListener(new SelectAllListener(this));
        ((TextView) findCachedViewById(ViewIds.txt_revoke)).setOnClickListener(new RevokeSubmitClickListener(1, this));
    }

    // Looks up a view once and keeps it for later calls.
    public View findCachedViewById(int id) {
        // Created on first use.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A miss stores whatever findViewById returns, so a null entry is looked up again next
        // time.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Same as findCachedViewById (the name callers use).
     */
    public View findCachedView(int id) {
        return findCachedViewById(id);
    }
}
