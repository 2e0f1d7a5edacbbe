/*
 * Shows one document's revision history and the annexes of the chosen revision. setHistories
 * reverses the given list, writes its first entry into the header, builds a pop-up menu with one
 * item per revision, and loads that revision's annexes into the child SPFileMisaTor widget.
 * Picking a menu item repeats the header update and annex load for that index, so histories, menu
 * items and header stay in one order. loadAnnexes asks the server for the annexes of documentId
 * and one history id, then decrypts and parses the reply and refills the widget. openAnnex opens
 * an annex from local storage, or first downloads it with the session cookie.
 */
package com.brarozo.sureportal.views.fragments.business_workflow;

import app.base.BaseFragment;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;
import com.skydoves.powermenu.MenuAnimation;
import app.ui.misator.AttachmentDownloadListener;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.util.StringUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesByHistoryRequest;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesByHistoryResponse;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesModel;
import com.brarozo.sureportal.models.business_workflow.GetHistoriesWithRevisionModel;
import com.brarozo.sureportal.views.dialogs.business_workflow.VersionHistoryDialog;
import com.brarozo.sureportal.views.widgets.SPFileMisaTor;
import com.skydoves.powermenu.PowerMenu;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;

/**
 * Registered as the upload widget's callback in initViews and as the dialog's select listener in
 * onClick.
 */
