/*
 * Handles the response stream for the user's folder list. Each string passes through
 * AppUtils.parseJsonString and Gson into GetFolderByUserResponse, and a usable response becomes a
 * FolderListAdapter on the activity's rcvList. A response is used only when it parses, has
 * non-null data, has a status equal to ResponseCodes.STATUS_OK and the activity is not destroyed.
 */
package app.task.callbacks;

import com.brarozo.sureportal.R;
import app.common.codes.ResponseCodes;
import com.brarozo.sureportal.app.task.MoveToDocumentActivity;
import app.task.adapter2.FolderListAdapter;
import com.brarozo.sureportal.models.task.GetFolderByUserModel;
import com.brarozo.sureportal.models.task.GetFolderByUserResponse;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import app.resources.ViewIds;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class MoveToDocumentListObserver implements Observer<String> {
    public final MoveToDocumentActivity activity;

    @Override
    public void onComplete() {
    }

    public MoveToDocumentListObserver(MoveToDocumentActivity moveToDocumentActivity) {
        this.activity = moveToDocumentActivity;
    }

    @Override
    public void onNext(String str) {
        Gson gson = new Gson();
        Object fromJson = gson.fromJson(AppUtils.parseJsonString(str), GetFolderByUserResponse.class);
        if (fromJson != null) {
            GetFolderByUserResponse getFolderByUserResponse = (GetFolderByUserResponse) fromJson;
            if (getFolderByUserResponse.getData() != null) {
                int status = getFolderByUserResponse.getStatus();
                Integer num = ResponseCodes.STATUS_OK;
                // STATUS_OK is null-checked before its int value is compared, and the destroyed
                // check skips view updates once the activity has finished.
                if (num != null && status == num.intValue() && !this.activity.isDestroyed()) {
                    MoveToDocumentActivity moveToDocumentActivity2 = this.activity;
                    List<GetFolderByUserModel> data = getFolderByUserResponse.getData();
                    moveToDocumentActivity2.folderAdapter = new FolderListAdapter(data);
                    ProRecyclerView proRecyclerView = (ProRecyclerView) this.activity._$_findCachedViewById(ViewIds.rcvList);
                    // The list adapter is set first, then the header's first right action is
                    // labelled text_task_movefolder_chuyen; MoveToDocumentHeaderListener routes
                    // that action to moveProjectOnResume.
                    proRecyclerView.setAdapter(this.activity.folderAdapter);
                    ((SPHeader) this.activity._$_findCachedViewById(ViewIds.spHeader)).setTextRightOne(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_movefolder_chuyen));
                }
            }
        }
    }

    /**
     * Stream errors, a null parse, a non-OK status and null data all end with no toast and no view
     * change.
     */
    @Override
    public void onError(Throwable th) {
    }

    /**
     * The disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
