/*
 * Lets the user choose folders and move the selected task's project into them. initData reads the
 * task from DATA_ITEM_TASK, fetches the user's folders through getFolderByUser with
 * MoveToDocumentListObserver, and attaches the header listener. moveProjectToSelectedFolders, also
 * reachable through the static moveProjectOnResume, reads the chosen folders from folderAdapter
 * and posts one request for the single project. On success the activity returns RESULT_OK and
 * finishes; otherwise it stays open and reports the status or a generic warning.
 */
package com.brarozo.sureportal.app.task;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.task.callbacks.MoveToDocumentHeaderListener;
import app.task.callbacks.MoveToDocumentListObserver;
import app.task.adapter2.FolderListAdapter;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.brarozo.sureportal.models.task.GetFolderByUserModel;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.brarozo.sureportal.models.task.MoveProjectToFolderRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.network2.ApiHelper;

public final class MoveToDocumentActivity extends BaseActivity {
    /**
     * Read from the intent in initData; only its project id is sent.
     */
    public ItemTaskSelectModel selectedTask;

    /**
     * Never assigned in this class. moveProjectToSelectedFolders reads its folders, so it must be
     * set before a move is attempted.
     */
    public FolderListAdapter folderAdapter;

    /**
     * Static entry point that only delegates to moveProjectToSelectedFolders for the given
     * activity.
     */
    public static final void moveProjectOnResume(MoveToDocumentActivity activity) {
        activity.moveProjectToSelectedFolders();
    }

    @Override
    public void initViews2() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.appContext);
        ProRecyclerView recyclerView = (ProRecyclerView) this.findCachedView(ViewIds.rcvList);
        // The layout manager is set only if the list view exists.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }

        SPHeader header = (SPHeader) this.findCachedView(ViewIds.spHeader);
        String title = LocalizedStrings.getLocalizedString(this.appContext, R.string.text_task_movefolder_chonthumuc);
        header.setTitleName(title);
    }

    @Override
    public void initData() {
        this.selectedTask = (ItemTaskSelectModel) this.getIntent().getParcelableExtra("DATA_ITEM_TASK");
        ApiHelper.createTaskRetrofit(this.appContext).create(SurePortalApi.class).getFolderByUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MoveToDocumentListObserver(this));
        ((SPHeader) this.findCachedView(ViewIds.spHeader)).setOnSpHeaderListener(new MoveToDocumentHeaderListener(this));
    }

    /**
     * Sends one project id together with the ids of every folder marked chosen. For example, with
     * folders A, B and C where A and C are chosen, folderIds becomes [A's id, C's id]. With none
     * chosen, a toast is shown and no request is made.
     */
    public final void moveProjectToSelectedFolders() {
        ArrayList<String> folderIds = new ArrayList<>();
        ArrayList<String> projectIds = new ArrayList<>();

        ItemTaskSelectModel task = this.selectedTask;

        projectIds.add(task.getProjectId());
        FolderListAdapter adapter = this.folderAdapter;

        Iterator<? extends GetFolderByUserModel> folderIterator = adapter.folders.iterator();

        while (folderIterator.hasNext()) {
            GetFolderByUserModel folder = folderIterator.next();
            if (folder.isChoose()) {
                folderIds.add(folder.getId());
            }
        }

        if (!(folderIds.size() != 0)) {
            Context context = this.appContext;
            AppUtils.showInfoToast(context, LocalizedStrings.getLocalizedString(context, R.string.text_task_movefolder_chuachonthumuc));
        } else {
            // Progress stays up until onNext or onError hides it.
            this.showProgress();
            Context context = this.appContext;
            MoveProjectToFolderRequest request = new MoveProjectToFolderRequest(projectIds, folderIds);
            ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class).moveProjectToFolder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String t) {
                    MoveToDocumentActivity.this.hideProgress();
                    // The raw string is normalised before Gson parses it into a status model, and
                    // the model may come back null.
                    StatusRequestModel model = (StatusRequestModel) (new Gson()).fromJson(AppUtils.normalizeJson(t), StatusRequestModel.class);
                    if (model != null) {
                        int status = model.getStatus();
                        Integer successStatus = ResponseCodes.STATUS_OK;
                        // Success needs the status to equal ResponseCodes.STATUS_OK and the
                        // activity to still be alive; the return then skips the status message
                        // below.
                        if (successStatus != null && status == successStatus.intValue() && !MoveToDocumentActivity.this.isDestroyed()) {
                            Context activityContext = MoveToDocumentActivity.this.appContext;
                            AppUtils.showErrorToast(activityContext, LocalizedStrings.getLocalizedString(activityContext, R.string.text_task_movefolder_chuyenthumucthanhcong));
                            MoveToDocumentActivity.this.setResult(Activity.RESULT_OK);
                            MoveToDocumentActivity.this.finish();
                            return;
                        }
                    }

                    // Any other outcome is reported through UiHelper.showStatusMessage, including
                    // a null model, a different status or a destroyed activity.
                    UiHelper.showStatusMessage(model, "model", MoveToDocumentActivity.this.appContext);
                }

                @Override
                public void onError(Throwable e) {
                    // On a request failure the progress is hidden and a generic warning shown; the
                    // activity stays open.
                    MoveToDocumentActivity.this.hideProgress();
                    Context activityContext = MoveToDocumentActivity.this.appContext;
                    AppUtils.showErrorToast(activityContext, LocalizedStrings.getLocalizedString(activityContext, R.string.text_common_warning_xayraloi));
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_move_to_document;
    }

    /**
     * Memoises findViewById per id. A null result is stored, but it is looked up again on the next
     * call.
     */
    public View findCachedView(int namedId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(namedId);
        if (view == null) {
            view = this.findViewById(namedId);
            this.viewCache.put(namedId, view);
        }

        return view;
    }

    /**
     * Raw map from view id to view, filled lazily by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Same as findCachedView (the name callers use).
     */
    public View _$_findCachedViewById(int id) {
        return findCachedView(id);
    }
}
