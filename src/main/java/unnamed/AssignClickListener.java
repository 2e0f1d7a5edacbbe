/*
 * Handles clicks on the task-assignment screen. The action code given at construction picks what a
 * click does to the activity held as target. Codes 0 to 2 close the screen, or open the member
 * picker or the attachment uploader with the activity's current members or attachments list and a
 * request code. Code 3 reads the form widgets, builds a list of TrackingDocumentPlanningModel
 * rows, shows progress and posts the list through ProjectTaskService, leaving the response to an
 * observer built around the activity. The member list is the only activity state this class
 * changes.
 */
package unnamed;

import app.resources.ViewIds;
import app.data.ProjectTaskService;
import app.cache2.UserPrefs;
import app.rx.AssignGroupTaskResponseObserver;
import app.rx.AssignTaskResponseObserver;
import app.util.AppUtils;
import app.chips.model.ChipItem;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.AssignActivity;
import com.brarozo.sureportal.app.taskv2.MemberActivity;
import com.brarozo.sureportal.app.taskv2.UploadAttachmentActivity;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningRequest;
import com.brarozo.sureportal.models.taskv2.TrackingDocumentPlanningModel;
import com.brarozo.sureportal.models.taskv2.UploadAttachmentModel;
import com.brarozo.sureportal.views.widgets.TaskDateTimeChoose;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance keeps one action code and one target. Every handled case casts the target to
 * AssignActivity, so any other target type fails with ClassCastException on click.
 */
