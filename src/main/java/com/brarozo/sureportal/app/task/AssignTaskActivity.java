package com.brarozo.sureportal.app.task;

import app.resources.ViewIds;
import app.data.SurePortalService;
import app.base2.BaseActivity;
import app.task.callbacks.AssignPriorityObserver;
import app.task.callbacks.AssignTaskOptionsObserver;
import app.task.callbacks.AssignTaskSubmitObserver;
import app.task.callbacks.AssignTaskUpdateObserver;
import app.task.callbacks.AssignTypeObserver;
import app.adapter.ColorSpinnerAdapter;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;
import app.network2.ApiHelper;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.ChooseProcessorActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.task.AssignTaskItemRequest;
import com.brarozo.sureportal.models.task.AssignTasksModel;
import com.brarozo.sureportal.models.task.CreateProjectModel;
import com.brarozo.sureportal.models.task.CreateTaskItemAssignsModel;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.models.task.GetTaskItemRequest;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.brarozo.sureportal.models.task.TaskAttachmentsModel;
import com.brarozo.sureportal.models.task.UpdateTaskItemRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Assigns a task of a project to processors (TYPE_EDITOR_TASK 1, the default) or edits an assigned
 * task (TYPE_EDITOR_TASK 2, with the task in DATA_TASK). Three loads fill the form: the priorities,
 * the task types and the tasks of the project for the "assign by" spinner. The loading layout goes
 * away when all three are in (isLoaded, isSaving and isSubmitted).
 */
public final class AssignTaskActivity extends BaseActivity {

    public static final String EMPTY_ID = "00000000-0000-0000-0000-000000000000";

    public HashMap _$_findViewCache;
    public ArrayList<SPSpinnerModel> assignByItems;
    public ColorSpinnerAdapter assignBySpinnerAdapter;
    public ArrayList<SPSpinnerModel> priorityItems;
    public ColorSpinnerAdapter prioritySpinnerAdapter;
    public ArrayList<SPSpinnerModel> taskTypeItems;
    public ColorSpinnerAdapter taskTypeSpinnerAdapter;
    public ArrayList<ListFilterTreeUserDepartmentModel> processors;
    public ItemTaskSelectModel itemTask;
    public GetTaskItemModel taskItem;
    public UploadAttachFileFragment attachFileFragment;
    public String taskSelectId = EMPTY_ID;

    /**
     * 1 assigns a new task. Any other value updates taskItem.
     */
    public Integer editorType = 1;

    public boolean isLoaded;
    public boolean isSaving;
    public boolean isSubmitted;

    public static final String getTaskSelectId(AssignTaskActivity $this) {
        return $this.taskSelectId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_task;
    }

    @Override
    public void initViews2() {
        this.attachFileFragment =
                (UploadAttachFileFragment) this.getSupportFragmentManager().findFragmentByTag("fragment_upload");
    }

    @Override
    public void initData() {
        this.editorType = Integer.valueOf(this.getIntent().getIntExtra("TYPE_EDITOR_TASK", 1));
        this.itemTask = (ItemTaskSelectModel) this.getIntent().getParcelableExtra("DATA_ITEM_TASK");
        if (this.getIntent().hasExtra("ID_TASK_SELECT")) {
            this.taskSelectId = this.getIntent().getStringExtra("ID_TASK_SELECT");
        }
        this.taskItem = (GetTaskItemModel) this.getIntent().getParcelableExtra("DATA_TASK");

        new SPDateTimeRangeChoose(this.appContext, this.getSupportFragmentManager());
        SPDateTimeRangeChoose choose = (SPDateTimeRangeChoose) this.findCachedView(ViewIds.chooseDateTimeRange);
        choose.setChooseTime(true);

        // An edited task shows its own values; the spinners select theirs when their lists arrive.
        if (this.taskItem != null && (this.editorType == null || this.editorType != 1)) {
            ((EditText) this.findCachedView(ViewIds.text_task_createtask_nhaptencongviec)).setText(this.taskItem.getTaskName());
            ((EditText) this.findCachedView(ViewIds.text_document_assigndocument_nhapnoidung)).setText(this.taskItem.getConclusion());
            choose.setDateFrom(AppUtils.parseDate(this.taskItem.getFromDate()));
            choose.setDateTo(AppUtils.parseDate(this.taskItem.getToDate()));
            if (this.taskItem.getAttachments() != null && this.attachFileFragment != null) {
                ArrayList<FileTrackingWorkflowDocumentModel> files = new ArrayList<>();
                for (TaskAttachmentsModel attachment : this.taskItem.getAttachments()) {
                    files.add(new FileTrackingWorkflowDocumentModel(attachment.getFileExt(), attachment.getFileName(),
                            attachment.getId(), "0"));
                }
                this.attachFileFragment.setAttachedFiles(files);
            }
        }

        String projectId = this.itemTask != null ? this.itemTask.getProjectId() : "";
        SurePortalService.fetchProjectPriorities(this.appContext).subscribe(new AssignPriorityObserver(this));
        SurePortalService.fetchTaskItemCategories(this.appContext).subscribe(new AssignTypeObserver(this));
        SurePortalService.fetchTaskItem(this.appContext, new GetTaskItemRequest(projectId, "", 0, 0))
                .subscribe(new AssignTaskOptionsObserver(this));
        this.setupListeners();
    }

