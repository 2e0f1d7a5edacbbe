/*
 * Loads the processing history of one task, lists its entries, and shows an entry's attachments
 * when it is tapped. The request comes in the launching intent and is read in initViews2; initData
 * sends it, so initViews2 must have run first. initData decodes and parses the string reply, and a
 * non-empty history goes to showHistory, which builds a fresh adapter. An error, a reply that
 * cannot be parsed, a null reply or an empty history leaves the list with no adapter. The
 * subscription is kept so onDestroy can cancel it.
 */
package com.brarozo.sureportal.app.task;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.task.adapter2.TaskHistoriesAdapter;
import app.ui.attachment.AttachmentFragment;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import io.reactivex.Observer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.common.AttachmentModel;
import com.brarozo.sureportal.models.task.GetTaskHistoryModel;
import com.brarozo.sureportal.models.task.GetTaskHistoryRequest;
import com.brarozo.sureportal.models.task.GetTaskHistoryResponse;
import com.brarozo.sureportal.models.task.TaskAttachmentsModel;
import com.brarozo.sureportal.models.task.TaskHistoriesModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import app.network2.ApiHelper;

public final class TaskHistoryActivity extends BaseActivity implements TaskHistoriesAdapter.OnItemClickListener {

    public GetTaskHistoryRequest request;
    public TaskHistoriesAdapter historyAdapter;
    /**
     * Set in onSubscribe and disposed in onDestroy, so a reply arriving after destruction is not
     * delivered to the views.
     */
    private io.reactivex.disposables.Disposable historyDisposable;

    @Override
    protected void onDestroy() {
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Replaces any previous adapter with a new one over the given list and routes item taps back
     * to the activity.
     */
    public static final void showHistory(TaskHistoryActivity activity, List<TaskHistoriesModel> list) {
        FragmentManager umSprtFragmentManager = activity.getSupportFragmentManager();
        activity.historyAdapter = new TaskHistoriesAdapter(list, umSprtFragmentManager);
        TaskHistoriesAdapter taskHistoriesAdapter = activity.historyAdapter;
        taskHistoriesAdapter.itemClickListener = activity;
        ProRecyclerView proRecycleview = (ProRecyclerView) activity.getViewById(ViewIds.proRecycleview);
        proRecycleview.setAdapter(activity.historyAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_history;
    }

    @Override
    public void initViews2() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ProRecyclerView proRecycleview = (ProRecyclerView) getViewById(ViewIds.proRecycleview);
        proRecycleview.setLayoutManager(linearLayoutManager);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Requires extras holding a parcelable under ITEM_REQUEST_TASK_HISTORY; if the intent has
        // no extras at all, getExtras returns null and this line throws.
        request = extras.getParcelable("ITEM_REQUEST_TASK_HISTORY");
        SPHeader spHeader = (SPHeader) getViewById(ViewIds.spHeader);
        String string = getString(R.string.text_processing_history);
        spHeader.setTitleName(string);
        SPHeader spHeader2 = (SPHeader) getViewById(ViewIds.spHeader);
        // Back closes the screen; the three right-hand buttons do nothing.
        spHeader2.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {
            }

            @Override
            public void onRightTwoClick() {
            }

            @Override
            public void onRightThreeClick() {
            }
        });
    }

    @Override
    public void initData() {
        ApiHelper.createTaskRetrofit(this)
            .create(SurePortalApi.class)
            .getTaskHistory(this.request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    historyDisposable = disposable;
                }

                @Override
                public void onNext(String response) {
                    Gson gson = new Gson();
                    Context context = TaskHistoryActivity.this.appContext;
                    GetTaskHistoryResponse model;
                    try {
                        // Decoding and JSON errors are routed to onError, so they get the same
                        // log, toast and empty list as a failed call.
                        model = gson.fromJson(AppUtils.decodeResponse(response), GetTaskHistoryResponse.class);
                    } catch (RuntimeException e) {
                        onError(e);
                        return;
                    }
                    if (model == null) {
                        onError(new IllegalStateException("Empty task history response"));
                        return;
                    }
                    // The list is shown only for an OK status with data and at least one history
                    // entry; every other case falls through and clears the list.
                    Integer statusOk = ResponseCodes.STATUS_OK;
                    if (statusOk != null && model.getStatus() == statusOk.intValue() &&
                            model.getData() != null) {
                        GetTaskHistoryModel data = model.getData();
                        if (data.getTaskHistories() != null && data.getTaskHistories().size() > 0) {
                            List<TaskHistoriesModel> taskHistories = data.getTaskHistories();
                            showHistory(TaskHistoryActivity.this, taskHistories);
                            return;
                        }
                    }

                    ProRecyclerView proRecycleview = (ProRecyclerView) getViewById(ViewIds.proRecycleview);
                    proRecycleview.setAdapter(null);
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                    // Logs the cause, shows a generic warning and clears the list.
                    android.util.Log.e("TaskHistoryActivity", "Failed to load task history", e);
                    AppUtils.showInfoToast(appContext, LocalizedStrings.getLocalizedString(appContext, R.string.text_common_warning_xayraloi));
                    ProRecyclerView proRecycleview = (ProRecyclerView) getViewById(ViewIds.proRecycleview);
                    proRecycleview.setAdapter(null);
                }
            });
    }

    @Override
    public void onItemClick(TaskHistoriesModel item) {
        AttachmentFragment attachmentFragment = new AttachmentFragment();
        Bundle bundle = new Bundle();
        // Converts each task attachment into an AttachmentModel (name, extension, id) for the
        // attachment sheet; getAttachments must not return null, or the loop throws.
        ArrayList attachments = new ArrayList();

        for (TaskAttachmentsModel attachment : item.getAttachments()) {
            attachments.add(new AttachmentModel(attachment.getFileName(), attachment.getFileExt(), attachment.getId()));
        }

        bundle.putParcelableArrayList("DATA_LIST_ATTACHMENT", attachments);
        attachmentFragment.setArguments(bundle);
        attachmentFragment.show(this.getSupportFragmentManager(), AttachmentFragment.class.getName());
    }

    /**
     * Views keyed by their int id, which is boxed to Integer; the map is created on first use.
     */
    public HashMap viewCache;

    // Looks up a view by id once and keeps it for later calls.
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        // A failed lookup is stored as null too, so an id missing from the layout is searched
        // again on every call.
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

}