public final class AssignClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Handled values are 0 to 3, and any other value makes a
     * click throw.
     */
    public final int action;
    public final Object target;

    public AssignClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((AssignActivity) this.target).finish();
                break;
            case 1:
                AssignActivity assignActivity = (AssignActivity) this.target;
                // When the member list exists but is empty, the current user is added to it with
                // actionOne set, so the picker starts with that user in the list. A null list
                // skips this and is passed on as it is.
                if (assignActivity.members != null && assignActivity.members.size() == 0) {
                    LoginResponseModel.DataBean UDentityInfo = UserPrefs.getUserInformation();
                    ListFilterTreeUserDepartmentModel temp = new ListFilterTreeUserDepartmentModel();
                    temp.setPicture(UDentityInfo.getPicture());
                    temp.setText(UDentityInfo.getFullName());
                    temp.setJobTitle(UDentityInfo.getJobTitle());
                    temp.setValue(UDentityInfo.getLoginName());
                    temp.setUserID(UDentityInfo.getID());

                    String userID = UDentityInfo.getID();

                    String departmentId = "";
                    // Takes the parent ID from the first allUsers entry whose user ID equals the
                    // current user's. With no match the parent ID stays an empty string.
                    for (ListFilterTreeUserDepartmentModel item : assignActivity.allUsers) {
                        if (item.getUserID() != null && item.getUserID().equals(userID)) {
                            departmentId = (item.getParentID());
                            break;
                        }
                    }
                    temp.setParentID(departmentId);

                    temp.setActionOne(true);

                    assignActivity.members.add(temp);
                }

                Intent intent1 = new Intent(assignActivity.appContext, MemberActivity.class);
                intent1.putParcelableArrayListExtra("LIST_MEMBER_TASK", assignActivity.members);
                intent1.putExtra("IS_ASSIGN", true);
                // Request code 256 tags the member-picker result; the attachment result below uses
                // 257, so the two can be told apart when they return.
                assignActivity.startActivityForResult(intent1, 256);
                break;
            case 2:
                // Opens the attachment uploader with the current attachments list, and its result
                // comes back under request code 257.
                Intent intent = new Intent(((AssignActivity) this.target).appContext, UploadAttachmentActivity.class);
                intent.putParcelableArrayListExtra("DATA_LIST_ATTACHMENT", ((AssignActivity) this.target).attachments);
                intent.putExtra("IS_ASSIGN", true);
                ((AssignActivity) this.target).startActivityForResult(intent, 257);
                break;
            case 3:
                AssignActivity activity = (AssignActivity) this.target;
                // The group-task switch chooses between two request shapes: a single row for the
                // whole group, or a root row plus one row for each member flag.
                if (((Switch) activity.findCachedView(ViewIds.sw_group_task)).isChecked()) {
                    // Both date pickers use the same pattern: year/month/day with 24-hour hours
                    // and minutes. Unlike the other branch, this branch does not check that the
                    // content is non-empty.
                    String fromDateGroup = AppUtils.formatDate(((TaskDateTimeChoose) activity.findCachedView(ViewIds.wg_date_start)).getDateChoose(), "yyyy/MM/dd HH:mm");
                    String toDateGroup = AppUtils.formatDate(((TaskDateTimeChoose) activity.findCachedView(ViewIds.wg_date_end)).getDateChoose(), "yyyy/MM/dd HH:mm");
                    String valueAssign = ((EditText) activity.findCachedView(ViewIds.edt_content)).getText().toString();
                    String conclusion = ((EditText) activity.findCachedView(ViewIds.edt_conclusion)).getText().toString();
                    LoginResponseModel.DataBean currentUser = UserPrefs.getUserInformation();

                    ArrayList<TrackingDocumentPlanningModel> data = new ArrayList<>();
                    // The group row carries the current user's ID, empty attachment and tag lists
                    // and a fresh UUID. It has true in the first boolean slot and zeros in the
                    // type, importance and trailing integer slots. No member rows are added.
                    TrackingDocumentPlanningModel trackingPlanning = new TrackingDocumentPlanningModel(
                            currentUser.getID(),
                            "",
                            new ArrayList<String>(),
                            conclusion,
                            valueAssign,
                            "00000000-0000-0000-0000-000000000000",
                            fromDateGroup,
                            AppUtils.getUUID(),
                            true,
                            false,
                            false,
                            false,
                            0,
                            "",
                            new ArrayList<String>(),
                            0,
                            toDateGroup,
                            0,
                            "",
                            false
                    );
                    data.add(trackingPlanning);

                    String taskId = activity.taskId;
                    // A null taskId throws before showProgress, so no progress indicator appears
                    // and nothing is posted.
                    if (taskId == null) {
                        throw new NullPointerException();
                    }
                    PostAssignTaskTrackingPlanningRequest request = new PostAssignTaskTrackingPlanningRequest(activity.projectId, taskId, data);
                    activity.showProgress();
                    // Progress is shown before subscribing, and the group observer is handed the
                    // activity.
                    ProjectTaskService.postAssignTaskTrackingPlanning2(activity.appContext, request)
                            .subscribe(new AssignGroupTaskResponseObserver(activity));
                    break;
                } else {
                    // Empty content stops here with a toast. Whitespace-only text still passes,
                    // because the length is checked without trimming.
                    if ((((EditText) activity.findCachedView(ViewIds.edt_content)).getText().toString().length() == 0)) {
                        AppUtils.showShortToast(activity.appContext, activity.getString(R.string.text_homenew_not_input_name));
                    } else {
                        ArrayList<String> listIDAttachment = new ArrayList<>();
                        if (activity.attachments.size() > 0) {
                            for (UploadAttachmentModel attachment : activity.attachments) {
                                // Each attachment becomes its server name, an underscore, then its
                                // local name. For example, server name a1 and local name
                                // report.pdf give a1_report.pdf. With no attachments the list
                                // stays empty.
                                listIDAttachment.add(attachment.getNameFileOnServer() + "_" + attachment.getNameFileOnLocal());
                            }
                        }

                        ArrayList<TrackingDocumentPlanningModel> data = new ArrayList<>();

                        String valueAssign = ((EditText) activity.findCachedView(ViewIds.edt_content)).getText().toString();
                        String conclusion = ((EditText) activity.findCachedView(ViewIds.edt_conclusion)).getText().toString();

                        String fromDate = AppUtils.formatDate(((TaskDateTimeChoose) activity.findCachedView(ViewIds.wg_date_start)).getDateChoose(), "yyyy/MM/dd HH:mm");
                        String toDate = AppUtils.formatDate(((TaskDateTimeChoose) activity.findCachedView(ViewIds.wg_date_end)).getDateChoose(), "yyyy/MM/dd HH:mm");
                        // parentId is the root row's own ID. Every member row below reuses it in a
                        // later slot, so all rows in one post share it.
                        String parentId = AppUtils.getUUID();
                        boolean isReport = ((Switch) activity.findCachedView(ViewIds.sw_report)).isChecked();
                        // The selected spinner value must parse as an integer. Otherwise
                        // Integer.parseInt throws NumberFormatException and nothing is posted. The
                        // same holds for importance below.
                        int workTypeValue = Integer.parseInt(((SPSpinnerView) activity.findCachedView(ViewIds.sp_type)).getItemSelected().value);

                        ArrayList<String> arrTag = new ArrayList<>();
                        // Tags are the labels of the selected chips, and a null chip list leaves
                        // the tag list empty.
                        List<ChipItem> labelList = ((ChipsInput) activity.findCachedView(ViewIds.chips_input_label)).getSelectedChipList1();
                        if (labelList != null) {
                            for (ChipItem item : labelList) {
                                arrTag.add(item.getLabel());
                            }
                        }

                        int important = Integer.parseInt(((SPSpinnerView) activity.findCachedView(ViewIds.sp_important)).getItemSelected().value);

                        LoginResponseModel.DataBean currentUser = UserPrefs.getUserInformation();
                        // The root row has an empty second slot where member rows put a user ID,
                        // and 0 in the trailing integer slot.
                        TrackingDocumentPlanningModel trackingDocumentPlanningModel = new TrackingDocumentPlanningModel(
                                currentUser.getID(),
                                "",
                                listIDAttachment,
                                conclusion,
                                valueAssign,
                                "00000000-0000-0000-0000-000000000000",
                                fromDate,
                                parentId,
                                false,
                                isReport,
                                false,
                                false,
                                workTypeValue,
                                "",
                                arrTag,
                                important,
                                toDate,
                                0,
                                "",
                                false
                        );
                        data.add(trackingDocumentPlanningModel);

                        // Each member can add up to three rows, one for each flag that is set,
                        // with codes 1, 3 and 7. For example, member A with only actionOne and
                        // member B with actionTwo and actionThree give four rows in all: the root,
                        // A with 1, B with 3 and B with 7. Members with no flag set add nothing.
                        for (ListFilterTreeUserDepartmentModel item : activity.members) {
                            if (item.isActionOne()) {
                                // A member row takes the member's user and parent IDs, a fresh
                                // UUID of its own and the root's parentId in the later slot. All
                                // other fields match the root row.
                                TrackingDocumentPlanningModel trackingDocumentPlanningModel1 = new TrackingDocumentPlanningModel(
                                        currentUser.getID(),
                                        item.getUserID(),
                                        listIDAttachment,
                                        conclusion,
                                        valueAssign,
                                        item.getParentID(),
                                        fromDate,
                                        AppUtils.getUUID(),
                                        false,
                                        isReport,
                                        false,
                                        false,
                                        workTypeValue,
                                        parentId,
                                        arrTag,
                                        important,
                                        toDate,
                                        1,
                                        "",
                                        false
                                );
                                data.add(trackingDocumentPlanningModel1);
                            }

                            if (item.isActionTwo()) {
                                TrackingDocumentPlanningModel trackingDocumentPlanningModel2 = new TrackingDocumentPlanningModel(
                                        currentUser.getID(),
                                        item.getUserID(),
                                        listIDAttachment,
                                        conclusion,
                                        valueAssign,
                                        item.getParentID(),
                                        fromDate,
                                        AppUtils.getUUID(),
                                        false,
                                        isReport,
                                        false,
                                        false,
                                        workTypeValue,
                                        parentId,
                                        arrTag,
                                        important,
                                        toDate,
                                        3,
                                        "",
                                        false
                                );
                                data.add(trackingDocumentPlanningModel2);
                            }

                            if (item.isActionThree()) {
                                TrackingDocumentPlanningModel trackingDocumentPlanningModel3 = new TrackingDocumentPlanningModel(
                                        currentUser.getID(),
                                        item.getUserID(),
                                        listIDAttachment,
                                        conclusion,
                                        valueAssign,
                                        item.getParentID(),
                                        fromDate,
                                        AppUtils.getUUID(),
                                        false,
                                        isReport,
                                        false,
                                        false,
                                        workTypeValue,
                                        parentId,
                                        arrTag,
                                        important,
                                        toDate,
                                        7,
                                        "",
                                        false
                                );
                                data.add(trackingDocumentPlanningModel3);
                            }
                        }

                        String taskId = activity.taskId;
                        // As in the group branch, this check throws before progress is shown and
                        // before any request is built.
                        if (taskId == null) {
                            throw new NullPointerException();
                        }
                        PostAssignTaskTrackingPlanningRequest request = new PostAssignTaskTrackingPlanningRequest(activity.projectId, taskId, data);
                        activity.showProgress();
                        // Only the observer type differs from the group branch; both branches post
                        // through the same service method.
                        ProjectTaskService.postAssignTaskTrackingPlanning2(activity.appContext, request).subscribe(new AssignTaskResponseObserver(activity));
                    }
                    break;
                }
            default:
                // throw null raises NullPointerException, so an unknown action code fails on
                // click.
                throw null;
        }
    }

}
