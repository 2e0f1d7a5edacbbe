/*
 * Handles the row actions of the task tracking list through the activity held by its
 * TaskItemObserver owner. Attachment actions turn the item's attachment models into
 * AttachmentModel entries and show them in an AttachmentFragment. A child click is posted on the
 * default EventBus, and assign, detail, process, revoke, edit and edit-assign open their screens
 * for a result, while history opens its screen without one. Finishing asks for confirmation, calls
 * SurePortalService, and on success resets and reloads the list.
 */
package app.task.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.common.codes.ResponseCodes;
import app.data.SurePortalService;
import app.resources.ViewIds;
import app.task.adapter2.TaskTrackingAdapter.TaskEventListener;
import app.text.UiHelper;
import app.ui.attachment.AttachmentFragment;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AssignTaskActivity;
import com.brarozo.sureportal.app.task.DetailTrackingTaskActivity;
import com.brarozo.sureportal.app.task.DetailTrackingTaskActivity.TaskItemObserver;
import com.brarozo.sureportal.app.task.EditTaskAssignActivity;
import com.brarozo.sureportal.app.task.ProcessTaskActivity;
import com.brarozo.sureportal.app.task.RevokeTaskActivity;
import com.brarozo.sureportal.app.task.TaskHistoryActivity;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.brarozo.sureportal.models.common.AttachmentModel;
import com.brarozo.sureportal.models.eventbus.ItemTaskEvent;
import com.brarozo.sureportal.models.task.FinishTaskItemAssignRequest;
import com.brarozo.sureportal.models.task.GetTaskHistoryRequest;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.brarozo.sureportal.models.task.TaskAttachmentsModel;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public final class TrackingTaskActionListener implements TaskEventListener {
    /**
     * Each action reads owner.activity when it runs instead of caching the activity here.
     */
    public final TaskItemObserver owner;
    public TrackingTaskActionListener(TaskItemObserver owner) {
        this.owner = owner;
    }
    @Override
    public void onAssignAttachmentClick(GetTaskItemModel item, int position) {
        AttachmentFragment fragment = new AttachmentFragment();
        Bundle bundle = new Bundle();
        List<AttachmentModel> listAttachment = new ArrayList();
        // This action reads the assignment's attachmentsDto list, while onAttachmentClick reads
        // the task's attachments list; both are converted the same way.
        List<TaskAttachmentsModel> taskAttachmentsModels = item.getAttachmentsDto();

        for (TaskAttachmentsModel data : taskAttachmentsModels) {
            // Each entry keeps only the file name, extension and id; an empty source list opens
            // the fragment with an empty list.
            AttachmentModel attachmentModel =
                    new AttachmentModel(data.getFileName(), data.getFileExt(), data.getId());
            listAttachment.add(attachmentModel);
        }

        // putParcelableArrayList takes an ArrayList, so the List-typed variable is cast; the
        // entries travel as parcelables under DATA_LIST_ATTACHMENT.
        bundle.putParcelableArrayList("DATA_LIST_ATTACHMENT", (ArrayList)listAttachment);
        fragment.setArguments(bundle);
        // The fragment's class name is used as the tag when it is shown.
        fragment.show(
                owner.activity.getSupportFragmentManager(), AttachmentFragment.class.getName());
    }

    @Override
    public void onChildItemClick(GetTaskItemModel item, int position) {
        // No screen is opened here; subscribers to ItemTaskEvent on the default bus receive the
        // item and its position.
        EventBus.getDefault()
                .post(new ItemTaskEvent(item, position));
    }

    @Override
    public void onAssignClick(GetTaskItemModel item, int position) {
        Intent intent = new Intent(
                owner.activity.appContext, AssignTaskActivity.class);
        // The screen gets both a selection model of id and project id and the bare id under
        // ID_TASK_SELECT.
        intent.putExtra("DATA_ITEM_TASK",
                new ItemTaskSelectModel(item.getId(), item.getProjectId()));
        intent.putExtra("ID_TASK_SELECT", item.getId());
        // Request code 103 is shared by assign, revoke and edit, so their results arrive under one
        // code; detail and process use 104 and edit-assign uses 113.
        owner.activity.startActivityForResult(intent, 103);
    }

    @Override
    public void onItemClick(GetTaskItemModel item, int position) {
        Intent intent = new Intent(
                (Context) owner.activity.appContext,
                DetailTrackingTaskActivity.class);
        intent.putExtra("DATA_ITEM_TASK",
                new ItemTaskSelectModel(item.getId(), item.getProjectId()));
        owner.activity.startActivityForResult(intent, 104);
    }

    @Override
    public void onAttachmentClick(GetTaskItemModel item, int position) {
        AttachmentFragment fragment = new AttachmentFragment();
        Bundle bundle = new Bundle();
        List<AttachmentModel> listAttachment = new ArrayList();
        List<TaskAttachmentsModel> taskAttachmentsModels = item.getAttachments();

        for (TaskAttachmentsModel data : taskAttachmentsModels) {
            AttachmentModel attachmentModel =
                    new AttachmentModel(
                            data.getFileName(), data.getFileExt(), data.getId());
            listAttachment.add(attachmentModel);
        }

        bundle.putParcelableArrayList("DATA_LIST_ATTACHMENT", (ArrayList)listAttachment);
        fragment.setArguments(bundle);
        fragment.show(
                owner.activity.getSupportFragmentManager(), AttachmentFragment.class.getName());
    }

    @Override
    public void onProcessClick(GetTaskItemModel item, int position) {
        Intent intent = new Intent(
                owner.activity.appContext, ProcessTaskActivity.class);
        intent.putExtra("DATA_ITEM_TASK",
                new ItemTaskSelectModel(item.getId(), item.getProjectId()));
        owner.activity.startActivityForResult(intent, 104);
    }

    @Override
    public void onRevokeClick(GetTaskItemModel item, int position) {
        Intent intent
                = new Intent((Context)owner.activity.appContext,
                RevokeTaskActivity.class);
        intent.putExtra("DATA_ITEM_TASK",
                new ItemTaskSelectModel(item.getId(), item.getProjectId()));
        owner.activity.startActivityForResult(
                intent, 103);
    }

    @Override
    public void onEditClick(GetTaskItemModel item, int position) {
        Intent intent
                = new Intent((Context)owner.activity.appContext,
                AssignTaskActivity.class);
        intent.putExtra("DATA_ITEM_TASK",
                new ItemTaskSelectModel(item.getId(), item.getProjectId()));
        intent.putExtra("ID_TASK_SELECT", item.getId());
        // Editing adds the whole item under DATA_TASK and TYPE_EDITOR_TASK set to 2, which is what
        // sets it apart from a plain assign to the same AssignTaskActivity.
        intent.putExtra("DATA_TASK", item);
        intent.putExtra("TYPE_EDITOR_TASK", 2);
        owner.activity.startActivityForResult(intent, 103);
    }

    @Override
    public void onEditAssignClick(GetTaskItemModel item, int position) {
        Intent intent
                = new Intent((Context)owner.activity.appContext,
                EditTaskAssignActivity.class);
        // Only the full item is passed; this screen gets no selection model.
        intent.putExtra("DATA_TASK", item);
        owner.activity.startActivityForResult(
                intent, 113);
    }

    @Override
    public void onHistoryClick(GetTaskItemModel task, int position) {
        Intent intent
                = new Intent(owner.activity.appContext,
                TaskHistoryActivity.class);
        // With a taskItemId the request carries the project id, that taskItemId and the item's own
        // id; without one the item's id fills the second slot and the third is empty.
        if (task.getTaskItemId() != null) {
            intent.putExtra("ITEM_REQUEST_TASK_HISTORY",
                    new GetTaskHistoryRequest(task.getProjectId(),
                            task.getTaskItemId(), task.getId()));
        } else {
            intent.putExtra("ITEM_REQUEST_TASK_HISTORY",
                    new GetTaskHistoryRequest(task.getProjectId(), task.getId(), ""));
        }
        // Started without a request code, so no result comes back from the history screen.
        owner.activity.startActivity(intent);
    }

    @Override
    public void onFinishClick(GetTaskItemModel item, int position) {
        // The dialog's content, confirm and cancel labels are all localized, and nothing is sent
        // until the user confirms.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this.owner.activity);
        builder.content(LocalizedStrings.getLocalizedString(this.owner.activity.appContext, R.string
                .text_task_assigntask_muonketthuccongviec));
        builder.positiveText(LocalizedStrings.getLocalizedString(this.owner.activity.appContext, R.string
                .text_task_assigntask_dongy));
        builder.negativeText(LocalizedStrings.getLocalizedString(this.owner.activity.appContext, R.string
                .text_task_assigntask_huy));
        // on confirm, ask the server to finish the assigned task item
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // Progress is shown before the request and hidden first in both onNext and
                // onError, so it ends on either outcome.
                TrackingTaskActionListener.this.owner.activity.showProgress();
                SurePortalService.
                finishTaskItemAssign2(TrackingTaskActionListener.this.owner.activity.appContext,
                        new FinishTaskItemAssignRequest(item.getProjectId(), item.getId())).subscribe(new Observer<String>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String t2) {
                        TrackingTaskActionListener.this.owner.activity.hideProgress();
                        StatusRequestModel model =
                                (StatusRequestModel)new Gson().fromJson(
                                        AppUtils.decryptAes(t2), StatusRequestModel.class);
                        if (model != null) {
                            int status = model.getStatus();
                            Integer statusOk = ResponseCodes.STATUS_OK;
                            // Success needs the OK status and a live activity; anything else,
                            // including a null model, is reported through UiHelper below.
                            if (statusOk != null && status == statusOk.intValue()
                                    && !TrackingTaskActionListener.this.owner.activity.isDestroyed()) {
                                AppUtils.showErrorToast(TrackingTaskActionListener.this.owner.activity
                                        .appContext,
                                        LocalizedStrings.getLocalizedString(TrackingTaskActionListener.this.owner.activity.appContext,
                                                R.string.text_task_assigntask_ketthuccongviecthanhcong));
                                ((ProRecyclerView)TrackingTaskActionListener.this.owner.activity.getCachedView(ViewIds.rcv_list)).reset();
                                TrackingTaskActionListener.this.owner.activity.loadTaskItem();
                                return;
                            }
                        }
                        UiHelper.showStatusMessage(model,
                                "model", TrackingTaskActionListener.this.owner.activity.appContext);
                    }

                    @Override
                    public void onError(Throwable e) {
                        TrackingTaskActionListener.this.owner.activity.hideProgress();
                        // Transport errors show only the generic localized warning.
                        AppUtils.showInfoToast((Context)TrackingTaskActionListener.this.owner.activity.appContext,
                                LocalizedStrings.getLocalizedString(TrackingTaskActionListener.this.owner.activity.appContext, R.string.text_common_warning_xayraloi));
                    }

                });
            }
        });
        // Cancel only closes the dialog through the shared DismissDialogListener, so no request is
        // made.
        builder.onNegative(DismissDialogListener.INSTANCE);
        builder.show();
    }
}
