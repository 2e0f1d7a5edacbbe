/*
 * Drives the task appraisal screen. initViews2 looks up the "fragment_upload" fragment and reads
 * the selected task from the "DATA_ITEM_TASK" intent extra. initData fetches the appraise list for
 * that task's project, hands the reply to AppraiseTaskListObserver, and wires listener objects to
 * the spinners, the continue and cancel switches, the header and the two attachment layouts.
 * submitAppraise checks that a switch is on and that the percent field parses, then sends an
 * AppraiseTaskItemRequest with the ids, action, comment, percent and uploaded files. Views are
 * reached through findCachedView or its alias _$_findCachedViewById.
 */
package com.brarozo.sureportal.app.task;

import app.adapter.ColorSpinnerAdapter;
import app.base2.BaseActivity;
import app.task.callbacks.AppraiseStatusCallback;
import app.task.callbacks.AppraiseTaskUserSelectListener;
import app.task.callbacks.AppraiseTaskHeaderListener;
import app.task.callbacks.AppraiseTaskListObserver;
import app.task.callbacks.AppraiseTaskItemSelectListener;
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

import unnamed.AppraiseAttachmentClickListener;
import unnamed.AppraiseTaskSwitchListener;

public final class AppraiseTaskActivity extends BaseActivity {
  public ArrayList<SPSpinnerModel> spinnerItems;

  public ColorSpinnerAdapter taskAdapter;

  /**
   * Starts empty and is never assigned in this class; its value at submit time goes into the
   * request unchanged.
   */
  public String taskItemId = "";

  public String taskItemAssignId = "";

  public List<? extends GetTaskItemModel> taskItems;

  public List<? extends GetListAppraiseByUserModel> appraiseUsers;

  public ColorSpinnerAdapter userAdapter;

  public ArrayList<SPSpinnerModel> userList;

  /**
   * Looked up in both initViews2 and initData; null when no fragment has the tag, and then no
   * attachments are sent.
   */
  public UploadAttachFileFragment attachFragment;

  public ItemTaskSelectModel itemTask;

  @Override
  public int getLayoutId() {
    return R.layout.activity_appraise_task;
  }

