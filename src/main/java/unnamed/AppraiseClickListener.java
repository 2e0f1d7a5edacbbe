/*
 * Dispatches clicks on the appraisal screen to one of four behaviours, picked by the action code
 * fixed at construction, and casts owner to AppraiseActivity in every branch. Code 0 closes the
 * screen. Code 1 opens the attachment uploader for a result. Code 2 reads the form widgets and the
 * activity's task data into a PostAppraiseTaskRequest and posts it. Code 3 pushes the workflow
 * tracking fragment onto the activity's layout. All state lives on the activity: its attachments
 * list, inforTask, projectId, reportType and actionType, plus views fetched through getCachedView.
 */
package unnamed;

import app.network2.ApiHelper;

import app.resources.ViewIds;
import app.rx.AppraiseTaskApproveObserver;
import app.task.member.TrackingWorkflowDocumentFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.AppraiseActivity;
import com.brarozo.sureportal.app.taskv2.UploadAttachmentActivity;
import com.brarozo.sureportal.models.taskv2.AppraiseTaskRatingRqtModel;
import com.brarozo.sureportal.models.taskv2.InforTaskInActionModel;
import com.brarozo.sureportal.models.taskv2.PostAppraiseTaskRequest;
import com.brarozo.sureportal.models.taskv2.TaskItemAssignRqtModel;
import com.brarozo.sureportal.models.taskv2.UploadAttachmentModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;

import java.util.ArrayList;

public final class AppraiseClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 to 3 are handled, and any other value ends in a
     * NullPointerException.
     */
    public final int action;
    /**
     * Held as Object and cast on each use, so it must be an AppraiseActivity or every branch fails
     * with ClassCastException.
     */
    public final Object owner;

    public AppraiseClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        if (i==0){
            ((AppraiseActivity)owner).finish();
        }
        else if (i==1){
            Context context = ((AppraiseActivity)owner).appContext;
            Intent intent = new Intent(context, UploadAttachmentActivity.class);
            // The activity's current attachment list goes along so the uploader starts from what
            // is already attached, and request code 257 routes the outcome back to the activity's
            // onActivityResult.
            intent.putParcelableArrayListExtra("DATA_LIST_ATTACHMENT",
                    ((AppraiseActivity)owner).attachments);
            intent.putExtra("IS_ASSIGN", true);
            ((AppraiseActivity)owner).startActivityForResult(intent, 257);
        }
        else if (i==2){
            // Collects the form state and posts the appraisal
            InforTaskInActionModel inforTaskInActionModel = ((AppraiseActivity)owner).inforTask;
            String appraiseProcess = inforTaskInActionModel.getAppraiseProcess();
            ArrayList arrayList = new ArrayList();
            Switch sw_not_completed = (Switch) ((AppraiseActivity)owner).getCachedView(ViewIds.sw_not_completed);
            // Ratings are sent as index/flag pairs: index 0 carries the not-completed switch and
            // index 1 the finish switch, so both entries are present even when unchecked.
            arrayList.add(new AppraiseTaskRatingRqtModel(0, sw_not_completed.isChecked()));
            Switch sw_finish = (Switch) ((AppraiseActivity)owner).getCachedView(ViewIds.sw_finish);
            arrayList.add(new AppraiseTaskRatingRqtModel(1, sw_finish.isChecked()));
            ArrayList arrayList2 = new ArrayList();
            if (((AppraiseActivity)owner).attachments.size() > 0) {
                for (UploadAttachmentModel uploadAttachmentModel : ((AppraiseActivity)owner).attachments) {
                    // Each attachment is flattened to server name, underscore, local name; server
                    // "a1.pdf" and local "plan.pdf" give "a1.pdf_plan.pdf". With no attachments
                    // this list is sent empty.
                    arrayList2.add(uploadAttachmentModel.getNameFileOnServer() + "_" + uploadAttachmentModel.getNameFileOnLocal());
                }
            }
            EditText edt_description = (EditText) ((AppraiseActivity)owner).getCachedView(ViewIds.edt_description);
            String description = edt_description.getText().toString();
            SeekBar sb_complete = (SeekBar) ((AppraiseActivity)owner).getCachedView(ViewIds.sb_complete);
            // The seek bar's raw progress value is sent as-is, with no scaling.
            int progress = sb_complete.getProgress();
            String reportType = ((AppraiseActivity)owner).reportType;
            // Defaults to two empty date strings. Only the AppraiseExtend action type replaces
            // them, with the task's extend date and to-date. actionType must be non-null for the
            // equals call below.
            TaskItemAssignRqtModel taskItemAssignRqtModel = new TaskItemAssignRqtModel("", "");
            if (((AppraiseActivity)owner).actionType.equals("AppraiseExtend")) {
                InforTaskInActionModel extendTask = ((AppraiseActivity)owner).inforTask;
                String extendDate = extendTask.getExtendDate();
                InforTaskInActionModel extendTask2 = ((AppraiseActivity)owner).inforTask;
                taskItemAssignRqtModel = new TaskItemAssignRqtModel(extendDate, extendTask2.getToDate());
            }
            InforTaskInActionModel assignTask = ((AppraiseActivity)owner).inforTask;
            String taskItemAssignId = assignTask.getTaskItemAssignId();
            InforTaskInActionModel assignTask2 = ((AppraiseActivity)owner).inforTask;
            String task_item_id = assignTask2.getTaskItemId();
            PostAppraiseTaskRequest request = new PostAppraiseTaskRequest(appraiseProcess, arrayList, arrayList2, description, progress, ((AppraiseActivity)owner).projectId, reportType, taskItemAssignRqtModel, taskItemAssignId, task_item_id);
            ((AppraiseActivity)owner).showProgress();
            // The request runs on the io scheduler, and its result is delivered on the main thread
            // to AppraiseTaskApproveObserver, which holds the activity. showProgress is called
            // just before, so the indicator is up before the call starts.
            ApiHelper.createTaskRetrofit(((AppraiseActivity)owner).appContext).create(SurePortalApi.class).postAppraiseTask(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AppraiseTaskApproveObserver((AppraiseActivity)owner));
        }
        else if (i==3){
            Fragment trackingWorkflowDocumentFragment = new TrackingWorkflowDocumentFragment();
            Bundle bundle = new Bundle();
            InforTaskInActionModel inforTaskInActionModel2 = ((AppraiseActivity)owner).inforTask;
            bundle.putString("TASK_ITEM_ASSIGN_ID", inforTaskInActionModel2.getTaskItemAssignId());
            // The tracking document id is the value of the item currently selected in the sp_task
            // spinner.
            bundle.putString("TRACKING_DOCUMENT_ID", ((SPSpinnerView) ((AppraiseActivity)owner).getCachedView(ViewIds.sp_task)).getItemSelected().value);
            bundle.putString("ID_PROJECT", ((AppraiseActivity)owner).projectId);
            trackingWorkflowDocumentFragment.setArguments(bundle);
            androidx.fragment.app.FragmentManager fragmentManager = ((AppraiseActivity)owner).getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
            // The fragment is added over layout_appraise rather than replacing it. The back-stack
            // entry lets the back button pop it, playing the slide-out animations set above.
            transaction.add(R.id.layout_appraise, trackingWorkflowDocumentFragment, "TaskHistoriesFragment");
            transaction.addToBackStack("DetailTaskFragment");
            transaction.commit();
        }
        else {
            throw new NullPointerException();
        }
    }
}
