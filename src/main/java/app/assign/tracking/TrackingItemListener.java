/*
 * Turns row actions from ProcessAdapter into screens, requests and downloads for the
 * ProcessWorkFragment it was built with. Appraise, review, assign and process open activities for
 * a result with codes 66, 55, 65 and 55, and the fragment's onActivityResult reloads on those
 * codes; history opens without a result. Finishing posts a FinishDocumentRequest whose reply
 * FinishDocumentObserver handles. Opening a child pushes the fragment's current request onto
 * pageStack before the children load. Files open from local storage, by download, or through a
 * list dialog. The listener reads and writes the fragment's public fields directly, so the
 * fragment's views and requestModel must be set before any callback.
 */
package app.assign.tracking;

import app.adapter.ProcessAdapter;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.main.core.data.realm.model.user.UserInfoRealm;
import app.network2.ApiHelper;
import app.ui.dialog.document.DocumentListDialog;
import app.util.AppUtils;
import app.util.DocumentDownloadListener;
import app.util.DocumentDownloader;
import app.util.StringUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.app.assign.ProcessActivity;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.app.document.ProcessHistoryTrackingActivity;
import com.brarozo.sureportal.models.assign.FileDocumentTrackingsModel;
import com.brarozo.sureportal.models.document.FinishDocumentRequest;
import com.brarozo.sureportal.models.document.GetListChildTrackingDocumentRequestModel;
import com.brarozo.sureportal.models.document.TrackingDocumentModel;
import com.brarozo.sureportal.models.home.AllUserInfoModel;
import com.brarozo.sureportal.models.home.FileDocumentsModel;
import com.brarozo.sureportal.models.home.ItemModel;
import com.brarozo.sureportal.views.dialogs.contact.DetailContactDialog;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;

public class TrackingItemListener implements ProcessAdapter.ProcessListener {

    public final ProcessWorkFragment fragment;


