/*
 * Lets the user reassign a task item. It shows the current user as creator, today's date, a role
 * spinner and a chip field for the assignee, then posts an update. initData fills these views,
 * builds the three role entries, calls informationTaskItemAssign for the task from the intent and
 * then wires the listeners. Picking people goes out to ChoosePeopleActivity under request code 101
 * and comes back through onActivityResult, which rebuilds the chips; processorUsers and
 * selectedProcessors are shared between that path and the chip-removal listener. Submitting from
 * the header calls submitTaskAssign, which needs assignInfo to be set and at least one chip
 * selected.
 */
package com.brarozo.sureportal.app.task;

import app.resources.ViewIds;
import app.cache2.UserPrefs;
import app.base2.BaseActivity;
import app.task.callbacks.EditAssignResponseCallback;
import app.task.callbacks.EditAssignStatusCallback;
import app.adapter.ColorSpinnerAdapter;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.chips.model.ChipItem;
import app.text.UiHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.models.task.InformationTaskItemAssignModel;
import com.brarozo.sureportal.models.task.InformationTaskItemAssignRequest;
import com.brarozo.sureportal.models.task.TaskAttachmentsModel;
import com.brarozo.sureportal.models.task.UpdateTaskItemAssignRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.welvorio.spchipinput.ChipsInput;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import app.network2.ApiHelper;

public final class EditTaskAssignActivity extends BaseActivity {

    /**
     * Found by the tag "fragment_upload" in initViews2. The header's second right button uses it,
     * and so does the attachment step of submitTaskAssign, but only when it is non-null.
     */
    public UploadAttachFileFragment attachFragment;
    public GetTaskItemModel taskItem;//lay tu intent
    /**
     * Never assigned in this class; while it is null, submitTaskAssign returns without sending
     * anything or showing a message.
     */
    public InformationTaskItemAssignModel assignInfo;
    public ColorSpinnerAdapter roleAdapter;

    /**
     * Holds the list from the last people pick. After a pick it is the same object as
     * processorUsers, which is why onActivityResult iterates over a copy when removing its chips.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedProcessors;
    /**
     * People passed to and returned from ChoosePeopleActivity. Chip removal drops matching entries
     * from it, so the next pick is seeded with the reduced list.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> processorUsers;
    /**
     * Role choices for spinnerRole; each Code is later parsed as an int for the request's task
     * type.
     */
    public ArrayList<SPSpinnerModel> roleItems;


