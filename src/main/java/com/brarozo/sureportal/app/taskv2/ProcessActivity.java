/*
 * Drives a task-processing form. initData reads the project and task ids from the intent and asks
 * the API for the task's processing data, handing the reply to ProcessDataObserver. It then
 * attaches listeners to the back button, task spinner, four switches, completion seek bar,
 * attachment area and assign button. submitProcess turns the form into one tracking-document
 * request, mapping each checked switch to an action looked up by name in processData, and sends it
 * on the io scheduler with the result observed on the main thread. Attachments arrive through
 * onActivityResult, and every view lookup goes through a per-activity id-to-view cache.
 */
package com.brarozo.sureportal.app.taskv2;

import app.base2.BaseActivity;
import app.network2.ApiHelper;
import app.resources.ViewIds;
import app.rx.ProcessDataObserver;
import app.rx.ProcessProgressListener;
import app.rx.ProcessResultObserver;
import app.rx.ProcessSpinnerListener;
import app.text.UiHelper;
import app.util.AppUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.ProcessTaskActionModel;
import com.brarozo.sureportal.models.taskv2.ProcessTaskModel;
import com.brarozo.sureportal.models.taskv2.ProcessTaskRequest;
import com.brarozo.sureportal.models.taskv2.ProcessTaskToTrackingDocumentRequest;
import com.brarozo.sureportal.models.taskv2.UploadAttachmentModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.TaskDateTimeChoose;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.core.content.ContextCompat;

import unnamed.ProcessActionClickListener;
import unnamed.ProcessSwitchListener;

public final class ProcessActivity extends BaseActivity {

    /**
     * Lazily created id-to-view map behind findCachedViewById; it is a raw HashMap, so ids are
     * boxed as keys and values are cast back to View on read.
     */
    public HashMap viewCache;
    public String projectId = "";
    /**
     * Holds the tracking documents and the available actions; this class only reads it, and
     * submitProcess and findActionByClassName throw a NullPointerException while it is still null.
     */
    public ProcessTaskModel processData;
    /**
     * Replaced as a whole by onActivityResult; submitProcess sends one server-name_local-name
     * string per entry.
     */
    public ArrayList<UploadAttachmentModel> attachments = new ArrayList<>();
    /**
     * Stays an empty string when the intent has no ID_TASK extra, and that empty string is what
     * goes into the ProcessTaskRequest.
     */
    public String taskId = "";

    /**
     * Static accessor that does no check, so it returns null until processData is set.
     */
    public static final ProcessTaskModel getProcessData(ProcessActivity activity) {
        return activity.processData;
    }

