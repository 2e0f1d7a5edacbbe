/*
 * Drives a screen for appraising a project task. initData reads the project id, action and
 * optional task id from the launching intent, picks a report type from the action, and requests
 * the appraisal task, handing this activity to the reply observer. showTask fills the task and
 * assignee spinners and the summary views from that model. When task items exist, it also calls
 * loadInforTaskInAction for the first item, whose reply later rewrites the same views and sets
 * both attachment lists. Views are reached through findCachedView, and projectId and reportType
 * are shared fields, so initData must set them before any task info request is built.
 */
package com.brarozo.sureportal.app.taskv2;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.rx.AppraiseProgressSeekBarListener;
import app.rx.AppraiseStatusSpinnerListener;
import app.rx.AppraiseTaskResponseObserver;
import app.rx.AppraiseAttachmentDownloadListener;
import app.rx.AppraiseAttachmentPreviewListener;
import app.util.AppUtils;
import app.task.adapter.AttachmentAdapter;
import app.ui.spinner.SpinnerItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.AppraiseTaskModel;
import com.brarozo.sureportal.models.taskv2.AppraiseTaskRequest;
import com.brarozo.sureportal.models.taskv2.InforTaskInActionModel;
import com.brarozo.sureportal.models.taskv2.InforTaskInActionRequest;
import com.brarozo.sureportal.models.taskv2.InforTaskInActionResponse;
import com.brarozo.sureportal.models.taskv2.TaskItemAssignsAppraiseModel;
import com.brarozo.sureportal.models.taskv2.UploadAttachmentModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import app.network2.ApiHelper;

import unnamed.AppraiseClickListener;
import unnamed.AppraiseSwitchListener;

public final class AppraiseActivity extends BaseActivity {
    /**
     * Keys are boxed view ids; the map is created lazily on the first lookup.
     */
    public HashMap viewCache;
    public AppraiseTaskModel taskModel;
    /**
     * Filled from the ID_PROJECT extra in initData and sent with both the appraise request and
     * every task info request.
     */
    public String projectId = "";
    public String taskId = "";

    /**
     * Replaced, not appended to, by the list that comes back for request 257.
     */
    public ArrayList<UploadAttachmentModel> attachments = new ArrayList<>();
    /**
     * Set from the ACTION_APPRAISE extra; it decides reportType and the switch labels.
     */
    public String actionType = "";
    /**
     * Stays empty when actionType matches none of the three known actions, and is passed as the
     * second field of InforTaskInActionRequest.
     */
    public String reportType = "";
    /**
     * Set only by a successful task info reply, so it is null until the first such reply and keeps
     * its last value after a failed one.
     */
    public InforTaskInActionModel inforTask;

    /**
     * Static entry point that forwards the given item value to loadInforTaskInAction on that
     * activity.
     */
    public static final void requestInforTask(AppraiseActivity activity, String value) {
        activity.loadInforTaskInAction(value);
    }

