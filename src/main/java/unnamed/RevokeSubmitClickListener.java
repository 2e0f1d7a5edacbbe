/*
 * Handles the close and submit buttons of RevokeActivity. Code 0 finishes the activity. Code 1
 * checks that at least one tracking row is checked, then builds a department-id and
 * receiver-user-id pair for each checked row. It sends these with the activity's projectId, the
 * typed reason and the activity's taskId in a PostRevokeTrackingDocumentRequest through the task
 * Retrofit service. The call runs on an io thread, and RevokeObserver receives the result on the
 * main thread. If no row is checked, a toast is shown instead.
 */
package unnamed;

import app.network2.ApiHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.view.View;
import android.widget.EditText;

import app.resources.ViewIds;
import app.rx.RevokeObserver;
import app.task.adapter.RevokeTrackingAdapter;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.RevokeActivity;
import com.brarozo.sureportal.models.taskv2.PostRevokeTrackingDocumentRequest;
import com.brarozo.sureportal.models.taskv2.RevokeTrackingDocumentModel;
import com.brarozo.sureportal.models.taskv2.RevokeTrackingDocumentUserDepartmentModel;
import com.brarozo.sureportal.network.SurePortalApi;

import java.util.ArrayList;
import java.util.Iterator;

public final class RevokeSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        if (i == 0) {
            ((RevokeActivity) this.activity).finish();
        } else if (i == 1) {
            boolean hasSelect = false;
            // A null adapter yields null rows, which reaches throwNpe below rather than the toast.
            ArrayList<RevokeTrackingDocumentModel> adapterItems = ((RevokeActivity) this.activity).adapter != null ? ((RevokeActivity) this.activity).adapter.getListTracking() : null;
            if (adapterItems != null) {
                Iterator<RevokeTrackingDocumentModel> iterator = adapterItems.iterator();
                // The loop stops at the first checked row; the full set of pairs is built in the
                // second pass.
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    } else if (iterator.next().isChecked()) {
                        hasSelect = true;
                        break;
                    }
                }
                if (hasSelect) {
                    // Despite its name, this list holds one department and user pair per checked
                    // row, in adapter order.
                    ArrayList<RevokeTrackingDocumentUserDepartmentModel> userFolders = new ArrayList<>();
                    RevokeTrackingAdapter adapter = ((RevokeActivity) this.activity).adapter;
                    if (adapter == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    for (RevokeTrackingDocumentModel item : adapter.getListTracking()) {
                        if (item.isChecked()) {
                            // Every checked row must have a receiver user, or getID throws a
                            // NullPointerException and the request is never built.
                            userFolders.add(new RevokeTrackingDocumentUserDepartmentModel(item.getDepartmentId(), item.getReceiverUser().getID()));
                        }
                    }
                    String taskId = ((RevokeActivity) this.activity).projectId;
                    EditText edt_reason = (EditText) ((RevokeActivity) this.activity).findCachedView(ViewIds.edt_reason);
                    Intrinsics.checkExpressionValueIsNotNull(edt_reason, "edt_reason");
                    // The first argument is the local named taskId, which holds the activity's
                    // projectId; the activity's own taskId goes last. The reason is sent as typed,
                    // and an empty reason is not checked.
                    PostRevokeTrackingDocumentRequest request = new PostRevokeTrackingDocumentRequest(taskId, edt_reason.getText().toString(), userFolders, ((RevokeActivity) this.activity).taskId);
                    ((RevokeActivity) this.activity).showProgress();
                    ApiHelper.createTaskRetrofit(((RevokeActivity) this.activity).appContext).create(SurePortalApi.class).postRevokeTrackingDocument(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RevokeObserver((RevokeActivity) this.activity));
                    return;
                }
                // Reached when no row is checked, which also covers an empty tracking list.
                AppUtils.showShortToast(((RevokeActivity) this.activity).appContext, ((RevokeActivity) this.activity).getString(R.string.text_homenew_choose_tracking_task_revoke));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Any action code other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    public RevokeSubmitClickListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }
}
