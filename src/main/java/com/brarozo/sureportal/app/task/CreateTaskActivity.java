/*
 * Screen that creates a new project, or updates an existing one, from a form with a name, content
 * text, a date and time range, a priority spinner, attached files and a set of chosen processors.
 * initData reads the editor type and selected item from the launching intent, shows today's date
 * and the signed-in user, starts the asynchronous priority fetch and wires the listeners.
 * Processors are picked in ChooseProcessorActivity and come back through onActivityResult, which
 * rebuilds the chips and the processors list. The header's first right button validates the form
 * and sends an update or a create request on an IO thread, with the result delivered to an
 * observer on the main thread.
 */
package com.brarozo.sureportal.app.task;

import app.resources.ViewIds;
import app.cache2.UserPrefs;
import app.data.SurePortalService;
import app.base2.BaseActivity;
import app.task.callbacks.CreateTaskObserver;
import app.task.callbacks.CreateTaskPriorityObserver;
import app.task.callbacks.CreateTaskSaveObserver;
import app.adapter.ColorSpinnerAdapter;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;
import app.network2.ApiHelper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.ChooseProcessorActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.task.AssignTasksModel;
import com.brarozo.sureportal.models.task.CreateProjectModel;
import com.brarozo.sureportal.models.task.CreateProjectRequest;
import com.brarozo.sureportal.models.task.CreateTaskItemAssignsModel;
import com.brarozo.sureportal.models.task.GetProjectModel;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.brarozo.sureportal.models.task.TaskAttachmentsModel;
import com.brarozo.sureportal.models.task.UpdateProjectRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.welvorio.spchipinput.ChipsInput;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public final class CreateTaskActivity extends BaseActivity {

    /**
     * Maps a view id to the View found for it; created lazily by getCachedView, so it is null
     * until the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Exposed to outside code through the static getPriorities accessor; nothing in this class
     * assigns it.
     */
    public ArrayList<SPSpinnerModel> priorities;
    /**
     * Read only when saving, to turn the spinner's selected position into a priority item whose
     * Code becomes the priority id.
     */
    public ColorSpinnerAdapter spinnerAdapter;
    /**
     * Sent to ChooseProcessorActivity as the current selection and replaced by the list that
     * screen returns; on the create path each entry becomes one assignee.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> processors;

    /**
     * After a processor result this is the same list instance as processors, kept so the next
     * result can remove the chips it added.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedProcessors;
    /**
     * Read from the "DATA_ITEM_TASK" parcelable extra in initData.
     */
    public ItemTaskSelectModel itemTask;
    /**
     * Must be non-null before the update path runs, because that path reads its id, approver,
     * creator and department.
     */
    public GetProjectModel project;
    /**
     * Found by the tag "fragment_upload" in initViews2 and stays null if no fragment carries that
     * tag; the update path and the second header button both require it.
     */
    public UploadAttachFileFragment attachFileFragment;

    /**
     * A value of 1 selects the create path in onRightOneClick; initData overwrites it from the
     * intent, again defaulting to 1.
     */
    public Integer editorType = 1;

    /**
     * Static accessor taking the activity as a parameter, so code holding only an instance
     * reference can read the private-by-use priorities list.
     */
    public static final ArrayList getPriorities(CreateTaskActivity $this) {

        return $this.priorities;
    }

    /**
     * Static accessor for editorType, following the same pattern as getPriorities.
     */
    public static final Integer getEditorType(CreateTaskActivity $this) {

        return $this.editorType;
    }

    /**
     * Runs the fragment lookup; the fragment must already be attached under its tag for
     * attachFileFragment to be set.
     */
    @Override
    public void initViews2() {

        this.attachFileFragment =
                (UploadAttachFileFragment) this.getSupportFragmentManager().findFragmentByTag("fragment_upload");

    }

    /**
     * Reads the intent extras, prepares the date range widget, fills the header with today's date
     * and the signed-in user, then starts loading priorities and attaches the listeners.
     */
    @Override
    public void initData() {

        this.editorType =
                Integer.valueOf(this.getIntent().getIntExtra("TYPE_EDITOR_TASK", 1));

        Intent intent = this.getIntent();
        this.itemTask =
                (ItemTaskSelectModel) intent.getParcelableExtra("DATA_ITEM_TASK");

        // The instance built here is not kept; the widget configured below is the one taken from
        // the layout.
        new SPDateTimeRangeChoose(this.appContext, this.getSupportFragmentManager());
        SPDateTimeRangeChoose choose =
                (SPDateTimeRangeChoose) this.getCachedView(ViewIds.chooseDateTimeRange);
        Intrinsics.checkExpressionValueIsNotNull(choose, "chooseDateTimeRange");
        choose.setChooseTime(true);
        Date currentDate = new Date();

        // Day of month, a literal "Th", then the month number; the fifth day of the third month
        // prints as "05 Th03", using the device's default locale.
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("dd 'Th'MM");

        TextView textView =
                (TextView) this.getCachedView(ViewIds.textCurrentDate);
        Intrinsics.checkExpressionValueIsNotNull(textView, "textCurrentDate");
        textView.setText(dateFormat.format(currentDate));
        // checkExpressionValueIsNotNull throws if no user is stored, so a signed-in user is a
        // precondition for this screen.
        LoginResponseModel.DataBean user = UserPrefs.getUserInformation();
        Intrinsics.checkExpressionValueIsNotNull(user, "dataUserCreate");
        // The avatar loads only when a picture is present; name and job title below are set either
        // way.
        if (user.getPicture() != null) {
            AppUtils.loadAvatarSimple(user.getPicture(), (ImageView) this.getCachedView(ViewIds.imageUserCreate)
                    , this.appContext);
        }

        TextView nameView =
                (TextView) this.getCachedView(ViewIds.textNameCreate);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "textNameCreate");
        nameView.setText(user.getFullName());
        textView = (TextView) this.getCachedView(ViewIds.textJobTitleCreate);
        Intrinsics.checkExpressionValueIsNotNull(textView, "textJobTitleCreate");
        textView.setText(user.getJobTitle());


        // Priorities arrive asynchronously. If spinnerAdapter is still null when the user saves,
        // no priority code is found, and both the update and the create path warn without saving.
        SurePortalService.fetchProjectPriorities(this.appContext).subscribe(new CreateTaskPriorityObserver(this));
        // Listeners are attached after the priority request is subscribed, so a save can happen
        // before priorities arrive.
        this.setupListeners();
    }

    /**
     * Wires the processor chooser text and the four header actions: back closes the screen, the
     * first right button saves, the second opens the file picker and the third does nothing.
     */
    public final void setupListeners() {

        ((TextView) this.getCachedView(ViewIds.text_task_createtask_chon ) ).setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {

                Intent intent = new Intent(CreateTaskActivity.this, ChooseProcessorActivity.class);
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR",
                        CreateTaskActivity.this.processors);
                // Request code 102 is the value onActivityResult checks before reading the
                // returned processor list.
                CreateTaskActivity.this.startActivityForResult(intent, 102);

            }
        });
        ((SPHeader) this.getCachedView(ViewIds.spHeader)).setOnSpHeaderListener(new SPHeader.SPHeaderListener() {

            @Override
            public void onBackClick() {

                CreateTaskActivity.this.finish();
            }

            // Validates the form and builds an UpdateProjectRequest or a CreateProjectRequest
            // depending on editorType; a missing name or missing priority shows a toast and
            // returns before any network call.
            @Override
            public void onRightOneClick() {

                // Any editor type other than 1 edits an existing project
                if (editorType == null || editorType != 1) {

                    EditText nameText = (EditText) CreateTaskActivity.this.getCachedView(ViewIds.text_task_createtask_nhaptencongviec);
                    Intrinsics.checkExpressionValueIsNotNull(nameText, "text_task_createtask_nhaptencongviec");
                    CharSequence name = nameText.getText();
                    // An empty name stops the save here, before the request object is even built.
                    if (name == null || name.length() == 0) {

                        AppUtils.showInfoToast(CreateTaskActivity.this.appContext,
                                LocalizedStrings.getLocalizedString(CreateTaskActivity.this.appContext, R.string.text_task_assigntask_chuanhaptencongviec));
                        return;
                    }

                    // The update keeps the loaded project's id, approver, creator and department,
                    // and takes content, dates, summary and priority from the form.
                    UpdateProjectRequest request = new UpdateProjectRequest();
                    if (project == null) {

                        Intrinsics.throwNpe();
                        throw new NullPointerException();
                    }
                    request.setId(project.getId());

                    EditText contentText = (EditText) CreateTaskActivity.this.getCachedView(ViewIds.text_document_assigndocument_nhapnoidung);
                    Intrinsics.checkExpressionValueIsNotNull(contentText, "text_document_assigndocument_nhapnoidung");
                    request.setProjectContent(contentText.getText().toString());

                    if (project == null) {

                        Intrinsics.throwNpe();
                        throw new NullPointerException();
                    }
                    request.setApprovedBy(project.getApprovedBy());

                    SPDateTimeRangeChoose rangeFrom = (SPDateTimeRangeChoose) CreateTaskActivity.this.getCachedView(ViewIds.chooseDateTimeRange);
                    Intrinsics.checkExpressionValueIsNotNull(rangeFrom, "chooseDateTimeRange");
                    // Both ends of the range use the pattern "yyyy-MM-dd'T'HH:mm:ss"; a time of a
                    // quarter past nine in the morning gives a time part of "T09:15:00".
                    request.setFromDate(AppUtils.formatDateWithPattern(rangeFrom.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));

                    SPDateTimeRangeChoose rangeTo = (SPDateTimeRangeChoose) CreateTaskActivity.this.getCachedView(ViewIds.chooseDateTimeRange);
                    Intrinsics.checkExpressionValueIsNotNull(rangeTo, "chooseDateTimeRange");
                    request.setToDate(AppUtils.formatDateWithPattern(rangeTo.getDateTo(), "yyyy-MM-dd'T'HH:mm:ss"));

                    // The summary comes from the name field, while the project content comes from
                    // the separate content field.
                    request.setSummary(nameText.getText().toString());

                    String projectProrityId = null;

                    // The priority code is taken from the spinner's selected item only when the
                    // adapter has been set; otherwise it stays null.
                    ColorSpinnerAdapter spinnerAdapterCreate = CreateTaskActivity.this.spinnerAdapter;
                    if (spinnerAdapterCreate != null) {

                        Spinner spinner = (Spinner) CreateTaskActivity.this.getCachedView(ViewIds.spinnerPriority);
                        SPSpinnerModel item =
                                (SPSpinnerModel) UiHelper.getSelectedItem(spinner, "spinnerPriority", spinnerAdapterCreate);
                        if (item != null) {

                            projectProrityId = item.Code;
                        }
                    }

                    // Saving warns and stops when no priority is selected. parseInt below throws
                    // NumberFormatException if the code is not a plain integer.
                    if (projectProrityId == null) {

                        AppUtils.showInfoToast(CreateTaskActivity.this.appContext,
                                LocalizedStrings.getLocalizedString(CreateTaskActivity.this.appContext, R.string.text_common_warning_xayraloi));
                        return;
                    }

                    // The Code string is parsed as a plain integer, so a code of "2" becomes
                    // priority id 2.
                    request.setProjectPriorityId(Integer.parseInt(projectProrityId));

                    if (project == null) {

                        Intrinsics.throwNpe();
                        throw new NullPointerException();
                    }

                    String createdBy = project.getCreatedBy();

                    request.setCreatedBy(createdBy);


                    if (project == null) {
                        Intrinsics.throwNpe();
                        throw new NullPointerException();
                    } else {

                        String departmentId = project.getDepartmentId();
                        request.setDepartmentId(departmentId);

                        if (attachFileFragment == null) {

                            Intrinsics.throwNpe();
                            throw new NullPointerException();
                        } else {

                            if (attachFileFragment == null) {

                                Intrinsics.throwNpe();
                                throw new NullPointerException();
                            } else {

                                // Removal ids are sent only when the fragment reports at least one
                                // removed file; otherwise the field is left unset.
                                if (attachFileFragment.getRemovedFiles() != null && attachFileFragment.getRemovedFiles().size() > 0) {

                                    request.setRemoveAttachments(attachFileFragment.getRemovedIds());

                                }
                            }
                        }


                    }

                    // The fragment is known to be non-null by this point, because the checks above
                    // throw otherwise.
                    ArrayList<FileTrackingWorkflowDocumentModel> listFileAttach = null;
                    if (attachFileFragment != null) {

                        listFileAttach = attachFileFragment.getAttachedFiles();
                    }
                    ArrayList listCreateAttachments;
                    if (listFileAttach != null && !listFileAttach.isEmpty()) {
                        listCreateAttachments = new ArrayList();

                        for (FileTrackingWorkflowDocumentModel itemFile : listFileAttach) {

                            // Only files whose size string parses to more than zero are sent as
                            // new attachments: a size of "2048" is included and "0" is skipped.
                            if (Integer.parseInt(itemFile.getFileSize()) > 0) {
                                TaskAttachmentsModel createAttachmentsModel = new TaskAttachmentsModel(itemFile.getFileName(), itemFile.getFileExt(), itemFile.getID());
                                listCreateAttachments.add(createAttachmentsModel);

                            }
                        }

                        // The attachment list is set only if at least one file passed the size
                        // check, so an all-zero list sends no attachment field.
                        if (listCreateAttachments.size() > 0) {

                            request.setCreateAttachments(listCreateAttachments);
                        }
                    }

                    // The request runs on the IO scheduler and its result is observed on the main
                    // thread by CreateTaskSaveObserver; no progress indicator is shown on this
                    // path.
                    SurePortalApi api = ApiHelper.createTaskRetrofit(CreateTaskActivity.this.appContext).create(SurePortalApi.class);
                    api.updateProject(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CreateTaskSaveObserver(CreateTaskActivity.this));


                } else {

                    EditText nameText = (EditText) CreateTaskActivity.this.getCachedView(ViewIds.text_task_createtask_nhaptencongviec);
                    Intrinsics.checkExpressionValueIsNotNull(nameText, "text_task_createtask_nhaptencongviec");
                    CharSequence name = nameText.getText();
                    if (name == null || name.length() == 0) {

                        AppUtils.showInfoToast(CreateTaskActivity.this.appContext,
                                LocalizedStrings.getLocalizedString(CreateTaskActivity.this.appContext, R.string.text_task_assigntask_chuanhaptencongviec));
                        return;
                    }

                    // The create request has no id, creator or department; those fields are filled
                    // only on the update path.
                    CreateProjectRequest request = new CreateProjectRequest();
                    EditText contentText = (EditText) CreateTaskActivity.this.getCachedView(ViewIds.text_document_assigndocument_nhapnoidung);
                    Intrinsics.checkExpressionValueIsNotNull(contentText, "text_document_assigndocument_nhapnoidung");
                    request.setProjectContent(contentText.getText().toString());

                    SPDateTimeRangeChoose rangeFrom = (SPDateTimeRangeChoose) CreateTaskActivity.this.getCachedView(ViewIds.chooseDateTimeRange);
                    Intrinsics.checkExpressionValueIsNotNull(rangeFrom, "chooseDateTimeRange");
                    request.setFromDate(AppUtils.formatDateWithPattern(rangeFrom.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));

                    SPDateTimeRangeChoose rangeTo = (SPDateTimeRangeChoose) CreateTaskActivity.this.getCachedView(ViewIds.chooseDateTimeRange);
                    Intrinsics.checkExpressionValueIsNotNull(rangeTo, "chooseDateTimeRange");
                    request.setToDate(AppUtils.formatDateWithPattern(rangeTo.getDateTo(), "yyyy-MM-dd'T'HH:mm:ss"));


                    request.setSummary(nameText.getText().toString());


                    String projectProrityId = null;

                    ColorSpinnerAdapter spinnerAdapterCreate = CreateTaskActivity.this.spinnerAdapter;
                    if (spinnerAdapterCreate != null) {

                        Spinner spinner = (Spinner) CreateTaskActivity.this.getCachedView(ViewIds.spinnerPriority);

                        SPSpinnerModel item =
                                (SPSpinnerModel) UiHelper.getSelectedItem(spinner, "spinnerPriority", spinnerAdapterCreate);
                        if (item != null) {

                            projectProrityId = item.Code;
                        }
                    }
                    if (projectProrityId == null) {

                        AppUtils.showInfoToast(CreateTaskActivity.this.appContext,
                                LocalizedStrings.getLocalizedString(CreateTaskActivity.this.appContext, R.string.text_common_warning_xayraloi));
                        return;
                    }
                    // Progress is shown only after name and priority have both passed validation,
                    // so the early returns above leave no spinner running.
                    CreateTaskActivity.this.showProgress();
                    request.setProjectPriorityId(Integer.parseInt(projectProrityId));

                    ArrayList<TaskAttachmentsModel> createAttachmentsModels;
                    // Unlike the update path, every attached file is sent here with no size
                    // filter.
                    ArrayList<FileTrackingWorkflowDocumentModel> listFileAttach = attachFileFragment != null ? attachFileFragment.getAttachedFiles() : null;
                    if (listFileAttach != null && !listFileAttach.isEmpty()) {
                        createAttachmentsModels = new ArrayList();

                        Iterator taskAttachment = listFileAttach.iterator();

                        while (taskAttachment.hasNext()) {
                            FileTrackingWorkflowDocumentModel itemFile = (FileTrackingWorkflowDocumentModel) taskAttachment.next();

                            TaskAttachmentsModel createAttachmentsModel = new TaskAttachmentsModel(itemFile.getFileName(), itemFile.getFileExt(), itemFile.getID());
                            createAttachmentsModels.add(createAttachmentsModel);

                        }

                        request.setCreateAttachments(createAttachmentsModels);
                    }


                    // With at least one processor, the request carries exactly one
                    // CreateProjectModel wrapping one task item; with none, no assign tasks are
                    // set.
                    if (processors != null && processors.size() > 0) {
                        ArrayList models = new ArrayList();

                        CreateProjectModel createProjectModel = new CreateProjectModel();

                        AssignTasksModel taskItem = new AssignTasksModel();
                        // The task item's name is the project content, not the summary, and its
                        // dates and priority are copied from the already-filled request.
                        taskItem.setTaskName(request.getProjectContent());
                        taskItem.setFromDate(request.getFromDate());
                        taskItem.setToDate(request.getToDate());
                        taskItem.setTaskItemPriorityId(request.getProjectPriorityId());
                        ArrayList taskItemAssigns = new ArrayList();
                        Iterator processorIterator = processors.iterator();

                        while (processorIterator.hasNext()) {

                            ListFilterTreeUserDepartmentModel itemNext = (ListFilterTreeUserDepartmentModel) processorIterator.next();

                            CreateTaskItemAssignsModel itemAssignsModel = new CreateTaskItemAssignsModel();
                            itemAssignsModel.setAssignTo(itemNext.getUserID());
                            // The processor's parent id is sent as the assignee's department.
                            itemAssignsModel.setDepartmentId(itemNext.getParentID());
                            // The checks are not exclusive, so the last matching flag wins: a
                            // processor with both the first and third flags gets task type 7; one
                            // with no flag gets no task type set here.
                            if (itemNext.isActionOne()) {
                                itemAssignsModel.setTaskType(1);
                            }
                            if (itemNext.isActionTwo()) {
                                itemAssignsModel.setTaskType(3);
                            }
                            if (itemNext.isActionThree()) {
                                itemAssignsModel.setTaskType(7);
                            }
                            taskItemAssigns.add(itemAssignsModel);
                        }
                        taskItem.setCreateTaskItemAssigns(taskItemAssigns);
                        createProjectModel.setCreateTaskItem(taskItem);
                        models.add(createProjectModel);
                        request.setAssignTasks(models);
                    }


                    SurePortalApi api = ApiHelper.createTaskRetrofit(CreateTaskActivity.this.appContext).create(SurePortalApi.class);
                    // CreateTaskObserver receives the create result on the main thread.
                    api.createProject(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CreateTaskObserver(CreateTaskActivity.this));


                }
            }

            @Override
            public void onRightTwoClick() {
                // Opening the picker requires the upload fragment; a null fragment throws
                // NullPointerException.
                if (attachFileFragment == null) {
                    Intrinsics.throwNpe();
                    throw new NullPointerException();
                } else {
                    attachFileFragment.openFilePicker();
                }
            }

            @Override
            public void onRightThreeClick() {
            }
        });
    }

    /**
     * On a successful chooser result, chips from the previous selection are removed by user id,
     * then processors is replaced and chips are added for the new list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves processors and the
        // chips untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            if (this.selectedProcessors != null) {

                if (this.selectedProcessors == null) {

                    Intrinsics.throwNpe();
                    throw new NullPointerException();
                } else {

                    ArrayList previousProcessors = this.selectedProcessors;
                    ChipsInput chipsInput = (ChipsInput) this.getCachedView(ViewIds.chipInputUserAssign);
                    Intrinsics.checkExpressionValueIsNotNull(chipsInput, "chipInputUserAssign");
                    Iterator previousIterator = previousProcessors.iterator();

                    while (previousIterator.hasNext()) {

                        ListFilterTreeUserDepartmentModel itemTree = (ListFilterTreeUserDepartmentModel) previousIterator.next();
                        chipsInput.removeChipById(itemTree.getUserID());
                    }
                }
            }

            // A successful result must carry an intent; a null one throws instead of being
            // ignored.
            if (data == null) {

                Intrinsics.throwNpe();
                throw new NullPointerException();
            } else {

                this.processors = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                // Both fields now point to the same list, which is what the removal loop above
                // iterates on the next result.
                this.selectedProcessors = this.processors;
                if (this.selectedProcessors == null) {

                    Intrinsics.throwNpe();
                    throw new NullPointerException();
                } else {

                    ArrayList chosenProcessors = this.selectedProcessors;
                    ChipsInput chipsInput = (ChipsInput) this.getCachedView(ViewIds.chipInputUserAssign);
                    Intrinsics.checkExpressionValueIsNotNull(chipsInput, "chipInputUserAssign");
                    Iterator chosenIterator = chosenProcessors.iterator();
                    while (chosenIterator.hasNext()) {
                        ListFilterTreeUserDepartmentModel item =
                                (ListFilterTreeUserDepartmentModel) chosenIterator.next();

                        Intrinsics.checkParameterIsNotNull(item, "item");
                        // Here the first matching flag wins, because of else-if, giving chip types
                        // 1, 2 and 3 with their own tints; these differ from the 1, 3 and 7 task
                        // types the create path sends.
                        if (item.isActionOne()) {
                            chipsInput.addChip(item.getText(), item.getText(), item.getCode(), 1, AppUtils.createPrimaryTaskTint(this.appContext));
                        } else if (item.isActionTwo()) {
                            chipsInput.addChip(item.getText(), item.getText(), item.getCode(), 2, AppUtils.createSupportTaskTint(this.appContext));
                        } else if (item.isActionThree()) {
                            chipsInput.addChip(item.getText(), item.getText(), item.getCode(), 3, AppUtils.createReadOnlyTaskTint(this.appContext));
                        } else {
                            // A processor with no flag set has its chip removed by label rather
                            // than by id.
                            chipsInput.removeChipByLabel(item.getText());
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Layout the base class inflates; every id looked up through getCachedView must exist in
        // it.
        return R.layout.activity_create_task;
    }

    /**
     * Looks up a view through the cache, calling findViewById on a miss and storing the result; a
     * null result is also stored, so the next call for that id looks it up again.
     */
    public View getCachedView(int id) {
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

    /**
     * Same as getCachedView (the name callers use).
     */
    public View findCachedView(int id) {
        return getCachedView(id);
    }
}
