/*
 * Handles the close and submit buttons of MoveToFolderActivity. Code 0 finishes the activity. Code
 * 1 checks that at least one folder in the adapter is checked, then collects the ids of the
 * checked folders and pairs them with the activity's projectId in a
 * PostMoveToPrivateFolderRequest. It shows progress and sends the request through the task
 * Retrofit service. The call runs on an io thread, and ChangeFolderObserver receives the result on
 * the main thread. If nothing is checked, a toast is shown and no request is made.
 */
package unnamed;

import app.network2.ApiHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.view.View;

import app.rx.ChangeFolderObserver;
import app.task.adapter.FolderProjectAdapter;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.MoveToFolderActivity;
import com.brarozo.sureportal.models.taskv2.GetListTreeFilterModel;
import com.brarozo.sureportal.models.taskv2.PostMoveToPrivateFolderRequest;
import com.brarozo.sureportal.network.SurePortalApi;

import java.util.ArrayList;
import java.util.Iterator;

public final class MoveToFolderSubmitListener implements View.OnClickListener {
    public final int action;
    public final Object activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        if (i == 0) {
            ((MoveToFolderActivity) this.activity).finish();
        } else if (i == 1) {
            boolean hasValue = false;
            // A null adapter yields null items, which reaches throwNpe below rather than the
            // toast.
            ArrayList<GetListTreeFilterModel> adapterItems = ((MoveToFolderActivity) this.activity).adapter != null ? ((MoveToFolderActivity) this.activity).adapter.getItems() : null;
            if (adapterItems != null) {
                Iterator<GetListTreeFilterModel> iterator = adapterItems.iterator();
                // The loop stops at the first checked item; it only decides whether a submit may
                // happen, and the ids are collected in the next pass.
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    } else if (iterator.next().isChecked()) {
                        hasValue = true;
                        break;
                    }
                }
                if (hasValue) {
                    // Ids keep adapter order: items A (checked), B and C (checked) give [A, C].
                    ArrayList<String> userFolders = new ArrayList<>();
                    FolderProjectAdapter adapter = ((MoveToFolderActivity) this.activity).adapter;
                    if (adapter == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    for (GetListTreeFilterModel item : adapter.getItems()) {
                        if (item.isChecked()) {
                            userFolders.add(item.getId());
                        }
                    }
                    String taskId = ((MoveToFolderActivity) this.activity).projectId;
                    ArrayList<String> projectIds = new ArrayList<>();
                    // The request takes a list of project ids, but only the activity's single
                    // projectId is put in it.
                    projectIds.add(taskId);
                    PostMoveToPrivateFolderRequest request = new PostMoveToPrivateFolderRequest(userFolders, projectIds);
                    ((MoveToFolderActivity) this.activity).showProgress();
                    // subscribeOn(io) keeps the network call off the main thread, and
                    // observeOn(mainThread) delivers the result where views can be changed.
                    ApiHelper.createTaskRetrofit(((MoveToFolderActivity) this.activity).appContext).create(SurePortalApi.class).postMoveToPrivateFolder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeFolderObserver((MoveToFolderActivity) this.activity));
                    return;
                }
                // Reached when no item is checked, which also covers an empty adapter list.
                AppUtils.showShortToast(((MoveToFolderActivity) this.activity).appContext, ((MoveToFolderActivity) this.activity).getString(R.string.text_homenew_choose_tracking_task_revoke));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Any action code other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    public MoveToFolderSubmitListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }
}
