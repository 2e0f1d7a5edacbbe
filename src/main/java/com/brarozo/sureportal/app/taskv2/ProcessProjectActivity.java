/*
 * Lets the user update a project's status, completion percentage and content, with attachments.
 * initViews2 styles the status spinner and reads ID_PROJECT. initData fills the spinner with three
 * status options after a 500 ms delay and attaches the back, attachment, update and seek-bar
 * listeners. submitUpdate, also reachable through the static callSubmitUpdate, gathers the form
 * into a ProcessProjectRequest, posts it on the io scheduler, then decrypts and parses the reply
 * on the main thread. A reply with a matching status whose data is true sets RESULT_OK and
 * finishes the activity; every other outcome shows the same warning toast.
 */
package com.brarozo.sureportal.app.taskv2;

import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.resources.ViewIds;
import app.rx.ProcessProjectProgressListener;
import app.text.UiHelper;
import app.ui.spinner.SpinnerItem;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningResponse;
import com.brarozo.sureportal.models.taskv2.ProcessProjectRequest;
import com.brarozo.sureportal.models.taskv2.UploadAttachmentModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.core.content.ContextCompat;

import unnamed.ProjectClickListener;

public final class ProcessProjectActivity extends BaseActivity {

    /**
     * Lazily created id-to-view map behind findCachedViewById, shared by every lookup in this
     * activity.
     */
    public HashMap viewCache;
    /**
     * Replaced as a whole by onActivityResult; submitUpdate sends one server-name_local-name
     * string per entry.
     */
    public ArrayList<UploadAttachmentModel> attachments = new ArrayList<>();
    /**
     * Empty until initViews2 reads ID_PROJECT, and null if that extra is absent.
     */
    public String projectId = "";

    /**
     * Static form of submitUpdate that takes the activity as an argument.
     */
    public static final void callSubmitUpdate(ProcessProjectActivity activity) {
        activity.submitUpdate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_project;
    }

