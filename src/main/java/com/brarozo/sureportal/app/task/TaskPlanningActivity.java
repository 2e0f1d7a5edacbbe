/*
 * Shows the current user's avatar, name and job title above a list of planning tasks, and lets the
 * user add tasks through a dialog and edit them in NewWorkActivity. The view fields are filled by
 * TaskPlanningActivity_ViewBinding. initViews2 must run before initData, because initData adds
 * rows to the adapter that initViews2 creates. Edits come back through onActivityResult and are
 * copied into the existing row at the returned position. Leaving the screen by the back button
 * goes through confirmExit, which asks first once the list holds more than two rows.
 */
package com.brarozo.sureportal.app.task;

import app.adapter.TaskPlanningAdapter;
import app.base2.BaseActivity;
import app.cache2.UserPrefs;
import app.model.enums.NodeType;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import app.task.callbacks.TaskPlanningHeaderListener;
import app.util.AppUtils;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.NewWorkActivity;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.task.TaskPlanningModel;
import com.brarozo.sureportal.views.dialogs.task.AddTaskDialog;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.brarozo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;

public class TaskPlanningActivity extends BaseActivity implements TaskPlanningAdapter.TaskPlanningListener {
    public ImageView imageViewAvatar;
    public TextView textViewName;
    public TextView textViewJob;
    public SPHeader spHeader;
    public RecyclerView recyclerViewList;
    public TextView textViewAddTask;
    public RelativeLayout layoutAddTask;
    public LinearLayout layoutActionTask;

    public TaskPlanningAdapter adapter;
    public ArrayList<TaskPlanningModel> taskList;

    // Static entry point that asks for confirmation before leaving the screen
    public static void exitWithConfirm(TaskPlanningActivity activity) {
        // Delegates to confirmExit, so the same row-count rule decides whether a dialog appears.
        activity.confirmExit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_planning;
    }

    @Override
    public void initViews2() {

        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(this);
        layoutManager.setScrollingEnabled(false);
        recyclerViewList.setLayoutManager(layoutManager);
        // The adapter is built over this list, which starts empty; rows appear only through
        // addParentTask.
        this.taskList = new ArrayList<>();
        adapter = new TaskPlanningAdapter(taskList, appContext);
        adapter.listener = this;
        recyclerViewList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        LoginResponseModel.DataBean dataUser = UserPrefs.getCurrentUser();
        // The avatar loads only when a picture is set, while name and job title are always
        // written, even if they are null.
        if (dataUser.getPicture() != null) {
            AppUtils.loadAvatarSimple(dataUser.getPicture(), this.imageViewAvatar, appContext);
        }
        textViewName.setText(dataUser.getFullName());
        textViewJob.setText(dataUser.getJobTitle());

        // A single Parent-type node is added first, so the list is not empty once initData has
        // run.
        TaskPlanningModel parent = new TaskPlanningModel();
        parent.setType(NodeType.Parent.getValue());
        adapter.addParentTask(parent);
        spHeader.setTextRightOne(getString(R.string.text_send_approve));
        spHeader.setTextRightOne(getString(R.string.save));
        // Header button events go to TaskPlanningHeaderListener, which is given this activity.
        spHeader.setOnSpHeaderListener(new TaskPlanningHeaderListener(this));
    }

    public void onClick(View view) {

        // Only the action-task area is handled; a click on any other id does nothing.
        switch (view.getId()) {
            case R.id.layout_action_task:
                new AddTaskDialog();
                // Tasks returned by the dialog are appended through addParentTask, the same call
                // used for the initial parent node.
                AddTaskDialog.TaskAddedListener listener = task -> {
                    adapter.addParentTask(task);
                };
                AddTaskDialog dialog = new AddTaskDialog();
                dialog.listener = listener;
                // The dialog's class name serves as its fragment tag.
                dialog.show(getSupportFragmentManager(), AddTaskDialog.class.getName());
                break;
        }
    }

    public final void confirmExit() {
        // With two or fewer rows the screen closes at once. From three rows up, the user must
        // accept the warning first; for example, adding a second task after the parent node makes
        // a back press prompt.
        if (adapter.getItemCount() > 2) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.content(getString(R.string.text_warning_dimiss_task));
            builder.positiveText(getString(R.string.text_accept));
            builder.negativeText(getString(R.string.text_cancel));
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    // Accepting closes the activity, while cancelling only closes the dialog and
                    // keeps the screen and its tasks.
                    TaskPlanningActivity.this.finish();
                }
            });
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 73 is the request code passed in onTaskChanged, so only results from that edit screen
        // are handled here.
        if (resultCode == RESULT_OK && requestCode == 73) {
            // The returned task carries its list position, which selects the row to update. Its
            // fields are copied into the existing object rather than replacing it, so the adapter
            // keeps the same instance.
            TaskPlanningModel taskResult = data.getParcelableExtra("DATA_TASK");
            TaskPlanningModel task = adapter.tasks.get(taskResult.getPosition());
            task.setSendSMS(taskResult.isSendSMS());
            task.setPosition(taskResult.getPosition());
            task.setSendMail(taskResult.isSendMail());
            task.setReport(taskResult.isReport());
            task.setDateEnd(taskResult.getDateEnd());
            task.setDateStart(taskResult.getDateStart());
            task.setDataProcessor(taskResult.getDataProcessor());
            task.setTitle(taskResult.getTitle());
            task.setIdImportantDocument(taskResult.getIdImportantDocument());
            task.setListItemWork(taskResult.getListItemWork());
            // Only the edited row is redrawn.
            adapter.notifyItemChanged(taskResult.getPosition());
        }
    }

    /**
     * Khi bấm vào nút back phần cứng của thiết bị thì sẽ gọi là hàm này
     * Nếu override lại hàm này thì sẽ chặn được nút back của device
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onTaskChanged(TaskPlanningModel task, int position) {
        // The task goes out with IS_EDIT set and returns under the same DATA_TASK key that
        // onActivityResult reads. The position argument is not sent, so the row is found from the
        // task's own position field.
        Intent intent = new Intent(this, NewWorkActivity.class);
        intent.putExtra("IS_EDIT", true);
        intent.putExtra("DATA_TASK", task);
        startActivityForResult(intent, 73);
    }
}
