/*
 * Records progress on one item of a task. initViews reads the chosen task from the
 * "DATA_ITEM_TASK" extra. initData requests the project's process list with Retrofit and RxJava
 * and wires the spinner, switches, toggle text and header to listener classes that receive this
 * activity. submitProcessTask gathers the form, the spinner's chosen item, the action switches and
 * any attachments into one ProcessTaskItemRequest and posts it. The public fields are the state
 * those listener and observer classes share with this screen.
 */
package com.brarozo.sureportal.app.task;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.task.callbacks.ProcessTaskHeaderListener;
import app.task.callbacks.ProcessTaskItemSelectedListener;
import app.task.callbacks.ProcessTaskLoadObserver;
import app.task.callbacks.ProcessTaskStatusObserver;
import app.task.callbacks.ProcessTaskToggleClickListener;
import app.util.AppUtils;
import app.adapter.ColorSpinnerAdapter;
import app.network2.ApiHelper;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.task.GetListProcessByUserRequest;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.brarozo.sureportal.models.task.ProcessTaskItemRequest;
import com.brarozo.sureportal.models.task.TaskAttachmentsModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.brarozo.sureportal.views.widgets.SPDateTimeSingleChoose;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPSwitchView;
import com.brarozo.sureportal.views.widgets.number_picker.NumberPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.ProcessTaskSwitchListener;

/**
 * Chức năng: Xử lý công việc
 */
public final class ProcessTaskActivity extends BaseActivity {

    /**
     * Found by tag in initData and may be null. submitProcessTask then sends no attachments.
     */
    public UploadAttachFileFragment uploadFragment;
    /**
     * Set in initViews. Both initData and submitProcessTask read its project id, so it has to be
     * set before either runs.
     */
    public ItemTaskSelectModel taskItem;
    /**
     * Indexed by the spinner's selected position in submitProcessTask, so its order must match the
     * spinner's entries.
     */
    public List<? extends GetTaskItemModel> taskItems;
    /**
     * Exposed to other classes through getSpinnerModels.
     */
    public ArrayList<SPSpinnerModel> spinnerModels;
    public ColorSpinnerAdapter spinnerAdapter;
    public boolean initialized;
    /**
     * Picks the action code the report switch sends: 2 when true, 4 when false.
     */
    public boolean isReportMode = true;

    @Override
    public void initViews() {
        // Read here so the task is available before initData builds its request.
        taskItem = getIntent().getParcelableExtra("DATA_ITEM_TASK");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_task;
    }

    @Override
    public void initData() {

        // findFragmentByTag returns null when no fragment with that tag is attached.
        uploadFragment = (UploadAttachFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_upload");

        ((SPDateTimeSingleChoose) findCachedView(ViewIds.spDateTimeSingleChoose)).setFragmentManager(getSupportFragmentManager());
        ((SPDateTimeSingleChoose) findCachedView(ViewIds.spDateTimeSingleChoose)).setChooseTime(true);
        Context context = appContext;
        String strProjectId = taskItem.getProjectId();

        // The process list is requested for the task's project, not for the task id.
        GetListProcessByUserRequest obj = new GetListProcessByUserRequest(strProjectId);
        // The call runs on the io scheduler, and results are observed on the main thread so the
        // observer can update views.
        ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class).
                getListProcessByUser(obj).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProcessTaskLoadObserver(this));


        ((TextView) findCachedView(ViewIds.text_task_processtask_themthongtin)).setOnClickListener(new ProcessTaskToggleClickListener(this));