    public TrackingItemListener(ProcessWorkFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onAppraise(TrackingDocumentModel trackingDocumentModel) {
        Intent intent = new Intent(fragment.getActivity(), AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        // ID_DOCUMENT carries the row's own ID here, while onReview sends the fragment's requested
        // document ID and onAssign and onProcess send the row's DocID.
        intent.putExtra("ID_DOCUMENT", trackingDocumentModel.getID());
        fragment.startActivityForResult(intent, 66);
    }

    @Override
    public void onReview(TrackingDocumentModel trackingDocumentModel) {
        Intent intent = new Intent(fragment.getActivity(), AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("ID_DOCUMENT", fragment.requestModel.getDocumentID());
        fragment.startActivityForResult(intent, 55);
    }

    @Override
    public void onAssign(TrackingDocumentModel model) {
        Intent intent = new Intent(fragment.getActivity(), ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_PARENT", model.getID());
        intent.putExtra("DATE_CREATE", model.getFromDate());
        intent.putExtra("ID_DOCUMENT", model.getDocID());
        intent.putExtra("WORK_FLOW_STEP_ID", "00000000-0000-0000-0000-000000000000");
        intent.putExtra("AVATAR_SEND", model.getAssignByPicture());
        intent.putExtra("DEPARTMENT_ID", model.getDeptID());
        intent.putExtra("NAME_SEND", model.getAssignByName());
        intent.putExtra("JOB_SEND", model.getAssignByJobTitle());
        fragment.startActivityForResult(intent, 65);
    }

    @Override
    public void onFinish(TrackingDocumentModel trackingDocumentModel) {
        List<String> ids = new ArrayList<>();
        // The request takes parallel lists of IDs and department IDs; one element in each finishes
        // only this row.
        ids.add(trackingDocumentModel.getID());
        List<String> depIds = new ArrayList<>();
        depIds.add(trackingDocumentModel.getDeptID());
        ApiHelper
                .finishDocument2(fragment.getActivity(), new FinishDocumentRequest(ids, depIds))
                .subscribe(new FinishDocumentObserver(this, trackingDocumentModel));
    }

    @Override
    public void onHistoryTracking(TrackingDocumentModel trackingDocumentModel) {
        Intent iHistory = new Intent(fragment.getActivity(), ProcessHistoryTrackingActivity.class);
        iHistory.putExtra("ID_TRACKING", trackingDocumentModel.getID());
        iHistory.putExtra("DEPARTMENT_ID", fragment.requestModel.getDeptID());
        // Started without a result, so returning does not reload the list; DEPARTMENT_ID comes
        // from the fragment's request, not from the row.
        fragment.startActivity(iHistory);
    }

    @Override
    public void onOpenChild(TrackingDocumentModel model) {
        // Only child rows (level STATUS_DRAFT, set by onDocumentsLoaded) that have children of
        // their own open a sub-list; other rows ignore the tap.
        if (model.getLevel() == ResponseCodes.STATUS_DRAFT.intValue() && model.isHasChild()) {
            fragment.adapter.clearItems();

            fragment.requestModel.setUserID(model.getAssignTo());
            // The stack holds the same request object, not a copy, and its user ID has already
            // been set to this row's assignee.
            fragment.pageStack.push(fragment.requestModel);
            fragment.layoutBack.setVisibility(View.VISIBLE);
            // The child request reuses the parent's view type and status together with the row's
            // ID and department.
            fragment.loadChildDocuments(new GetListChildTrackingDocumentRequestModel(
                    fragment.requestModel.getViewType(),
                    model.getID(),
                    model.getDeptID(),
                    fragment.requestModel.getStatus(),
                    model.getAssignByName(),
                    model.getAssignToPicture()));
            fragment.cpv_avatar.showUserAvatar(model.getAssignTo(), fragment.contextDagger, fragment.getFragmentManager());
            fragment.txtTitle.setText(model.getAssignToName());
        }
    }

    @Override
    public void onProcess(TrackingDocumentModel model) {
        Intent intent = new Intent(fragment.getActivity(), ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT", model.getDocID());
        fragment.startActivityForResult(intent, 55);
    }

    @Override
    public void onOpenFile(TrackingDocumentModel model) {
        HashMap intentListActions = new HashMap<>();

        // Exactly one file opens directly; zero or several files go to the list dialog below.
        if (model.getFileTrackingDocuments().size() == 1) {
            // The same normalized, lowercased name is used for the local lookup, the viewer and
            // the download listener.
            String nameFileDocument = StringUtils.normalizeName(model.getFileTrackingDocuments().get(0).getFileName()).toLowerCase();
            String typeTrackingDocument = model.getFileTrackingDocuments().get(0).getFileExt().toLowerCase();
            // Gui thong tin qua ben xem khi da o trong thiet bi
            if (AppUtils.fileExistsInDir(fragment.getActivity(), nameFileDocument, "/module/Document")) {
                // The extension is compared with its leading dot, so only ".pdf" opens in the
                // in-app viewer.
                if (".pdf".equals(typeTrackingDocument)) {
                    Intent iDetail = new Intent(fragment.getActivity(), ViewDocumentActivity.class);
                    iDetail.putExtra("NAME_FILE_DOCUMENT", nameFileDocument);
                    iDetail.putExtra("INTENT_LIST_ACTION", intentListActions);
                    iDetail.putExtra("DIR_FOLDER", AppUtils.getInternalPath(fragment.contextDagger, "/module/Document"));
                    fragment.startActivity(iDetail);
                } else {
                    AppUtils.openDocument(nameFileDocument, fragment.getContext());
                }
            } else {
                // Show progress dialog while downloading
                DocumentDownloader downloader = new DocumentDownloader(fragment.getActivity());
                String link = model.getFileTrackingDocuments().get(0).getDownloadLink();

                downloader.showProgress();
                List<Cookie> cookies = ApiHelper.getCookies();
                // At least one cookie must exist; the header is built from the first one as
                // "name=value".
                String cookieHeader = cookies.get(0).name().concat("=").concat(cookies.get(0).value());
                // The link's first character is dropped before joining it to the server name:
                // server "S/" and link "/a/b" give "S/a/b".
                String baseURL = UserPrefs.getServerName().concat(link.substring(1));
                BaseDownloadTask task = FileDownloader.getImpl().create(baseURL);
                // PDFs are saved to the internal /module/Document folder that the check above
                // searches, and other types to the shared documents path.
                String folder = typeTrackingDocument.equals(".pdf") ? AppUtils.getInternalPath(downloader.activity, "/module/Document") : AppUtils.getDocumentsPath();
                DownloadTask downloadTask = (DownloadTask) task;
                // With the second argument true, FileDownloader treats the path as a folder and
                // names the file itself.
                downloadTask.setPath(folder, true);
                // Progress is reported up to 300 times over the download, and the speed is
                // refreshed at most every 400 ms.
                downloadTask.setCallbackProgressTimes(300);
                downloadTask.addHeader("Cookie", cookieHeader);
                downloadTask.setMinIntervalUpdateSpeed(400);
                downloadTask.setListener(new DocumentDownloadListener(downloader,
                        typeTrackingDocument,
                        nameFileDocument,
                        null,
                        "/module/Document"));
                downloadTask.start();
            }
        } else {
            // Builds one FileDocumentsModel per file with the normalized name and an empty string
            // in the fifth slot. It passes the list, the empty action map and an ItemModel with
            // the row's actions to DocumentListDialog.
            DocumentListDialog documentListDialog = new DocumentListDialog();
            ArrayList<FileDocumentsModel> fileDocumentsModels = new ArrayList<>();
            FileDocumentsModel fileDocumentsModel;
            for (FileDocumentTrackingsModel file : model.getFileTrackingDocuments()) {
                String nameFileDocument = StringUtils.normalizeName(file.getFileName()).toLowerCase();
                String typeTrackingDocument = file.getFileExt().toLowerCase();
                fileDocumentsModel = new FileDocumentsModel(
                        file.getID(),
                        nameFileDocument,
                        typeTrackingDocument,
                        file.getTrackingWorkflowDocumentID(),
                        "",
                        file.getDownloadLink());
                fileDocumentsModels.add(fileDocumentsModel);
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("LIST_DOCUMENT_DOWNLOAD", fileDocumentsModels);
            bundle.putSerializable("INTENT_LIST_ACTION", intentListActions);
            bundle.putParcelable("ITEM_DOCUMENT", new ItemModel(fileDocumentsModels, model.getItemActions()));
            documentListDialog.setArguments(bundle);
            documentListDialog.show(fragment.getFragmentManager(), DocumentListDialog.class.getName());
        }
    }

    public void startDelayedTask() {
        Observable.timer(1L, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shows a contact dialog for the user with this ID from the local Realm; when no row matches,
     * nothing is shown. Fields are copied into a plain AllUserInfoModel before the Realm is
     * closed, so the dialog does not depend on the open Realm.
     */
    public void showContactDetail(String userId) {
        Realm dbInstance = Realm.getDefaultInstance();
        dbInstance.checkIfValid();
        RealmQuery<UserInfoRealm> query = new RealmQuery<>(dbInstance, UserInfoRealm.class);
        query.equalTo("ID", userId);
        UserInfoRealm profileInfo = query.findFirst();
        if (profileInfo != null) {
            AllUserInfoModel user = new AllUserInfoModel();
            user.setID(profileInfo.getID());
            user.setLoginName(profileInfo.getLoginName());
            user.setFullName(profileInfo.getFullName());
            user.setEmail(profileInfo.getEmail());
            user.setPicture(profileInfo.getPicture());
            user.setJobTitle(profileInfo.getJobTitle());
            user.setMobile(profileInfo.getMobile());
            user.setGender(profileInfo.getGender());
            user.setAddress(profileInfo.getAddress());
            user.setBirthDate(profileInfo.getBirthDate());
            user.setHomePhone(profileInfo.getHomePhone());
            user.setExt(profileInfo.getExt());
            user.setUserCode(profileInfo.getUserCode());
            // Department names are set only when the stored list exists and is non-empty;
            // otherwise the model keeps its default.
            if (profileInfo.getDepartmentNames() != null) {
                if (profileInfo.getDepartmentNames().size() > 0) {
                    ArrayList<String> departmentNames = new ArrayList<>();
                    for (String s : profileInfo.getDepartmentNames()) {
                        departmentNames.add(s);
                    }
                    user.setDepartmentNames(departmentNames);
                }
            }
            DetailContactDialog detailContactDialog = new DetailContactDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("USER_INFO", user);
            detailContactDialog.setArguments(bundle);
            detailContactDialog.show(fragment.getFragmentManager(), DetailContactDialog.class.getName());
        }
        dbInstance.close();
    }
}
