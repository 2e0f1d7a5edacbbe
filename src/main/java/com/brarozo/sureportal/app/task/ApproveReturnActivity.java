/*
 * Drives the screen for approving a returned task. initViews2 reads the selected task from the
 * "DATA_ITEM_TASK" extra. initData looks up the "fragment_upload" fragment, fetches the
 * returned-task list for the task's project into ApproveReturnListObserver, and wires listeners to
 * the two spinners, the continue and OK switches and the header. submitApprove sends an
 * AppraiseTaskItemRequest built from the ids, the continue switch, the comment and any uploaded
 * files, and ApproveReturnStatusObserver receives the reply. The request is sent without checking
 * any switch first.
 */
package com.brarozo.sureportal.app.task;

import app.adapter.ColorSpinnerAdapter;
import app.base2.BaseActivity;
import app.task.callbacks.ApproveReturnStatusObserver;
import app.task.callbacks.ApproveReturnListObserver;
import app.task.callbacks.ApproveReturnItemSelectedListener;
import app.task.callbacks.ApproveItemSelectListener;
import app.task.callbacks.ApproveReturnHeaderListener;
import app.resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.task.AppraiseTaskItemRequest;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserModel;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserRequest;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.brarozo.sureportal.models.task.TaskAttachmentsModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPSwitchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network2.ApiHelper;

import unnamed.ApproveReturnSwitchListener;

public final class ApproveReturnActivity extends BaseActivity {
  public ArrayList<SPSpinnerModel> spinnerItems;

  public ColorSpinnerAdapter taskAdapter;

  /**
   * Starts empty and is not assigned in this class; it is sent as-is in the request.
   */
  public String taskItemId = "";

  public String taskItemAssignId = "";

  public List<? extends GetTaskItemModel> taskItems;

  public List<? extends GetListAppraiseByUserModel> appraiseUsers;

  public ColorSpinnerAdapter userAdapter;

  public ArrayList<SPSpinnerModel> userList;

  /**
   * Set in initData; null when no fragment has the tag, which leaves the request without
   * attachments.
   */
  public UploadAttachFileFragment attachFragment;

  public ItemTaskSelectModel itemTask;

  @Override
  public int getLayoutId() {
    return R.layout.activity_approve_return;
  }

  @Override
  public void initViews2() {
    // Null when the extra is missing, which makes initData throw at getProjectId.
    itemTask = (ItemTaskSelectModel) getIntent().getParcelableExtra("DATA_ITEM_TASK");
  }

  @Override
  public void initData() {
    attachFragment = (UploadAttachFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_upload");

    Context context = appContext;
    String str = itemTask.getProjectId();
    GetListAppraiseByUserRequest request = new GetListAppraiseByUserRequest(str);

    // Runs on the io scheduler, with the result delivered on the main thread.
    ApiHelper.createTaskRetrofit(context)
        .create(SurePortalApi.class)
        .getListApproveReturnedTask(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApproveReturnListObserver(this));

    // The null checks cover ids missing from the layout; the switches and header below are cast
    // and used without a check.
    Spinner spinner = (Spinner) findCachedView(ViewIds.spinnerTask);
    if (spinner != null) {
      spinner.setOnItemSelectedListener(new ApproveReturnItemSelectedListener(this));
    }

    Spinner spinnerUser = (Spinner) findCachedView(ViewIds.spinnerUser);
    if (spinnerUser != null) {
      spinnerUser.setOnItemSelectedListener(new ApproveItemSelectListener(this));
    }

    ((SPSwitchView)findCachedView(ViewIds.switchContinute))
        .setOnCheckedChangeListener(new ApproveReturnSwitchListener(0, this));

    ((SPSwitchView)findCachedView(ViewIds.switchOK))
        .setOnCheckedChangeListener(new ApproveReturnSwitchListener(1, this));

    ((SPHeader)findCachedView(ViewIds.spHeader))
        .setOnSpHeaderListener(new ApproveReturnHeaderListener(this));
  }

  /**
   * Static submit routine: it shows progress at once and sends without checking the switches.
   */
  public static final void submitApprove(ApproveReturnActivity activity) {
    activity.showProgress();
    AppraiseTaskItemRequest request = new AppraiseTaskItemRequest();
    ItemTaskSelectModel itemTask = activity.itemTask;
    request.setProjectId(itemTask.getProjectId());
    request.setTaskItemId(activity.taskItemId);
    request.setTaskItemAssignId(activity.taskItemAssignId);

    // Only this switch sets the action: on gives 0 and off gives 1, whatever the OK switch shows.
    SPSwitchView continueView = (SPSwitchView) activity.findCachedView(ViewIds.switchContinute);

    // Action is 1 when the continue switch is off.
    request.setAction(!continueView.isChecked() ? 1 : 0);

    EditText editText = (EditText) activity.findCachedView(ViewIds.text_task_approvereturntask_ykien);

    String commentMessage = editText.getText().toString();
    request.setDescription(commentMessage);

    UploadAttachFileFragment fragment = activity.attachFragment;
    // A missing fragment is handled like an empty upload list.
    ArrayList<FileTrackingWorkflowDocumentModel> list = fragment != null ? fragment.getUploadedFiles() : null;
    // Attachments are set only when files exist; one uploaded file becomes one
    // TaskAttachmentsModel built from its name, extension and id.
    if (list != null && !list.isEmpty()) {
      int length = list.size();
      if (length > 0) {
        int index = 0;

        ArrayList<TaskAttachmentsModel> listAttachment = new ArrayList();
        do {
          FileTrackingWorkflowDocumentModel itemFile = list.get(index);

          String fileName = itemFile.getFileName();
          String fileExt = itemFile.getFileExt();
          String fileId = itemFile.getID();
          TaskAttachmentsModel attachment = new TaskAttachmentsModel(fileName, fileExt, fileId);
          listAttachment.add(attachment);
          ++index;

        } while (index < length);

        request.setAttachments(listAttachment);
      }
    }

    // Sent through the Retrofit task client instead of SurePortalService, on the io scheduler,
    // with the reply handled on the main thread.
    ApiHelper.createTaskRetrofit(activity.appContext)
        .create(SurePortalApi.class)
        .approveReturnedTask(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ApproveReturnStatusObserver(activity));
  }

  /**
   * Static accessor; userList is never assigned in this class, so it may return null.
   */
  public static final ArrayList getUserList(ApproveReturnActivity activity) {
    return activity.userList;
  }

  /**
   * Map from view id to view, created on the first lookup.
   */
  public HashMap viewCache;

  // Caches findViewById results by view id.
  public View findCachedView(int toastId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View obj = (View) this.viewCache.get(toastId);
    // A missing id stores null, so that id is searched again on each call.
    if (obj == null) {
      obj = findViewById(toastId);
      this.viewCache.put(toastId, obj);
    }

    return obj;
  }

  /**
   * Same as findCachedView (the name callers use).
   */
  public View _$_findCachedViewById(int id) {
      // Alias that shares findCachedView's cache.
      return findCachedView(id);
  }
}