    // Looks up a view once and caches it by id.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null result from findViewById is stored too, but it reads back as null, so a missing
        // id is searched again on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appraise_taskv2;
    }

    @Override
    public void initViews2() {
        LinearLayoutManager linearLayoutManager;
        // Window.setStatusBarColor exists only from API 21, so the status bar colour and the decor
        // flags are set only on those versions.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBgWhite2));
            Window window2 = getWindow();
            View decorView = window2.getDecorView();
            decorView.setSystemUiVisibility(8192);
        }
        // Each list gets its own LinearLayoutManager, because a RecyclerView layout manager can be
        // attached to only one RecyclerView at a time.
        linearLayoutManager = new LinearLayoutManager(this.contextDagger);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rcv_attachment_report);
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager = new LinearLayoutManager(this.contextDagger);
        recyclerView = (RecyclerView) findCachedView(ViewIds.rcv_attachment_info);
        recyclerView.setLayoutManager(linearLayoutManager);
        ((SPSpinnerView) findCachedView(ViewIds.sp_task)).setColorIcon(this.contextDagger.getResources().getColor(R.color.colorPrimary));
        ((SPSpinnerView) findCachedView(ViewIds.sp_task)).setColorText(this.contextDagger.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView) findCachedView(ViewIds.sp_task)).setBackground(R.drawable.bg_edittext_task_two);
        ((SPSpinnerView) findCachedView(ViewIds.sp_user)).setColorIcon(this.contextDagger.getResources().getColor(R.color.colorPrimary));
        ((SPSpinnerView) findCachedView(ViewIds.sp_user)).setColorText(this.contextDagger.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView) findCachedView(ViewIds.sp_user)).setBackground(R.drawable.bg_edittext_task_two);
    }

    @Override
    public void initData() {
        // ID_PROJECT and ACTION_APPRAISE are read without a hasExtra check, unlike ID_TASK below.
        String stringExtra = getIntent().getStringExtra("ID_PROJECT");
        this.projectId = stringExtra;
        stringExtra = getIntent().getStringExtra("ACTION_APPRAISE");
        this.actionType = stringExtra;
        // Maps the appraise action to the report type sent with the task info request.
        String str = this.actionType;
        int hashCode = str.hashCode();
        // Each branch tests the string's hash first and then confirms with equals, so a colliding
        // hash cannot select the wrong case. For example, "Appraise" sets reportType to "Report"
        // and leaves the switch labels as laid out.
        if (hashCode != -1012623995) {
            if (hashCode != 1249459851) {
                // ApproveReturn relabels both switches the same way AppraiseExtend does, but it
                // does not show layout_extend.
                if (hashCode == 1975447229 && str.equals("ApproveReturn")) {
                    this.reportType = "ReportReturn";
                    ((Switch) findCachedView(ViewIds.sw_finish)).setText("Đồng ý");
                    ((Switch) findCachedView(ViewIds.sw_not_completed)).setText("Tiếp tục thực hiện");
                }
            } else if (str.equals("Appraise")) {
                this.reportType = "Report";
            }
        } else if (str.equals("AppraiseExtend")) {
            this.reportType = "Extend";
            ((Switch) findCachedView(ViewIds.sw_finish)).setText("Đồng ý");
            ((Switch) findCachedView(ViewIds.sw_not_completed)).setText("Tiếp tục thực hiện");
            // Only the extend action reveals this block, whose txt_date_extend is filled from the
            // task info reply.
            LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.layout_extend);
            linearLayout.setVisibility(View.VISIBLE);
        }

        // taskId keeps its empty default when ID_TASK is missing, and that empty value is still
        // sent in the appraise request.
        if (getIntent().hasExtra("ID_TASK")) {
            stringExtra = getIntent().getStringExtra("ID_TASK");
            this.taskId = stringExtra;
        }
        // The request runs on the IO scheduler and is observed on the main thread, so
        // AppraiseTaskResponseObserver can touch views. The listeners below are attached right
        // after the request starts, not after its reply.
        AppraiseTaskRequest request = new AppraiseTaskRequest(this.actionType, this.projectId, this.taskId);
        ApiHelper.createTaskRetrofit(this.contextDagger).create(SurePortalApi.class).appraiseTask(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AppraiseTaskResponseObserver(this));

        ((ImageView) findCachedView(ViewIds.img_back)).setOnClickListener(new AppraiseClickListener(0, this));
        ((RelativeLayout) findCachedView(ViewIds.layout_attachment)).setOnClickListener(new AppraiseClickListener(1, this));
        ((TextView) findCachedView(ViewIds.txt_ok)).setOnClickListener(new AppraiseClickListener(2, this));
        ((SeekBar) findCachedView(ViewIds.sb_complete)).setOnSeekBarChangeListener(new AppraiseProgressSeekBarListener(this));
        ((RelativeLayout) findCachedView(ViewIds.layout_history)).setOnClickListener(new AppraiseClickListener(3, this));
        ((SPSpinnerView) findCachedView(ViewIds.sp_task)).setListener(new AppraiseStatusSpinnerListener(this));
        ((Switch) findCachedView(ViewIds.sw_finish)).setOnCheckedChangeListener(new AppraiseSwitchListener(0, this));
        ((Switch) findCachedView(ViewIds.sw_not_completed)).setOnCheckedChangeListener(new AppraiseSwitchListener(1, this));

    }

    /**
     * Fetches details for one task item, given by its value, such as the first task item's value
     * passed from showTask, and refreshes the assignee section from the reply. The request carries
     * projectId, reportType, an empty third field and str, so initData must have run first.
     * showProgress is undone by hideProgress on both the error path and the next path.
     */
    public final void loadInforTaskInAction(String str) {
        InforTaskInActionRequest request = new InforTaskInActionRequest(this.projectId, this.reportType, "", str);
        showProgress();
        // The Disposable is not kept; instead, onNext checks isDestroyed before it touches any
        // view.
        ApiHelper.createTaskRetrofit(this.contextDagger).create(SurePortalApi.class).inforTaskInAction(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onError(Throwable throwable) {
                // A failed request only removes the progress indicator; no message is shown.
                AppraiseActivity.this.hideProgress();
            }

            @Override
            public void onNext(Object value) {
                // The body is passed through AppUtils.decodeResponse before Gson maps it onto
                // InforTaskInActionResponse.
                String body = (String) value;
                // Progress is hidden before the destroyed check, so the indicator is cleared even
                // when the reply is then dropped.
                AppraiseActivity.this.hideProgress();
                Gson gson = new Gson();
                InforTaskInActionResponse response = gson.fromJson(AppUtils.decodeResponse(body), InforTaskInActionResponse.class);
                if (!AppraiseActivity.this.isDestroyed()) {
                    if (response != null) {
                        int status = response.getStatus();
                        Integer success = ResponseCodes.SUCCESS;
                        // Success needs a non-null ResponseCodes.SUCCESS, a status equal to it and
                        // non-null data; any other combination falls through to the generic
                        // warning below.
                        if (success != null && status == success.intValue() && response.getData() != null) {
                            AppraiseActivity.this.inforTask = response.getData();
                            TextView textView = (TextView) AppraiseActivity.this.findCachedView(ViewIds.txt_time_task);
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(AppUtils.formatDateTimeMinutes(response.getData().getFromDate()));
                            stringBuilder.append(" - ");
                            stringBuilder.append(AppUtils.formatDateTimeMinutes(response.getData().getToDate()));
                            textView.setText(stringBuilder.toString());
                            TextView textView2 = (TextView) AppraiseActivity.this.findCachedView(ViewIds.txt_assign_by);
                            textView2.setText(response.getData().getTaskItemAssignByFullName());
                            textView2 = (TextView) AppraiseActivity.this.findCachedView(ViewIds.txt_conclusion);
                            textView2.setText(response.getData().getConclusion());
                            // An absent or empty assignee list still reaches setItemList, with an
                            // empty list.
                            ArrayList<SpinnerItem> arrayList = new ArrayList<>();
                            if (response.getData().getTaskItemAssigns() != null
                                    && !response.getData().getTaskItemAssigns().isEmpty()) {
                                for (TaskItemAssignsAppraiseModel taskItemAssignsAppraiseModel : response.getData().getTaskItemAssigns()) {
                                    arrayList.add(new SpinnerItem(taskItemAssignsAppraiseModel.getText(), taskItemAssignsAppraiseModel.getValue()));
                                }
                            }
                            SPSpinnerView sPSpinnerView = (SPSpinnerView) AppraiseActivity.this.findCachedView(ViewIds.sp_user);
                            String string = AppraiseActivity.this.getString(R.string.text_homenew_type_task);
                            FragmentManager supportFragmentManager = AppraiseActivity.this.getSupportFragmentManager();
                            sPSpinnerView.setItemList(arrayList, string, supportFragmentManager);
                            // txt_date_user shows the same from–to range as txt_time_task.
                            textView = (TextView) AppraiseActivity.this.findCachedView(ViewIds.txt_date_user);
                            stringBuilder = new StringBuilder();
                            stringBuilder.append(AppUtils.formatDateTimeMinutes(response.getData().getFromDate()));
                            stringBuilder.append(" - ");
                            stringBuilder.append(AppUtils.formatDateTimeMinutes(response.getData().getToDate()));
                            textView.setText(stringBuilder.toString());
                            textView2 = (TextView) AppraiseActivity.this.findCachedView(ViewIds.txt_content_report);
                            textView2.setText(response.getData().getTaskItemAssignLastResult());
                            // Percentages are the raw number followed by a percent sign; for
                            // example, a percentFinish of 40 displays as 40%.
                            textView = (TextView) AppraiseActivity.this.findCachedView(ViewIds.txt_percent_finish);
                            stringBuilder = new StringBuilder();
                            stringBuilder.append(String.valueOf(response.getData().getPercentFinish()));
                            stringBuilder.append("%");
                            textView.setText(stringBuilder.toString());
                            textView = (TextView) AppraiseActivity.this.findCachedView(ViewIds.txt_point_percent_finish);
                            stringBuilder = new StringBuilder();
                            stringBuilder.append(response.getData().getAppraiseProcess());
                            stringBuilder.append("%");
                            textView.setText(stringBuilder.toString());
                            textView2 = (TextView) AppraiseActivity.this.findCachedView(ViewIds.txt_status);
                            textView2.setText(response.getData().getStatusTaskItemAssignName());
                            textView2 = (TextView) AppraiseActivity.this.findCachedView(ViewIds.txt_date_extend);
                            textView2.setText(AppUtils.formatDateTimeMinutes(response.getData().getExtendDate()));
                            // Report attachments get a download listener and task attachments get
                            // a preview listener; each listener wraps the activity in its own
                            // AppraiseActivityHost.
                            AttachmentAdapter reportAdapter = new AttachmentAdapter(response.getData().getTaskItemAssignAttachments());
                            reportAdapter.clickListener = new AppraiseAttachmentDownloadListener(new AppraiseActivityHost(AppraiseActivity.this));
                            RecyclerView recyclerView = (RecyclerView) AppraiseActivity.this.findCachedView(ViewIds.rcv_attachment_report);
                            recyclerView.setAdapter(reportAdapter);
                            AttachmentAdapter infoAdapter = new AttachmentAdapter(response.getData().getTaskItemAttachments());
                            infoAdapter.clickListener = new AppraiseAttachmentPreviewListener(new AppraiseActivityHost(AppraiseActivity.this));
                            recyclerView = (RecyclerView) AppraiseActivity.this.findCachedView(ViewIds.rcv_attachment_info);
                            recyclerView.setAdapter(infoAdapter);
                            // Returning here skips the warning that every other outcome reaches
                            // while the activity is alive.
                            return;
                        }
                    }
                    // Reached for a null response, a status other than SUCCESS, or missing data,
                    // but only when the activity is not destroyed.
                    AppraiseActivity activity = AppraiseActivity.this;
                    AppUtils.showMessage(activity.contextDagger, activity.getString(R.string.text_common_warning_xayraloi));
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fills the task spinner, requests details for the first task item, then writes the task
     * summary and assignee section from the model. The task info request is asynchronous, so its
     * reply later overwrites the time range, assignee spinner, percentages and status with
     * item-level values. getTaskItem and getTaskItemAssign are dereferenced without checks, so the
     * model must contain both.
     */
    public final void showTask(AppraiseTaskModel appraiseTaskModel) {
        ArrayList<SpinnerItem> arrayList = new ArrayList<>();
        if (!(appraiseTaskModel.getTaskItems() == null || appraiseTaskModel.getTaskItems().isEmpty())) {
            for (TaskItemAssignsAppraiseModel taskItemAssignsAppraiseModel : appraiseTaskModel.getTaskItems()) {
                arrayList.add(new SpinnerItem(taskItemAssignsAppraiseModel.getText(), taskItemAssignsAppraiseModel.getValue()));
            }
        }
        SPSpinnerView sPSpinnerView = (SPSpinnerView) findCachedView(ViewIds.sp_task);
        String string = getString(R.string.text_homenew_type_task);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        sPSpinnerView.setItemList(arrayList, string, supportFragmentManager);
        // No task info request is made here when there are no task items.
        if (!(appraiseTaskModel.getTaskItems() == null || appraiseTaskModel.getTaskItems().isEmpty())) {
            loadInforTaskInAction(((TaskItemAssignsAppraiseModel) appraiseTaskModel.getTaskItems().get(0)).getValue());
        }
        TextView textView = (TextView) findCachedView(ViewIds.txt_time_task);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppUtils.formatDateTimeMinutes(appraiseTaskModel.getTaskItem().getFromDate()));
        stringBuilder.append(" - ");
        stringBuilder.append(AppUtils.formatDateTimeMinutes(appraiseTaskModel.getTaskItem().getToDate()));
        textView.setText(stringBuilder.toString());
        TextView textView2 = (TextView) findCachedView(ViewIds.txt_assign_by);
        textView2.setText(appraiseTaskModel.getTaskItem().getAssignByFullName());
        textView2 = (TextView) findCachedView(ViewIds.txt_conclusion);
        textView2.setText(appraiseTaskModel.getTaskItem().getConclusion());
        ArrayList<SpinnerItem> arrayList2 = new ArrayList<>();
        if (!(appraiseTaskModel.getTaskItemAssigns() == null || appraiseTaskModel.getTaskItemAssigns().isEmpty())) {
            for (TaskItemAssignsAppraiseModel taskItemAssignsAppraiseModel2 : appraiseTaskModel.getTaskItemAssigns()) {
                arrayList2.add(new SpinnerItem(taskItemAssignsAppraiseModel2.getText(), taskItemAssignsAppraiseModel2.getValue()));
            }
        }
        sPSpinnerView = (SPSpinnerView) findCachedView(ViewIds.sp_user);
        String string2 = getString(R.string.text_homenew_type_task);
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        sPSpinnerView.setItemList(arrayList2, string2, supportFragmentManager2);
        textView = (TextView) findCachedView(ViewIds.txt_date_user);
        stringBuilder = new StringBuilder();
        stringBuilder.append(AppUtils.formatDateTimeMinutes(appraiseTaskModel.getTaskItem().getFromDate()));
        stringBuilder.append(" - ");
        stringBuilder.append(AppUtils.formatDateTimeMinutes(appraiseTaskModel.getTaskItem().getToDate()));
        textView.setText(stringBuilder.toString());
        textView2 = (TextView) findCachedView(ViewIds.txt_content_report);
        textView2.setText(appraiseTaskModel.getTaskItemAssign().getLastResult());
        textView = (TextView) findCachedView(ViewIds.txt_percent_finish);
        stringBuilder = new StringBuilder();
        stringBuilder.append(String.valueOf(appraiseTaskModel.getTaskItemAssign().getPercentFinish()));
        stringBuilder.append("%");
        textView.setText(stringBuilder.toString());
        textView = (TextView) findCachedView(ViewIds.txt_point_percent_finish);
        stringBuilder = new StringBuilder();
        stringBuilder.append(appraiseTaskModel.getTaskItemAssign().getAppraiseProcess());
        stringBuilder.append("%");
        textView.setText(stringBuilder.toString());
        textView2 = (TextView) findCachedView(ViewIds.txt_status);
        // Here the status name comes from the nested task item status, while the task info reply
        // uses getStatusTaskItemAssignName.
        textView2.setText(appraiseTaskModel.getTaskItemAssign().getTaskItemStatus().getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 257 returns the attachment list. The result must
        // carry DATA_LIST_ATTACHMENT, because its size is read without a null check.
        if (resultCode == Activity.RESULT_OK && requestCode == 257) {
            ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("DATA_LIST_ATTACHMENT");
            // The returned list replaces the previous one. A non-empty list shows its count with a
            // fixed suffix, for example 3 items give "3 đính kèm"; an empty list clears the label.
            this.attachments = parcelableArrayListExtra;
            TextView textView;
            StringBuilder stringBuilder;
            if (this.attachments.size() > 0) {
                textView = (TextView) findCachedView(ViewIds.txt_attachment);
                stringBuilder = new StringBuilder();
                stringBuilder.append(String.valueOf(this.attachments.size()));
                stringBuilder.append(" đính kèm");
                textView.setText(stringBuilder.toString());
                return;
            }
            textView = (TextView) findCachedView(ViewIds.txt_attachment);
            textView.setText("");
        }
    }

    /**
     * The screen as the attachment listeners of its lists see it.
     */
    public static final class AppraiseActivityHost {
        /**
         * Gives the download and preview listeners built in loadInforTaskInAction access to this
         * screen.
         */
        public final AppraiseActivity activity;

        public AppraiseActivityHost(AppraiseActivity activity) {
            this.activity = activity;
        }
    }
}