    @Override
    public void initViews2() {
        // Same status bar handling as ProcessActivity: API 21 and later only, with all other
        // visibility flags replaced by the light status bar flag.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBgWhite2));
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
        }
        ((SPSpinnerView) findCachedViewById(ViewIds.sp_status)).setColorIcon(appContext.getResources().getColor(R.color.colorPrimary));
        ((SPSpinnerView) findCachedViewById(ViewIds.sp_status)).setColorText(appContext.getResources().getColor(R.color.colorBlack1));
        ((SPSpinnerView) findCachedViewById(ViewIds.sp_status)).setBackground(R.drawable.bg_edittext_task_two);
        // projectId is read here during view setup rather than in initData, and submitUpdate sends
        // it as it stands.
        projectId = getIntent().getStringExtra("ID_PROJECT");
    }

    @Override
    public void initData() {
        // The spinner is filled 500 ms later on a Handler bound to the calling thread's looper;
        // until then it has no items, and a submit in that window reads a spinner with no
        // selection.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<SpinnerItem> list = new ArrayList<>();
                // Each item pairs a label with a numeric code, 0, 3 or 4; submitUpdate parses the
                // selected code, so choosing the second item sends status 3.
                list.add(new SpinnerItem("Mới", "0"));
                list.add(new SpinnerItem("Đang xử lý", "3"));
                list.add(new SpinnerItem("Kết thúc", "4"));
                ((SPSpinnerView) findCachedViewById(ViewIds.sp_status)).setItemList(
                        list,
                        getString(R.string.text_task_homenew_status),
                        getSupportFragmentManager()
                );
            }
        }, 500);
        ((ImageView) findCachedViewById(ViewIds.img_back)).setOnClickListener(new ProjectClickListener(0, this));
        ((RelativeLayout) findCachedViewById(ViewIds.layout_attachment)).setOnClickListener(new ProjectClickListener(1, this));
        ((TextView) findCachedViewById(ViewIds.txt_update)).setOnClickListener(new ProjectClickListener(2, this));
        ((SeekBar) findCachedViewById(ViewIds.sb_complete)).setOnSeekBarChangeListener(new ProcessProjectProgressListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a result other than RESULT_OK, leaves attachments and the
        // label untouched.
        super.onActivityResult(requestCode, resultCode, data);
        // 257: result of the attachment picker
        if (resultCode == Activity.RESULT_OK && requestCode == 257) {
            attachments = data.getParcelableArrayListExtra("DATA_LIST_ATTACHMENT");
            // Two attachments, for example, append 2 then " đính kèm" to the label's builder; an
            // empty list clears the text.
            if (attachments.size() > 0) {
                TextView attachmentView = (TextView) findCachedViewById(ViewIds.txt_attachment);
                attachmentView.setText(UiHelper.newBuilder(attachmentView, "txt_attachment").append(String.valueOf(attachments.size())).append(" đính kèm").toString());
            } else {
                ((TextView) findCachedViewById(ViewIds.txt_attachment)).setText("");
            }
        }

    }

    /**
     * Builds the request from the current form and sends it; the progress indicator shown here is
     * hidden in onError, and in onNext unless the activity is already destroyed.
     */
    public final void submitUpdate() {
        final ArrayList<String> listFiles = new ArrayList<>();
        // Each file becomes server name, underscore, local name; for example, a1 and doc.pdf give
        // a1_doc.pdf.
        if (attachments.size() > 0) {
            for (UploadAttachmentModel attachmentModel : attachments) {
                listFiles.add(attachmentModel.getNameFileOnServer() + "_" + attachmentModel.getNameFileOnLocal());
            }
        }
        int percentNumber = ((SeekBar) findCachedViewById(ViewIds.sb_complete)).getProgress();
        // The selected value must parse as an int, which holds for the three codes added in
        // initData; a non-numeric value throws NumberFormatException before any request is made.
        int status = Integer.parseInt(((SPSpinnerView) findCachedViewById(ViewIds.sp_status)).getItemSelected().value);
        String content = UiHelper.textOf((EditText) findCachedViewById(ViewIds.edt_content), "edt_content");
        ProcessProjectRequest request = new ProcessProjectRequest(listFiles, projectId, percentNumber, status, content);
        showProgress();
        ApiHelper.createTaskRetrofit(appContext)
                .create(SurePortalApi.class)
                .processProject(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // The reply string is decrypted with AppUtils.decryptPayload and then
                        // parsed by Gson; this happens before the destroyed check, so parsing runs
                        // even when the result is then dropped.
                        Gson gson = new Gson();
                        PostAssignTaskTrackingPlanningResponse response = gson.fromJson(AppUtils.decryptPayload(s), PostAssignTaskTrackingPlanningResponse.class);
                        // A destroyed activity returns without hiding the progress indicator or
                        // showing any toast.
                        if (isDestroyed()) {
                            return;
                        }
                        hideProgress();
                        if (response != null) {
                            int status = response.getStatus();
                            // STATUS_OK is checked for null first because comparing it with the
                            // int status unboxes it; a null code counts as failure.
                            if (ResponseCodes.STATUS_OK != null && status == ResponseCodes.STATUS_OK) {
                                // A matching status is still a failure unless getData() is true.
                                if (response.getData()) {
                                    AppUtils.showShortToast(appContext, getString(R.string.text_homenew_update_status_project_success));
                                    // RESULT_OK is set before finish so that the screen that
                                    // started this activity receives it.
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                } else {
                                    AppUtils.showShortToast(appContext, getString(R.string.text_common_warning_xayraloi));
                                }
                            } else {
                                AppUtils.showShortToast(appContext, getString(R.string.text_common_warning_xayraloi));
                            }
                        } else {
                            AppUtils.showShortToast(appContext, getString(R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or stream error shows the warning and hides the progress,
                        // with no destroyed check.
                        AppUtils.showShortToast(appContext, getString(R.string.text_common_warning_xayraloi));
                        hideProgress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    // Looks up a view once and keeps it for later calls.
    public View findCachedViewById(int id) {
        // Created on first use.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A miss stores whatever findViewById returns, so a null entry is looked up again next
        // time.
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