public class VersionDetailMisaTorFragment extends BaseFragment implements
        SPFileMisaTor.IUploadFileMisaTor,
        VersionHistoryDialog.VersionSelectListener {

    public TextView tvVersion;
    public TextView tvName;
    public TextView tvLog;

    /**
     * Child widget that lists annexes; found by tag in initViews and refilled by loadAnnexes.
     */
    public SPFileMisaTor fileFragment;

    /**
     * Revisions in the order setHistories left them, so an index here equals a PowerMenu item
     * position.
     */
    public ArrayList<GetHistoriesWithRevisionModel> histories;
    /**
     * Must be set before loadAnnexes or openAnnex, which put it in the request and in the download
     * URL.
     */
    public String documentId;
    public PowerMenu powerMenu;
    /**
     * Sent to VersionHistoryDialog under LIST_VERSION_HISTORY; setHistories fills histories, not
     * this field.
     */
    public ArrayList<GetHistoriesWithRevisionModel> historyList;

    /**
     * Does nothing; annex changes reported by the widget are not stored here.
     */
    @Override
    public void onAnnexesChanged(boolean sync, ArrayList<AnnexGenerateModel> annexes) {

    }

    /**
     * Does nothing; attaching is switched off in initViews through setAllowAttach(false).
     */
    @Override
    public void onUploadFinished() {

    }

    /**
     * Bound to txt_version by the binding class; opens the history dialog with the list and the
     * selected index and makes this fragment receive the choice.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_version:
                VersionHistoryDialog fragment = new VersionHistoryDialog();
                fragment.selectListener = this;
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("LIST_VERSION_HISTORY", historyList);
                bundle.putInt("POSITION_ITEM", position);
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(), VersionHistoryDialog.class.getName());
                break;
        }
    }

    /**
     * Index handed to the dialog as POSITION_ITEM; the menu listener's own position parameter
     * shadows it rather than updating it.
     */
    public int position = 0;

    public VersionDetailMisaTorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_version_detail_business_workflow);
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);

        tvVersion = (TextView) root.findViewById(R.id.txt_version);
        tvName = (TextView) root.findViewById(R.id.txt_name);
        tvLog = (TextView) root.findViewById(R.id.txt_log);

        TextView tvTaoBoi = (TextView) root.findViewById(R.id.text_workflow_detailversion_taoboi);

        // The widget must already be attached under the tag fragment_upload; otherwise
        // findFragmentByTag returns null and the next call fails.
        fileFragment = (SPFileMisaTor) getChildFragmentManager().findFragmentByTag("fragment_upload");
        fileFragment.setUploadCallback(this);
        // The widget is used for display only: no procedure title and, below, no attaching.
        fileFragment.setProcedureTitleVisible(false);

        fileFragment.setAllowAttach(false);
    }

    /**
     * Needs initViews to have run and documentId to be set, because it writes to the text views
     * and calls loadAnnexes.
     */
    public void setHistories(ArrayList<GetHistoriesWithRevisionModel> histories) {
        // Reversed in place, so the caller's list changes too; for revisions [1, 2, 3] the header
        // shows 3 and the annexes of revision 3 load.
        Collections.reverse(histories);
        this.histories = histories;

        // An empty list leaves the header, the menu and the annexes as they were.
        if (histories != null && histories.size() > 0) {
            // Header text is the localized label, a space and the revision number, the same text
            // each menu item gets below.
            tvVersion.setText(LocalizedStrings.getLocalizedString(contextDagger, R.string.text_workflow_detailversion_phienban).concat(" ").concat(String.valueOf(histories.get(0).getRevision())));
            tvName.setText(histories.get(0).getAuthorFullName());
            tvLog.setText(histories.get(0).getLog());

            // A new menu is built on each call, replacing any earlier one with its items.
            PowerMenu.Builder builder = new PowerMenu.Builder(contextDagger);
            builder.setAnimation(MenuAnimation.FADE);
            builder.setMenuRadius(10f);
            builder.setMenuShadow(10f);
            builder.setTextColor(contextDagger.getResources().getColor(R.color.colorBlack6));
            builder.setSelectedTextColor(contextDagger.getResources().getColor(R.color.colorMaterialRed2));
            builder.setMenuColor(contextDagger.getResources().getColor(R.color.colorWhite1));
            builder.setSelectedMenuColor(contextDagger.getResources().getColor(R.color.colorWhite1));
            builder.setOnMenuItemClickListener(menuListener);

            powerMenu = builder.build();

            // Items are added in histories order, so menu position i maps to histories.get(i) in
            // menuListener.
            for (GetHistoriesWithRevisionModel h : histories) {
                powerMenu.addItem(new PowerMenuItem(LocalizedStrings.getLocalizedString(contextDagger, R.string.text_workflow_detailversion_phienban).concat(" ").concat(String.valueOf(h.getRevision())), false));
            }

            powerMenu.setSelectedPosition(0);
            loadAnnexes(this.histories.get(0).getId());
        }
    }

    /**
     * Uses the clicked position as an index into histories; the title comes from the item, so it
     * matches what setHistories wrote.
     */
    public OnMenuItemClickListener<PowerMenuItem> menuListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            loadAnnexes(histories.get(position).getId());
            tvVersion.setText(item.getTitle());
            tvName.setText(histories.get(position).getAuthorFullName());
            tvLog.setText(histories.get(position).getLog());
            powerMenu.setSelectedPosition(position);
            powerMenu.dismiss();
        }
    };

    /**
     * Builds the request from documentId and the given history id and subscribes at once; the
     * screen only changes through the callbacks below.
     */
    public void loadAnnexes(String historyId) {
        GetAnnexesByHistoryRequest request = new GetAnnexesByHistoryRequest(documentId, historyId);

        ApiHelper.getAnnexesByHistory2(contextDagger, request)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String resp) {
                        // The raw body is decrypted first, then parsed with Gson into the response
                        // model.
                        GetAnnexesByHistoryResponse response = new Gson().fromJson(AppUtils.decryptResponse(resp), GetAnnexesByHistoryResponse.class);

                        // Only a successful status replaces the list. An empty result clears the
                        // annexes already shown.
                        if (response.getStatus() == ResponseCodes.STATUS_OK.intValue()
                                && response.getData() != null
                                && response.getData().getResult() != null) {

                            // Skips the widget when the fragment is not visible, so a late reply
                            // leaves a hidden screen alone.
                            if (isVisible()) {
                                fileFragment.clearAnnexes();

                                for (GetAnnexesModel model : response.getData().getResult()) {
                                    fileFragment.addAnnexFromModel(model, false);
                                }
                            }
                        }
                    }

                    // On error the annexes on screen are cleared, so none from another revision remain.
                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            fileFragment.clearAnnexes();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens an attachment, downloading it first when no local copy exists. PDFs live under the
     * internal "/module/MisaTor" folder and open in ViewDocumentActivity. Other types are
     * looked up in the documents path and opened with AppUtils.openDocument.
     */
    public void openAnnex(AnnexGenerateModel annex) {
        // Local name is the server-side name normalized and lowercased, so a name ending in .PDF
        // is matched as pdf below.
        String nameFile = StringUtils
                .normalizeFileName(annex.getAttachmentMisaTorModel().getNameOnServer())
                .toLowerCase();

        String idFile = nameFile;
        String extension = AppUtils.getExtensionFromName(idFile);

        // PDFs are checked in the internal /module/MisaTor folder; other types pass an empty
        // folder name to fileExistsInDir.
        if (AppUtils.fileExistsInDir(contextDagger, idFile, "pdf".equals(extension) ? "/module/MisaTor" : "")) {
            if ("pdf".equals(extension)) {
                Intent intent = new Intent(getActivity(), ViewDocumentActivity.class);
                intent.putExtra("NAME_FILE_DOCUMENT", idFile);
                intent.putExtra("DIR_FOLDER", AppUtils.getInternalPath(contextDagger, "/module/MisaTor"));
                startActivityForResult(intent, 71);
            } else {
                AppUtils.openDocument(idFile, getContext());
            }
        } else {
            showProgressDialog();

            // Same derivation as nameFile, so the listener gets the name the existence check used.
            String saveFile = StringUtils
                    .normalizeFileName(annex.getAttachmentMisaTorModel().getNameOnServer())
                    .toLowerCase();

            String fileExt = AppUtils.getExtensionFromName(saveFile).toLowerCase();

            getActivity();

            // get session id
            String cookie = "";
            List<Cookie> cookies = ApiHelper.getCookies();

            // Each matching cookie overwrites the previous one, so the last of FedAuth, .ASPXAUTH
            // or SurePortalAuth in list order is sent; with none, the Cookie header is empty.
            for (Cookie c : cookies) {
                if (c.name().equals("FedAuth")
                        || c.name().equals(".ASPXAUTH")
                        || c.name().equals("SurePortalAuth"))
                    cookie = c.name()
                            .concat("=")
                            .concat(c.value());
            }

            // Joined with no separator: the server name, then Sure/MisaTor/api/download-attachment
            // with documentId and attachmentId as query parameters.
            String downloadUrl = UserPrefs.getServerName()
                    .concat("Sure/MisaTor/api/")
                    .concat("download-attachment?documentId=")
                    .concat(documentId)
                    .concat("&attachmentId=")
                    .concat(annex.getAttachmentMisaTorModel().getAttachmentId());

            BaseDownloadTask task = FileDownloader.getImpl().create(downloadUrl);

            // Same split as the existence check: pdf goes to the internal MisaTor folder, any
            // other type to the documents path.
            String savePath = fileExt.equals("pdf") ? AppUtils.getInternalPath(contextDagger, "/module/MisaTor") : AppUtils.getDocumentsPath();

            // download the attachment with the auth cookie attached
            DownloadTask downloadTask = (DownloadTask) task;
            // true tells FileDownloader that savePath is a directory, so the file name comes from
            // the download response.
            downloadTask.setPath(savePath, true);
            // Progress is called back at most 300 times, and speed is recomputed no more often
            // than every 400 ms.
            downloadTask.setCallbackProgressTimes(300);
            downloadTask.addHeader("Cookie", cookie);
            downloadTask.setMinIntervalUpdateSpeed(400);
            // The listener gets this fragment, the extension and the local name; completion is
            // handled there, not in this method.
            downloadTask.setListener(new AttachmentDownloadListener(this, fileExt, saveFile));
            downloadTask.start();
        }
    }

}