  @Override
  public void initViews2() {
    attachFragment = (UploadAttachFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_upload");
    // Without the extra this is null, and initData's getProjectId call throws a
    // NullPointerException.
    itemTask = getIntent().getParcelableExtra("DATA_ITEM_TASK");
  }

  @Override
  public void initData() {
    // Replaces the value found in initViews2 with a new lookup by the same tag.
    attachFragment = (UploadAttachFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_upload");

    Context context = appContext;
    String str = this.itemTask.getProjectId();
    GetListAppraiseByUserRequest request = new GetListAppraiseByUserRequest(str);

    // Fetched on the io scheduler and observed on the main thread, so the observer can touch
    // views.
    ApiHelper.createTaskRetrofit(context)
        .create(SurePortalApi.class)
        .getListAppraiseByUser(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new AppraiseTaskListObserver(this));

    // Null-checked because findViewById returns null for an id not in the layout; the later casts
    // assume their views exist.
    Spinner spinner = (Spinner) findCachedView(ViewIds.spinnerTask);
    if (spinner != null) {
      spinner.setOnItemSelectedListener(new AppraiseTaskItemSelectListener(this));
    }

    Spinner spinnerUser = (Spinner) findCachedView(ViewIds.spinnerUser);
    if (spinnerUser != null) {
      spinnerUser.setOnItemSelectedListener(new AppraiseTaskUserSelectListener(this));
    }

    ((SPSwitchView) findCachedView(ViewIds.switchContinute))
        .setOnCheckedChangeListener(new AppraiseTaskSwitchListener(0, this));

    ((SPSwitchView) findCachedView(ViewIds.switchCancel))
        .setOnCheckedChangeListener(new AppraiseTaskSwitchListener(1, this));

    ((SPHeader) findCachedView(ViewIds.spHeader))
        .setOnSpHeaderListener(new AppraiseTaskHeaderListener(this));

    ((LinearLayout) findCachedView(ViewIds.layoutChildAttachment))
        .setOnClickListener(new AppraiseAttachmentClickListener(0, this));

    ((LinearLayout) findCachedView(ViewIds.layoutParentAttachment))
        .setOnClickListener(new AppraiseAttachmentClickListener(1, this));
  }

  /**
   * Static submit routine; the switch check and the percent parse can each end it with a toast
   * before anything is sent.
   */
  public static final void submitAppraise(AppraiseTaskActivity activity) {
    SPSwitchView view = (SPSwitchView) activity.findCachedView(ViewIds.switchContinute);
    // One of the two switches has to be on before the request is sent.
    boolean noActionSelected;
    // Trace: continue on proceeds, and continue off with cancel on also proceeds. With both off, a
    // toast is shown and nothing is sent.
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
      AppraiseTaskItemRequest request = new AppraiseTaskItemRequest();
      ItemTaskSelectModel itemTask = activity.itemTask;
      request.setProjectId(itemTask.getProjectId());
      request.setTaskItemId(activity.taskItemId);
      request.setTaskItemAssignId(activity.taskItemAssignId);

      SPSwitchView continueView = (SPSwitchView) activity.findCachedView(ViewIds.switchContinute);

      // 1 when continue is on, otherwise 0, which after the check means cancel is on.
      request.setAction(continueView.isChecked() ? 1 : 0);

      EditText editText = (EditText) activity.findCachedView(ViewIds.text_task_appraisetask_ykien);

      String commentMessage = editText.getText().toString();
      request.setDescription(commentMessage);

      // An empty percent field counts as 0.
      CharSequence percentText = ((EditText) activity.findCachedView(ViewIds.edt_percent_complete)).getText();
      // Null or zero-length text gives 0.0; whitespace-only text is not empty here, so it reaches
      // the parser, which rejects it.
      boolean percentEmpty = percentText == null || percentText.length() == 0;

      Double percentFinish;
      if (percentEmpty) {
        percentFinish = 0.0D;
      } else {
        // The typed text is sent as parsed, so "62.5" becomes 62.5; no bounds are applied to the
        // value.
        // Text the parser rejects stops the submit with the invalid-percent warning.
        try {
          // Double.parseDouble trims surrounding whitespace, so " 40 " gives 40.0. It also accepts
          // forms such as "1e2", which gives 100.0.
          percentFinish = Double.parseDouble(((EditText) activity.findCachedView(ViewIds.edt_percent_complete)).getText().toString());
        } catch (NumberFormatException e) {
          AppUtils.showInfoToast(activity.appContext, LocalizedStrings.getLocalizedString(
              activity.appContext, R.string.text_document_processdocument_tylekhonghople));
          // showProgress has not run yet, so returning here leaves no progress indicator to
          // dismiss.
          return;
        }
      }

      request.setPercentFinish(percentFinish.doubleValue());

      // Shown only after both checks pass, just before attachments are gathered and the request is
      // sent.
      activity.showProgress();

      UploadAttachFileFragment fragment = activity.attachFragment;
      // A missing fragment counts as no uploads.
      ArrayList<FileTrackingWorkflowDocumentModel> list = fragment != null ? fragment.getUploadedFiles() : null;
      // Attachments are set only when files exist. Three uploaded files become three
      // TaskAttachmentsModel entries, in order, from each file's name, extension and id.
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

      // The reply goes to AppraiseStatusCallback, which is given the activity.
      SurePortalService.appraiseTaskItem2(activity.appContext, request)
          .subscribe(new AppraiseStatusCallback(activity));
    }
  }

  /**
   * Static accessor for userList, which this class never assigns, so it may return null.
   */
  public static final ArrayList getUserList(AppraiseTaskActivity activity) {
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
    // A missing id stores null, and get returns null for it next time, so such ids are searched on
    // every call.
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
      // Delegates to findCachedView and shares its cache.
      return findCachedView(id);
  }
}
