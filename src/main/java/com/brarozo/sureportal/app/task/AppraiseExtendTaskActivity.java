/*
 * Drives a task-appraisal screen for extended tasks. initViews2 reads the selected task from the
 * intent extra "DATA_ITEM_TASK". initData uses that task's project id to fetch the appraise-extend
 * list, hands the reply to AppraiseListObserver, and gives this activity to listener objects on
 * the spinners, the continue and cancel switches, the header and the two attachment layouts.
 * submitAppraise turns the switch states, the comment text, taskItemId, taskItemAssignId and any
 * uploaded files into one AppraiseTaskItemRequest sent through SurePortalService. All views are
 * fetched through findCachedView.
 */
package com.brarozo.sureportal.app.task;

import app.adapter.ColorSpinnerAdapter;
import app.base2.BaseActivity;
import app.task.callbacks.AppraiseItemSelectListener;
import app.task.callbacks.AppraiseHeaderListener;
import app.task.callbacks.AppraiseItemSelectedListener;
import app.task.callbacks.AppraiseListObserver;
import app.task.callbacks.AppraiseTaskSubmitObserver;
import app.resources.ViewIds;
import app.data.SurePortalService;
import app.util.LocalizedStrings;
import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import unnamed.AppraiseExtendSwitchListener;
import unnamed.AppraiseAttachmentClickListener2;

public final class AppraiseExtendTaskActivity extends BaseActivity {

  public ArrayList<SPSpinnerModel> spinnerItems;

  public ColorSpinnerAdapter taskAdapter;

  /**
   * Starts empty and is never assigned in this class; whatever it holds at submit time is copied
   * into the request.
   */
  public String taskItemId = "";

  public String taskItemAssignId = "";

  public List<? extends GetTaskItemModel> taskItems;

  public List<? extends GetListAppraiseByUserModel> appraiseUsers;

  public ColorSpinnerAdapter userAdapter;

  /**
   * Returned by getUserList; this class never assigns it, so it may be null.
   */
  public ArrayList<SPSpinnerModel> userList;

  /**
   * Found by tag "fragment_upload" in initData; stays null when no fragment carries that tag, and
   * then submit sends no attachments.
   */
  public UploadAttachFileFragment attachFragment;

  public ItemTaskSelectModel itemTask;

  @Override
  public int getLayoutId() {
    return R.layout.activity_appraise_task;
  }

  @Override
  public void initViews2() {
    // getParcelableExtra returns null when the extra is missing, and initData then throws a
    // NullPointerException at getProjectId.
    itemTask = getIntent().getParcelableExtra("DATA_ITEM_TASK");
  }

  @Override
  public void initData() {
    attachFragment = (UploadAttachFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_upload");
    Context context = appContext;
    String str = this.itemTask.getProjectId();
    GetListAppraiseByUserRequest request = new GetListAppraiseByUserRequest(str);

    // The request runs on the RxJava io scheduler and the reply arrives on the main thread, so the
    // observer may update views.
    ApiHelper.createTaskRetrofit(context)
        .create(SurePortalApi.class)
        .getListAppraiseExtendByUser(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new AppraiseListObserver(this));

    // findViewById yields null for an id not in the layout, hence the check; the switches, header
    // and layouts below are cast and used without one.
    Spinner spinner = (Spinner) findCachedView(ViewIds.spinnerTask);
    if (spinner != null) {
      spinner.setOnItemSelectedListener(new AppraiseItemSelectedListener(this));
    }

    Spinner spinnerUser = (Spinner) findCachedView(ViewIds.spinnerUser);
    if (spinnerUser != null) {
      spinnerUser.setOnItemSelectedListener(new AppraiseItemSelectListener(this));
    }

    ((SPSwitchView) findCachedView(ViewIds.switchContinute))
        .setOnCheckedChangeListener(new AppraiseExtendSwitchListener(0, this));

    ((SPSwitchView) findCachedView(ViewIds.switchCancel))
        .setOnCheckedChangeListener(new AppraiseExtendSwitchListener(1, this));

    ((SPHeader) findCachedView(ViewIds.spHeader))
        .setOnSpHeaderListener(new AppraiseHeaderListener(this));

    ((LinearLayout) findCachedView(ViewIds.layoutChildAttachment))
        .setOnClickListener(new AppraiseAttachmentClickListener2(0, this));

    ((LinearLayout) findCachedView(ViewIds.layoutParentAttachment))
        .setOnClickListener(new AppraiseAttachmentClickListener2(1, this));
  }

  /**
   * Static submit routine that takes the activity explicitly; a failed switch check ends it with a
   * toast before anything is sent.
   */
  public static final void submitAppraise(AppraiseExtendTaskActivity activity) {
    SPSwitchView view = (SPSwitchView) activity.findCachedView(ViewIds.switchContinute);
    // One of the two switches has to be on before the request is sent.
    boolean noActionSelected;
    // Trace: with continue on, the cancel switch is not read. With continue off, cancel decides,
    // and both off gives noActionSelected = true.
    if (view.isChecked()) {
      noActionSelected = false;
    } else {
      view = (SPSwitchView) activity.findCachedView(ViewIds.switchCancel);
      noActionSelected = !view.isChecked();
    }

    if (noActionSelected) {
      Context context = activity.appContext;
      AppUtils.showInfoToast(
          context, LocalizedStrings.getLocalizedString(context, R.string.text_task_appraisetask_chuachonxuly));
    } else {
      // The progress indicator appears only once the switch check has passed.
      activity.showProgress();
      AppraiseTaskItemRequest request = new AppraiseTaskItemRequest();
      ItemTaskSelectModel item = activity.itemTask;
      request.setProjectId(item.getProjectId());
      request.setTaskItemId(activity.taskItemId);
      request.setTaskItemAssignId(activity.taskItemAssignId);
      SPSwitchView continueView = (SPSwitchView) activity.findCachedView(ViewIds.switchContinute);

      // Action is 1 when continue is on and 0 otherwise, which after the check means cancel is on.
      request.setAction(continueView.isChecked() ? 1 : 0);
      EditText editText = (EditText) activity.findCachedView(ViewIds.text_task_appraisetask_ykien);
      String commentMessage = editText.getText().toString();
      request.setDescription(commentMessage);

      UploadAttachFileFragment fragment = activity.attachFragment;
      // A missing fragment is treated like an empty upload list.
      ArrayList<FileTrackingWorkflowDocumentModel> list = fragment != null ? fragment.getUploadedFiles() : null;
      // Attachments are set only for a non-empty list. With two uploaded files, the request gets
      // two TaskAttachmentsModel entries in the same order, each built from name, extension and
      // id.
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

      // The outcome goes to AppraiseTaskSubmitObserver, which is given the activity.
      SurePortalService.appraiseTaskItem2(activity.appContext, request)
          .subscribe(new AppraiseTaskSubmitObserver(activity));
    }
  }

  public static final ArrayList getUserList(AppraiseExtendTaskActivity activity) {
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
    // A null result is stored too, but get returns null for it again, so an id absent from the
    // layout is searched on every call.
    if (obj == null) {
      obj = findViewById(toastId);
      this.viewCache.put(toastId, obj);
    }

    return obj;
  }
}
