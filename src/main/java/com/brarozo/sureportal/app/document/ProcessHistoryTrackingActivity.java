/*
 * Shows the processing history of one tracked document as a list. initViews2 binds the header and
 * list and reads the tracking and department ids from the launching intent. initData sends those
 * ids to getListTrackingWorkflowDocument, so it depends on initViews2 having run first. A
 * successful, non-empty reply is decrypted and passed through showHistory to setupAdapter, which
 * inserts author header rows before building the adapter. The adapter reports file taps back
 * through onViewFiles, which opens a single file, downloads it, or lists several in a dialog.
 */
package com.brarozo.sureportal.app.document;

import app.adapter.ProcessHistoryTrackingAdapter;
import app.base2.BaseActivity;
import app.util.AppUtils;
import app.util.DocumentDownloader;
import app.util.LocalizedStrings;
import app.util.StringUtils;
import app.ui.dialog.document.DocumentListDialog;
import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.network2.ApiHelper;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.os.Bundle;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.ProcessHistoryTrackingModel;
import com.brarozo.sureportal.models.document.ProcessHistoryTrackingRequest;
import com.brarozo.sureportal.models.document.ProcessHistoryTrackingRespone;
import com.brarozo.sureportal.models.home.FileDocumentsModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProcessHistoryTrackingActivity extends BaseActivity implements ProcessHistoryTrackingAdapter.FilesClickListener {
    public ProcessHistoryTrackingAdapter adapter;

    public SPHeader spHeader;
    public SPRecyclerView spRecyclerView;
    /**
     * Both ids come from the launching intent's extras and are passed unchanged to the request in
     * initData.
     */
    public String trackingId;
    public String departmentId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_history_document;
    }

    @Override
    public void initViews2() {
        spHeader = (SPHeader) findViewById(R.id.spHeader);
        spRecyclerView = (SPRecyclerView) findViewById(R.id.recyclerview);
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(this);
        layoutManager.setScrollingEnabled(true);
        spRecyclerView.setLayoutManager(layoutManager);

        // getExtras returns null when the intent carries no extras, so this line then throws
        // NullPointerException; a missing key only yields a null id.
        trackingId = getIntent().getExtras().getString("ID_TRACKING");
        departmentId = getIntent().getExtras().getString("DEPARTMENT_ID");

        spHeader.setTitleName(getString(R.string.text_processing_history));
        // Only the back button acts, closing the screen; the three right-side callbacks are left
        // empty.
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {

            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });
    }

    @Override
    public void initData() {
        ProcessHistoryTrackingRequest request = new ProcessHistoryTrackingRequest(departmentId, trackingId);

        SurePortalApi service = ApiHelper.createSurePortalRetrofit(this).create(SurePortalApi.class);
        // The request runs on the io scheduler and its callbacks on the main thread, so onNext and
        // onError may change views directly.
        service.getListTrackingWorkflowDocument(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        // The reply is decrypted before the destroyed check, with a new Gson each
                        // time.
                        ProcessHistoryTrackingRespone processHistoryTrackingRespone = (ProcessHistoryTrackingRespone) UiHelper.decryptModel(encryptedResponeModel, new Gson(), ProcessHistoryTrackingRespone.class);
                        if (!isDestroyed()) {
                            // Only a status equal to STATUS_OK with at least one item builds the
                            // list; a failed status, null data or an empty list removes the
                            // adapter. The size check also meets setupAdapter's need for a first
                            // element.
                            if (processHistoryTrackingRespone.getStatus() == ResponseCodes.STATUS_OK.intValue() && processHistoryTrackingRespone.getData() != null && processHistoryTrackingRespone.getData().size() > 0) {
                                ProcessHistoryTrackingActivity.showHistory(ProcessHistoryTrackingActivity.this, processHistoryTrackingRespone.getData());
                            } else {
                                spRecyclerView.setAdapter(null);
                            }

                        }
                    }

                    // Errors show a warning, and the list keeps whatever it showed before.
                    @Override
                    public void onError(Throwable e) {
                        if (!isDestroyed()) {
                            AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext, R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Precondition: the list has at least one item, or get(0) throws IndexOutOfBoundsException;
     * the caller in initData checks this first.
     */
    public final void setupAdapter(List<ProcessHistoryTrackingModel> processHistoryTrackingModelList) {
        try {
            List<ProcessHistoryTrackingModel> mList = new ArrayList<>();
            // A copy with an empty ID is inserted as a group header whenever the author changes
            ProcessHistoryTrackingModel processHistoryTrackingModel = (ProcessHistoryTrackingModel) processHistoryTrackingModelList.get(0).clone();
            processHistoryTrackingModel.setID("");
            mList.add(processHistoryTrackingModel);
            // Each item is compared only with the author of the latest header, so authors A, A, B,
            // A become header A, A, A, header B, B, header A, A: seven rows from four items.
            for (ProcessHistoryTrackingModel model : processHistoryTrackingModelList) {
                if (!model.getAuthorID().equals(processHistoryTrackingModel.getAuthorID())) {
                    processHistoryTrackingModel = (ProcessHistoryTrackingModel) model.clone();
                    processHistoryTrackingModel.setID("");
                    mList.add(processHistoryTrackingModel);
                }
                mList.add(model);
            }

            adapter = new ProcessHistoryTrackingAdapter(mList, this, getSupportFragmentManager());
            // Setting the listener routes the adapter's file taps to onViewFiles below.
            adapter.listener = this;
            spRecyclerView.setAdapter(adapter);
        } catch (CloneNotSupportedException e) {
            AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext, R.string.text_common_warning_xayraloi));
        }

    }

    @Override
    public void onViewFiles(List<ProcessHistoryTrackingModel.FilesBean> filesBeans) {
        // Exactly one file is opened or downloaded directly; any other count, zero included, goes
        // to the list dialog.
        if (filesBeans.size() == 1) {
            File file = new File(AppUtils.ensureDocumentsDir().concat("/").concat(filesBeans.get(0).getFileName()));
            // Presence on disk is checked under the name from StringUtils.toLocalFileName, not the
            // raw server name.
            if (AppUtils.documentExists(StringUtils.toLocalFileName(filesBeans.get(0).getFileName()))) {
                // The extension is compared with its leading dot in lower case, so ".PDF" also
                // opens in ViewDocumentActivity with the local file name; other types go to
                // AppUtils.openDocument with the raw name.
                if (filesBeans.get(0).getFileExt().toLowerCase().equals(".pdf")) {
                    Intent intent = new Intent(this, ViewDocumentActivity.class);
                    intent.putExtra("NAME_FILE_DOCUMENT", StringUtils.toLocalFileName(filesBeans.get(0).getFileName()));
                    startActivity(intent);
                } else {
                    AppUtils.openDocument(filesBeans.get(0).getFileName(), appContext);
                }
            } else {
                // A file not yet on disk is fetched by DocumentDownloader from its download link.
                new DocumentDownloader(this)
                        .downloadAttachment(filesBeans.get(0).getDownloadLink(), filesBeans.get(0).getFileName(),
                                filesBeans.get(0).getFileExt(), null);
            }
        } else {
            DocumentListDialog dialog = new DocumentListDialog();
            ArrayList<FileDocumentsModel> mList = new ArrayList<>();
            for (int i = 0; i < filesBeans.size(); i++) {
                // Each file becomes a FileDocumentsModel carrying its id, name, extension,
                // department id and download link, with an empty string in the fifth slot.
                mList.add(new FileDocumentsModel(filesBeans.get(i).getID(), filesBeans.get(i).getFileName(),
                        filesBeans.get(i).getFileExt(), filesBeans.get(i).getDeptID(), "", filesBeans.get(i).getDownloadLink()));
            }
            Bundle bundle = new Bundle();
            // The files reach the dialog through its arguments bundle under the key
            // LIST_DOCUMENT_DOWNLOAD.
            bundle.putParcelableArrayList("LIST_DOCUMENT_DOWNLOAD", mList);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), DocumentListDialog.class.getName());
        }
    }

    /**
     * Called from onNext to hand the decrypted list to setupAdapter; the raw List is passed on
     * unchecked.
     */
    public static void showHistory(ProcessHistoryTrackingActivity activity, List it) {
        activity.setupAdapter(it);
    }
}