    /**
     * Static entry point that reads the whole form from the given activity, builds a
     * ProcessTaskToTrackingDocumentRequest and posts it; the spinner's selected position must
     * index into processData's tracking documents, or the get calls throw an
     * IndexOutOfBoundsException before any request is sent.
     */
    public static final void submitProcess(ProcessActivity activity) {
        String contentProcess = UiHelper.textOf((EditText) activity.findCachedViewById(ViewIds.edt_content_process), "edt_content_process");
        String trouble = UiHelper.textOf((EditText) activity.findCachedViewById(ViewIds.edt_trouble), "edt_trouble");
        Switch extendSwitch = (Switch) activity.findCachedViewById(ViewIds.sw_extend);
        String extendDate;
        // The extend date is formatted with the yyyy/MM/dd HH:mm pattern only while sw_extend is
        // on; otherwise an empty string is sent.
        if (extendSwitch.isChecked()) {
            extendDate = AppUtils.formatDate(((TaskDateTimeChoose) activity.findCachedViewById(ViewIds.wg_extend)).getDateChoose(), "yyyy/MM/dd HH:mm");
        } else {
            extendDate = "";
        }
        // Actions are appended in a fixed order: process, then report or finish, then extend, then
        // cancel, whatever order the switches were toggled in.
        ArrayList<ProcessTaskActionModel> actions = new ArrayList<>();
        Switch processingSwitch = (Switch) activity.findCachedViewById(ViewIds.sw_processing);
        if (processingSwitch.isChecked()) {
            ProcessTaskActionModel action = activity.findActionByClassName("process");
            // setIsSelected marks the shared model object inside processData, and nothing in this
            // class clears the flag again; a missing action name makes the NullPointerException
            // below abort the submit before showProgress, so no request is made.
            if (action != null) {
                action.setIsSelected(true);
            }
            if (action == null) {
                throw new NullPointerException();
            }
            actions.add(action);
        }
        Switch reportSwitch = (Switch) activity.findCachedViewById(ViewIds.sw_report);
        if (reportSwitch.isChecked()) {
            // The action name depends on the selected tracking document: getIsReport() true gives
            // report, false gives finish, so a selected document with isReport false looks up the
            // finish action.
            ProcessTaskActionModel action = activity.findActionByClassName(activity.processData.getTrackingDocuments()
                    .get(((SPSpinnerView) activity.findCachedViewById(ViewIds.sp_task)).getPositionSelected()).getIsReport() ? "report"
                    : "finish");
            // Same marking and missing-action abort as the process block above.
            if (action != null) {
                action.setIsSelected(true);
            }
            if (action == null) {
                throw new NullPointerException();
            }
            actions.add(action);
        }
        // Reads the same sw_extend switch as the date above, so the extend action is added exactly
        // when the extend date was formatted.
        Switch extendActionSwitch = (Switch) activity.findCachedViewById(ViewIds.sw_extend);
        if (extendActionSwitch.isChecked()) {
            ProcessTaskActionModel action = activity.findActionByClassName("extend");
            if (action != null) {
                action.setIsSelected(true);
            }
            if (action == null) {
                throw new NullPointerException();
            }
            actions.add(action);
        }
        Switch finishSwitch = (Switch) activity.findCachedViewById(ViewIds.sw_finish);
        // sw_finish is the return request ("Xin trả lại"): it adds the "cancel" action.
        if (finishSwitch.isChecked()) {
            ProcessTaskActionModel action = activity.findActionByClassName("cancel");
            if (action != null) {
                action.setIsSelected(true);
            }
            if (action == null) {
                throw new NullPointerException();
            }
            actions.add(action);
        }
        String offer = UiHelper.textOf((EditText) activity.findCachedViewById(ViewIds.edt_offer), "edt_offer");
        String reason = UiHelper.textOf((EditText) activity.findCachedViewById(ViewIds.edt_reason), "edt_reason");
        // trackingDocumentId and docId both come from the tracking document at the spinner's
        // current position, so they describe the same document.
        String trackingDocumentId = activity.processData.getTrackingDocuments()
                .get(((SPSpinnerView) activity.findCachedViewById(ViewIds.sp_task)).getPositionSelected()).getID();
        SeekBar completeBar = (SeekBar) activity.findCachedViewById(ViewIds.sb_complete);
        // Completion is sent as the raw SeekBar value, between 0 and the bar's max.
        int progress = completeBar.getProgress();
        String reasonReturn = UiHelper.textOf((EditText) activity.findCachedViewById(ViewIds.edt_reason_return), "edt_reason_return");
        String docId = activity.processData.getTrackingDocuments()
                .get(((SPSpinnerView) activity.findCachedViewById(ViewIds.sp_task)).getPositionSelected()).getDocID();
        ArrayList<String> fileNames = new ArrayList<>();
        // Each attachment becomes its server name, an underscore and its local name; for example,
        // a1 and doc.pdf give a1_doc.pdf, and an empty list sends no file names.
        if (activity.attachments.size() > 0) {
            for (UploadAttachmentModel attachment : activity.attachments) {
                fileNames.add(attachment.getNameFileOnServer() + "_" + attachment.getNameFileOnLocal());
            }
        }
        // Argument order must match the constructor's parameter order; the two false literals are
        // passed unchanged on every submit.
        ProcessTaskToTrackingDocumentRequest request = new ProcessTaskToTrackingDocumentRequest(fileNames, reasonReturn, contentProcess, docId,
                reason, false, false, progress, trouble, actions, offer, extendDate, trackingDocumentId);
        // The progress indicator is shown before the call; the request runs on the io scheduler,
        // and ProcessResultObserver, which gets this activity, receives the result on the main
        // thread.
        activity.showProgress();
        ApiHelper.createTaskRetrofit(activity.appContext).create(SurePortalApi.class).processTaskToTrackingDocument(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProcessResultObserver(activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_taskv2;
    }

    @Override
    public void initViews2() {
        // On API 21 and later the status bar is recoloured and the light status bar flag is set;
        // setSystemUiVisibility replaces all other visibility flags with this one, and the light
        // flag only takes effect from API 23.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBgWhite2));
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
        }
        ((SPSpinnerView) findCachedViewById(ViewIds.sp_task)).setColorIcon(appContext.getResources().getColor(R.color.colorPrimary));
        ((SPSpinnerView) findCachedViewById(ViewIds.sp_task)).setColorText(appContext.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView) findCachedViewById(ViewIds.sp_task)).setBackground(R.drawable.bg_edittext_task_two);

        ((TaskDateTimeChoose) findCachedViewById(ViewIds.wg_extend)).setFragmentManager(getSupportFragmentManager());
        ((TaskDateTimeChoose) findCachedViewById(ViewIds.wg_extend)).setBackground(R.drawable.bg_edittext_task_two);
        ((TaskDateTimeChoose) findCachedViewById(ViewIds.wg_extend)).setColorIcon(appContext.getResources().getColor(R.color.colorPrimary));
        ((TaskDateTimeChoose) findCachedViewById(ViewIds.wg_extend)).setColorText(appContext.getResources().getColor(R.color.colorBlack1));
    }