    /**
     * Raw map from view id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;



    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_task_assign;
    }

    @Override
    public void initViews2() {
        this.attachFragment = (UploadAttachFileFragment) this.getSupportFragmentManager().findFragmentByTag("fragment_upload");
    }

    @Override
    public void initData() {
        // Precondition: the intent carries a DATA_TASK parcelable, because its ids are read below
        // without a null check.
        this.taskItem = (GetTaskItemModel) this.getIntent().getParcelableExtra("DATA_TASK");
        this.processorUsers = new ArrayList<>();
        Date date = new Date();
        // 'Th' is quoted literal text, so 5 March renders as "05 Th03".
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd 'Th'MM");
        TextView textView = (TextView) findCachedView(ViewIds.textCurrentDate);
        textView.setText(dateFormat.format(date));
        LoginResponseModel.DataBean dataUserCreate = UserPrefs.getUserInformation();
        // The avatar is loaded only when a picture is present; the name and job title are set
        // either way.
        if (dataUserCreate.getPicture() != null) {
            AppUtils.loadAvatarSimple(dataUserCreate.getPicture(), (ImageView) findCachedView(ViewIds.imageUserCreate), this.appContext);
        }
        TextView textNameCreate = (TextView) findCachedView(ViewIds.textNameCreate);
        textNameCreate.setText(dataUserCreate.getFullName());
        TextView textJobTitleCreate = (TextView) findCachedView(ViewIds.textJobTitleCreate);
        textJobTitleCreate.setText(dataUserCreate.getJobTitle());
        UiHelper.setHeaderRightOne(
                this.appContext,
                R.string.text_task_editassigntask_capnhat,
                "LangUtils.getStringFromR\u2026k_editassigntask_capnhat)",
                (SPHeader) findCachedView(ViewIds.spHeader));
        String localizedString = LocalizedStrings.getLocalizedString(this.appContext, R.string.text_task_createtask_dinhkem);


        // The header's second right button shows this text, and its click opens attachment
        // choosing in setupListeners.
        SPHeader spHeader = (SPHeader) findCachedView(ViewIds.spHeader);
        spHeader.setTextRightTwo(localizedString);

        // Builds three roles in order, with codes "1", "3" and "7". The first two go through
        // UiHelper.addSpinnerItem, and the model each call returns is filled as the next role; the
        // last one is added directly.
        this.roleItems = new ArrayList<>();
        SPSpinnerModel spSpinnerItem1 = new SPSpinnerModel();
        spSpinnerItem1.DisplayName = LocalizedStrings.getLocalizedString(this.appContext, R.string.text_task_editassigntask_chutri);
        spSpinnerItem1.Code = "1";

        SPSpinnerModel spSpinnerItem2 = UiHelper.addSpinnerItem(this.roleItems, spSpinnerItem1);
        spSpinnerItem2.DisplayName = LocalizedStrings.getLocalizedString(this.appContext, R.string.text_task_editassigntask_phoihop);
        spSpinnerItem2.Code = "3";

        SPSpinnerModel spSpinnerItem3 = UiHelper.addSpinnerItem(this.roleItems, spSpinnerItem2);
        spSpinnerItem3.DisplayName = LocalizedStrings.getLocalizedString(this.appContext, R.string.text_task_editassigntask_debiet);
        spSpinnerItem3.Code = "7";

        this.roleItems.add(spSpinnerItem3);
        this.roleAdapter = new ColorSpinnerAdapter(this, R.layout.item_spinner_black, R.layout.item_dropdown, this.roleItems);
        Spinner spinner = (Spinner) findCachedView(ViewIds.spinnerRole);

        spinner.setAdapter(this.roleAdapter);
        Context context = this.appContext;
        GetTaskItemModel taskItem = this.taskItem;

        // The task item id is sent as the project id, paired with the item's own id.
        String projectId = taskItem.getTaskItemId();
        GetTaskItemModel taskItem2 = this.taskItem;
        InformationTaskItemAssignRequest request = new InformationTaskItemAssignRequest(projectId, taskItem2.getId());
        // EditAssignResponseCallback handles the response on the main thread. Listeners are wired
        // straight after, without waiting for it.
        ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class).informationTaskItemAssign(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EditAssignResponseCallback(this));
        this.setupListeners();
    }

    /**
     * Wires the header buttons, the people-chooser text and chip removal; it is called once, at
     * the end of initData.
     */
    public final void setupListeners() {
        ((SPHeader) findCachedView(ViewIds.spHeader)).setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                EditTaskAssignActivity.this.finish();
            }

            @Override
            public void onRightOneClick() {
                EditTaskAssignActivity.submitTaskAssign(EditTaskAssignActivity.this);
            }

            @Override
            public void onRightTwoClick() {
                UploadAttachFileFragment attachFragment = EditTaskAssignActivity.this.attachFragment;
                // Relies on the fragment found in initViews2 being present.
                attachFragment.chooseAttachFile();
            }