    public final void setupListeners() {
        ((TextView) this.findCachedView(ViewIds.text_task_createtask_chon)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intent intent = new Intent(AssignTaskActivity.this, ChooseProcessorActivity.class);
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", AssignTaskActivity.this.processors);
                AssignTaskActivity.this.startActivityForResult(intent, 102);
            }
        });
        ((SPHeader) this.findCachedView(ViewIds.spHeader)).setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                AssignTaskActivity.this.finish();
            }

            @Override
            public void onRightOneClick() {
                AssignTaskActivity.this.submit();
            }

            @Override
            public void onRightTwoClick() {
                if (attachFileFragment != null) {
                    attachFileFragment.openFilePicker();
                }
            }

            @Override
            public void onRightThreeClick() {
            }
        });
    }

    /**
     * Sends the form: AssignTaskItem for a new assignment, UpdateTaskItem for an edit. A task with
     * no name is refused with the code's own message.
     */
    public final void submit() {
        EditText nameText = (EditText) this.findCachedView(ViewIds.text_task_createtask_nhaptencongviec);
        CharSequence name = nameText.getText();
        if (name == null || name.length() == 0) {
            AppUtils.showInfoToast(this.appContext,
                    LocalizedStrings.getLocalizedString(this.appContext, R.string.text_task_assigntask_chuanhaptencongviec));
            return;
        }
        String content = ((EditText) this.findCachedView(ViewIds.text_document_assigndocument_nhapnoidung)).getText().toString();
        SPDateTimeRangeChoose range = (SPDateTimeRangeChoose) this.findCachedView(ViewIds.chooseDateTimeRange);
        String fromDate = AppUtils.formatDateWithPattern(range.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss");
        String toDate = AppUtils.formatDateWithPattern(range.getDateTo(), "yyyy-MM-dd'T'HH:mm:ss");
        int priorityId = selectedCode(this.prioritySpinnerAdapter, ViewIds.spinnerPriority);
        int typeId = selectedCode(this.taskTypeSpinnerAdapter, ViewIds.spinnerTypeTask);
        String parentId = EMPTY_ID;
        if (this.assignBySpinnerAdapter != null) {
            SPSpinnerModel parent = (SPSpinnerModel) UiHelper.getSelectedItem((Spinner) this.findCachedView(ViewIds.spinnerAssignBy),
                    "spinnerAssignBy", this.assignBySpinnerAdapter);
            if (parent != null) {
                parentId = parent.Code;
            }
        }

        ArrayList<TaskAttachmentsModel> attachments = new ArrayList<>();
        if (this.attachFileFragment != null) {
            for (FileTrackingWorkflowDocumentModel itemFile : this.attachFileFragment.getAttachedFiles()) {
                attachments.add(new TaskAttachmentsModel(itemFile.getFileName(), itemFile.getFileExt(), itemFile.getID()));
            }
        }
        ArrayList<CreateTaskItemAssignsModel> assigns = new ArrayList<>();
        if (this.processors != null) {
            for (ListFilterTreeUserDepartmentModel itemNext : this.processors) {
                CreateTaskItemAssignsModel itemAssignsModel = new CreateTaskItemAssignsModel();
                itemAssignsModel.setAssignTo(itemNext.getUserID());
                itemAssignsModel.setDepartmentId(itemNext.getParentID());
                if (itemNext.isActionOne()) {
                    itemAssignsModel.setTaskType(1);
                }
                if (itemNext.isActionTwo()) {
                    itemAssignsModel.setTaskType(3);
                }
                if (itemNext.isActionThree()) {
                    itemAssignsModel.setTaskType(7);
                }
                assigns.add(itemAssignsModel);
            }
        }

        this.showProgress();
        SurePortalApi api = ApiHelper.createTaskRetrofit(this.appContext).create(SurePortalApi.class);
        if (this.editorType != null && this.editorType == 1) {
            AssignTasksModel task = new AssignTasksModel();
            task.setTaskName(name.toString());
            task.setConclusion(content);
            task.setFromDate(fromDate);
            task.setToDate(toDate);
            task.setTaskItemPriorityId(priorityId);
            task.setTaskItemCategoryId(typeId);
            task.setParentId(parentId);
            task.setCreateTaskItemAssigns(assigns);
            task.setCreateAttachments(attachments);
            CreateProjectModel model = new CreateProjectModel();
            model.setCreateTaskItem(task);
            AssignTaskItemRequest request = new AssignTaskItemRequest();
            request.setAssignTasks(model);
            request.setProjectId(this.itemTask != null ? this.itemTask.getProjectId() : "");
            api.assignTaskItem(request).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AssignTaskSubmitObserver(this));
        } else {
            if (this.taskItem == null) {
                Intrinsics.throwNpe();
                throw new NullPointerException();
            }
            UpdateTaskItemRequest request = new UpdateTaskItemRequest();
            request.setId(this.taskItem.getId());
            request.setTaskName(name.toString());
            request.setConclusion(content);
            request.setFromDate(fromDate);
            request.setToDate(toDate);
            request.setTaskItemPriorityId(priorityId);
            request.setTaskItemCategoryId(typeId);
            request.setParentId(parentId);
            request.setDepartmentId(this.taskItem.getDepartmentId());
            request.setAssignBy(this.taskItem.getAssignBy());
            request.setCreateTaskItemAssigns(assigns);
            request.setCreateAttachments(attachments);
            if (this.attachFileFragment != null && this.attachFileFragment.getRemovedFiles().size() > 0) {
                request.setRemoveAttachments(this.attachFileFragment.getRemovedIds());
            }
            api.updateTaskItem(request).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AssignTaskUpdateObserver(this));
        }
    }

    /**
     * The code of the selected entry as a number; 0 while the list has not arrived.
     */
    public final int selectedCode(ColorSpinnerAdapter adapter, int spinnerId) {
        if (adapter == null) {
            return 0;
        }
        SPSpinnerModel item = (SPSpinnerModel) UiHelper.getSelectedItem((Spinner) this.findCachedView(spinnerId), "spinner", adapter);
        return item != null && item.Code != null ? Integer.parseInt(item.Code) : 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 102 && data != null) {
            ChipsInput chipsInput = (ChipsInput) this.findCachedView(ViewIds.chipInputUserAssign);
            if (this.processors != null) {
                for (ListFilterTreeUserDepartmentModel itemTree : this.processors) {
                    chipsInput.removeChipById(itemTree.getUserID());
                }
            }
            this.processors = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
            if (this.processors == null) {
                return;
            }
            for (ListFilterTreeUserDepartmentModel item : this.processors) {
                if (item.isActionOne()) {
                    chipsInput.addChip(item.getText(), item.getText(), item.getCode(), 1, AppUtils.createPrimaryTaskTint(this.appContext));
                } else if (item.isActionTwo()) {
                    chipsInput.addChip(item.getText(), item.getText(), item.getCode(), 2, AppUtils.createSupportTaskTint(this.appContext));
                } else if (item.isActionThree()) {
                    chipsInput.addChip(item.getText(), item.getText(), item.getCode(), 3, AppUtils.createReadOnlyTaskTint(this.appContext));
                }
            }
        }
    }

    /**
     * Views are cached by id after the first lookup.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }
}