        ((Spinner) findCachedView(ViewIds.spinnerProcess)).setOnItemSelectedListener(new ProcessTaskItemSelectedListener(this));
        ((SPSwitchView) findCachedView(ViewIds.switchProcess)).setOnCheckedChangeListener(new ProcessTaskSwitchListener(0, this));
        ((SPSwitchView) findCachedView(ViewIds.switchCancel)).setOnCheckedChangeListener(new ProcessTaskSwitchListener(1, this));
        ((SPSwitchView) findCachedView(ViewIds.switchExtend)).setOnCheckedChangeListener(new ProcessTaskSwitchListener(2, this));
        ((SPSwitchView) findCachedView(ViewIds.switchReport)).setOnCheckedChangeListener(new ProcessTaskSwitchListener(3, this));
        ((com.brarozo.sureportal.views.widgets.SPHeader) findCachedView(ViewIds.spHeader)).setOnSpHeaderListener(new ProcessTaskHeaderListener(this));
    }


    /**
     * Shows the return-reason field only while the cancel switch is on, and the date chooser only
     * while the extend switch is on. GONE also frees the space the hidden view took.
     */
    public static final void updateFieldVisibility(ProcessTaskActivity activity) {
        ((EditText) activity.findCachedView(ViewIds.text_task_processtask_lydotralai)).setVisibility(((SPSwitchView) activity.findCachedView(ViewIds.switchCancel)).isChecked() ? View.VISIBLE : View.GONE);
        ((SPDateTimeSingleChoose) activity.findCachedView(ViewIds.spDateTimeSingleChoose))
                .setVisibility(((SPSwitchView) activity.findCachedView(ViewIds.switchExtend)).isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * Static accessor that lets outside classes read the spinner models through the activity.
     */
    public static final ArrayList getSpinnerModels(ProcessTaskActivity processTaskActivity) {
        return processTaskActivity.spinnerModels;
    }

    /**
     * Shows progress first, then reads every input synchronously on the calling thread before the
     * request is sent.
     */
    public static final void submitProcessTask(ProcessTaskActivity activity) {
        activity.showProgress();
        ProcessTaskItemRequest taskItemRequest = new ProcessTaskItemRequest();
        taskItemRequest.setProjectId(activity.taskItem.getProjectId());
        // The spinner position selects the item in taskItems, so the list must hold an entry at
        // that position.
        taskItemRequest.setTaskItemId(activity.taskItems.get(((Spinner) activity.findCachedView(ViewIds.spinnerProcess)).getSelectedItemPosition()).getId());
        // Uses the id of the first assignment of the selected item, so that item needs at least
        // one assignment.
        taskItemRequest.setTaskItemAssignId(activity.taskItems.get(((Spinner) activity.findCachedView(ViewIds.spinnerProcess)).getSelectedItemPosition()).getTaskItemAssigns().get(0).getId());
        taskItemRequest.setDescription(((EditText) activity.findCachedView(ViewIds.text_task_processtask_noidungxuly)).getText().toString());
        taskItemRequest.setExtendDescription(((EditText) activity.findCachedView(ViewIds.text_task_processtask_nguyennhanquahan)).getText().toString());
        taskItemRequest.setProblem(((EditText) activity.findCachedView(ViewIds.text_task_processtask_khokhanvuongmac)).getText().toString());
        taskItemRequest.setSolution(((EditText) activity.findCachedView(ViewIds.text_task_processtask_dexuat)).getText().toString());
        // The completion percentage comes straight from the number picker's current value.
        taskItemRequest.setPercentFinish(((NumberPicker) activity.findCachedView(ViewIds.numberPicker)).getValue());
        taskItemRequest.setPrivate(((SPSwitchView) activity.findCachedView(ViewIds.switchPrivate)).isChecked());
        taskItemRequest.setNotice(((SPSwitchView) activity.findCachedView(ViewIds.switchNotice)).isChecked());

        // Actions: 1 = process, 6 = cancel, 5 = extend, 2 or 4 = report
        if (((SPSwitchView) activity.findCachedView(ViewIds.switchProcess)).isChecked()) {
            taskItemRequest.setProcessTaskActions(1);
        }
        if (((SPSwitchView) activity.findCachedView(ViewIds.switchCancel)).isChecked()) {
            taskItemRequest.setProcessTaskActions(6);
            // The cancel reason is sent only when the cancel switch is on.
            taskItemRequest.setCancelDescription(((EditText) activity.findCachedView(ViewIds.text_task_processtask_lydotralai)).getText().toString());

        }
        if (((SPSwitchView) activity.findCachedView(ViewIds.switchExtend)).isChecked()) {
            taskItemRequest.setProcessTaskActions(5);
            // The chosen date is formatted with minutes in 24-hour time and sent only when the
            // extend switch is on.
            taskItemRequest.setToDate(AppUtils.formatDate(((SPDateTimeSingleChoose) activity.findCachedView(ViewIds.spDateTimeSingleChoose)).getDateFrom(), "yyyy-MM-dd HH:mm"));

        }
        if (((SPSwitchView) activity.findCachedView(ViewIds.switchReport)).isChecked()) {
            taskItemRequest.setProcessTaskActions(activity.isReportMode ? 2 : 4);
        }
        // Either a missing fragment or a null list from it yields null here.
        List<FileTrackingWorkflowDocumentModel> attachFileList = activity.uploadFragment != null ? activity.uploadFragment.getAttachedFiles() : null;
        // An empty list is treated like null, so no attachment field is set at all rather than an
        // empty list.
        if (attachFileList != null && !attachFileList.isEmpty()) {
            ArrayList<TaskAttachmentsModel> attachFiles = new ArrayList<>();
            for (FileTrackingWorkflowDocumentModel itemFile : attachFileList) {
                // Each attached file is reduced to its name, extension and ID for the request.
                attachFiles.add(new TaskAttachmentsModel(itemFile.getFileName(), itemFile.getFileExt(), itemFile.getID()));
            }
            taskItemRequest.setAttachment(attachFiles);
        }

        // The observer gets the response on the main thread, as with the load request in initData.
        ApiHelper.createTaskRetrofit(activity.appContext).create(SurePortalApi.class).
                processTaskItem(taskItemRequest).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ProcessTaskStatusObserver(activity));
    }

    /**
     * Same lazy map cache as the other task screens: the map is created on first use, and each id
     * is looked up once and then reused.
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
    /**
     * Shared by findCachedView and both aliases below, so every name reads the same cache.
     */
    public HashMap viewCache;

    /**
     * Same as findCachedView (the name callers use).
     */
    public View findCachedViewById(int id) {
        return findCachedView(id);
    }

    /**
     * Same as findCachedView (the name callers use).
     */
    public View _$_findCachedViewById(int id) {
        return findCachedView(id);
    }
}