            @Override
            public void onRightThreeClick() {
            }
        });
        ((TextView) findCachedView(ViewIds.text_task_editassigntask_chon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The current processorUsers go along so the chooser starts from them;
                // onActivityResult checks for request code 101.
                Intent intent = new Intent(EditTaskAssignActivity.this.appContext, ChoosePeopleActivity.class);
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", EditTaskAssignActivity.this.processorUsers);
                intent.putExtra("IS_SELECT_ONLY", true);
                EditTaskAssignActivity.this.startActivityForResult(intent, 101);
            }
        });
        ((ChipsInput) findCachedView(ViewIds.chipInputUserAssign)).addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onTextChanged(CharSequence text) {
            }

            @Override
            public void onChipAdded(ChipItem chip, int newIndex) {
            }

            // drop the processor whose value matches the chip's code
            @Override
            public void onChipRemoved(ChipItem chip, int newIndex) {
                ArrayList<ListFilterTreeUserDepartmentModel> users = EditTaskAssignActivity.this.processorUsers;

                // Removes through the iterator so the list can shrink mid-loop. Every entry with a
                // matching value goes, not just the first, and each value must be non-null.
                Iterator<ListFilterTreeUserDepartmentModel> userIterator = users.iterator();
                while (userIterator.hasNext()) {
                    ListFilterTreeUserDepartmentModel item = userIterator.next();
                    String value = item.getValue();

                    if (value.equals(chip.getCode())) {
                        userIterator.remove();
                    }
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the chips
        // untouched
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // remove the chips of the previous selection first
            if (this.selectedProcessors != null) {
                ArrayList<ListFilterTreeUserDepartmentModel> previousUsers = this.selectedProcessors;
                ChipsInput chipInputUserAssign = (ChipsInput) findCachedView(ViewIds.chipInputUserAssign);

                // a copy: each removed chip drops its processor from this same list
                for (ListFilterTreeUserDepartmentModel item : new ArrayList<>(previousUsers)) {
                    chipInputUserAssign.removeChipById(item.getUserID());
                }

                this.processorUsers.clear();
            }

            // Precondition: data holds DATA_LIST_PROCESSOR. The returned list replaces both fields
            // and includes people who get no chip.
            this.processorUsers = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
            this.selectedProcessors = this.processorUsers;
            ArrayList<ListFilterTreeUserDepartmentModel> users = this.processorUsers;

            ChipsInput chipInputUserAssign = (ChipsInput) findCachedView(ViewIds.chipInputUserAssign);

            for (ListFilterTreeUserDepartmentModel item : users) {
                // Only entries flagged by isActionOne become chips, each built from the entry's
                // text, its user id and a task tint.
                if (item.isActionOne()) {
                    chipInputUserAssign.addChip(item.getText(), item.getText(), item.getUserID(), 1, AppUtils.createPrimaryTaskTint(this.appContext));
                }
            }


        }
    }

    /**
     * Memoises findViewById per id. A null lookup is stored as null too, so a missing id is looked
     * up again on each call rather than served from the map.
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

    /**
     * Builds and sends the assignment update. With no chips it shows a prompt toast, and with
     * chips but no assignInfo it returns silently. Only the first selected chip's code becomes
     * assignTo, so any extra chips are ignored. For example, with the third role selected, its
     * code "7" becomes task type 7.
     */
    public static final void submitTaskAssign(final EditTaskAssignActivity activity) {
        ChipsInput chipInput = (ChipsInput) activity.findCachedView(ViewIds.chipInputUserAssign);
        ArrayList<FileTrackingWorkflowDocumentModel> attachedFiles = null;

        if (chipInput.getSelectedChipList1() != null) {
            chipInput = (ChipsInput) activity.findCachedView(ViewIds.chipInputUserAssign);

            if (chipInput.getSelectedChipList1().size() > 0) {
                if (activity.assignInfo == null) {
                    return;
                }
                // Progress is shown only once both checks have passed; EditAssignStatusCallback
                // receives the result.
                activity.showProgress();
                UpdateTaskItemAssignRequest request = new UpdateTaskItemAssignRequest();
                InformationTaskItemAssignModel info = activity.assignInfo;

                request.setProjectId(info.getProjectId());
                info = activity.assignInfo;

                request.setId(info.getId());
                chipInput = (ChipsInput) activity.findCachedView(ViewIds.chipInputUserAssign);

                Object selectedChip = chipInput.getSelectedChipList1().get(0);
                request.setAssignTo(((ChipItem) selectedChip).getCode());
                ColorSpinnerAdapter roleAdapter = activity.roleAdapter;

                Spinner spinnerRole = (Spinner) activity.findCachedView(ViewIds.spinnerRole);
                String roleCode = ((SPSpinnerModel) UiHelper.getSelectedItem(spinnerRole, "spinnerRole", roleAdapter)).Code;
                request.setTaskType(Integer.parseInt(roleCode));
                info = activity.assignInfo;

                // The project id, id and department id all come from assignInfo, not from the
                // intent's task item.
                request.setDepartmentId(info.getDepartmentId());

                EditText commentText = (EditText) activity.findCachedView(ViewIds.text_task_editassigntask_ghichu);

                request.setComment(commentText.getText().toString());
                UploadAttachFileFragment attachFragment = activity.attachFragment;
                // Without the fragment, attachedFiles stays null and no attachments are sent.
                if (attachFragment != null) {
                    attachedFiles = attachFragment.getAttachedFiles();
                }

                // setCreateAttachments is called only when there is at least one file; each file
                // contributes its name, extension and ID.
                if (attachedFiles != null && !attachedFiles.isEmpty()) {
                    ArrayList<TaskAttachmentsModel> fileAttachs = new ArrayList<>();

                    for (FileTrackingWorkflowDocumentModel itemFile : attachedFiles) {
                        TaskAttachmentsModel attachment = new TaskAttachmentsModel(itemFile.getFileName(), itemFile.getFileExt(), itemFile.getID());
                        fileAttachs.add(attachment);
                    }

                    request.setCreateAttachments(fileAttachs);
                }

                ApiHelper.createTaskRetrofit(activity.appContext).create(SurePortalApi.class).updateTaskItemAssign(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EditAssignStatusCallback(activity));
                // Returning here keeps the prompt toast below for the empty-selection case.
                return;
            }
        }

        // Reached when the selected chip list is null or empty.
        Context context = activity.appContext;
        AppUtils.showInfoToast(context, LocalizedStrings.getLocalizedString(context, R.string.text_task_editassigntask_chonnguoixuly));
    }


}