    /**
     * The ids are read first because the processTask request below needs them; projectId is null
     * if the ID_PROJECT extra is missing. Each switch gets a ProcessSwitchListener with its own
     * index, 0 to 3 for processing, report, extend and finish, and the click listeners use 0 to 2
     * for back, attachment and assign.
     */
    @Override
    public void initData() {
        projectId = getIntent().getStringExtra("ID_PROJECT");
        if (getIntent().hasExtra("ID_TASK")) {
            taskId = getIntent().getStringExtra("ID_TASK");
        }
        SurePortalApi api = ApiHelper.createTaskRetrofit(appContext).create(SurePortalApi.class);
        // The third request argument is always an empty string here.
        ProcessTaskRequest request = new ProcessTaskRequest(taskId, projectId, "");
        api.processTask(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProcessDataObserver(this));

        ((ImageView) findCachedViewById(ViewIds.img_back)).setOnClickListener(new ProcessActionClickListener(0, this));
        ((SPSpinnerView) findCachedViewById(ViewIds.sp_task)).setListener(new ProcessSpinnerListener(this));

        ((Switch) findCachedViewById(ViewIds.sw_processing)).setOnCheckedChangeListener(new ProcessSwitchListener(0, this));
        ((Switch) findCachedViewById(ViewIds.sw_report)).setOnCheckedChangeListener(new ProcessSwitchListener(1, this));
        ((Switch) findCachedViewById(ViewIds.sw_extend)).setOnCheckedChangeListener(new ProcessSwitchListener(2, this));
        ((Switch) findCachedViewById(ViewIds.sw_finish)).setOnCheckedChangeListener(new ProcessSwitchListener(3, this));
        ((SeekBar) findCachedViewById(ViewIds.sb_complete)).setOnSeekBarChangeListener(new ProcessProgressListener(this));

        ((RelativeLayout) findCachedViewById(ViewIds.layout_attachment)).setOnClickListener(new ProcessActionClickListener(1, this));
        ((TextView) findCachedViewById(ViewIds.txt_assign)).setOnClickListener(new ProcessActionClickListener(2, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a result other than RESULT_OK, leaves attachments and the
        // label unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // 257: result of the attachment picker
        if (resultCode == Activity.RESULT_OK && requestCode == 257) {
            attachments = data.getParcelableArrayListExtra("DATA_LIST_ATTACHMENT");
            // A non-empty list appends its count and then " đính kèm" to the builder made from the
            // label, so three attachments append 3 then " đính kèm"; an empty list clears the
            // label.
            if (attachments.size() > 0) {
                TextView attachmentView = (TextView) findCachedViewById(ViewIds.txt_attachment);
                attachmentView.setText(UiHelper.newBuilder(attachmentView, "txt_attachment").append(String.valueOf(attachments.size())).append(" đính kèm").toString());
            } else {
                ((TextView) findCachedViewById(ViewIds.txt_attachment)).setText("");
            }
        }

    }

    /**
     * Scans processData's actions for an exact, case-sensitive class name; the first match wins
     * when names repeat, and null comes back when none matches, which submitProcess turns into a
     * NullPointerException.
     */
    public final ProcessTaskActionModel findActionByClassName(String className) {
        ProcessTaskActionModel action = null;
        for (ProcessTaskActionModel actionModel : processData.getProcessTaskActions()) {
            if (actionModel.getClassName().equals(className)) {
                action = actionModel;
                break;
            }
        }
        return action;
    }

    // Looks up a view once and keeps it for later calls.
    public View findCachedViewById(int id) {
        // The map is created on first use, so the first lookup can come from any method.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A miss calls findViewById and stores the result even if it is null, so a null entry is
        // looked up again on the next call rather than reused.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Same as findCachedViewById (the name callers use).
     */
    public View getViewById(int id) {
        return findCachedViewById(id);
    }
}
