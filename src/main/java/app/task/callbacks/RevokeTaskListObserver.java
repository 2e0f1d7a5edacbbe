/*
 * Receives the list of assignees that can be revoked from a task, grouped by department, and
 * flattens it into one list for an AssignRevokeAdapter on the activity's RecyclerView. The
 * response is decoded, parsed by Gson, and used only when its status is OK, its data is non-null
 * and non-empty, and the activity is not destroyed. The adapter is stored on the activity, where
 * RevokeTaskHeaderListener reads its items. Only that path and onError hide the loading layout, so
 * any other reply leaves it visible.
 */
package app.task.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.task.adapter2.AssignRevokeAdapter;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.RevokeTaskActivity;
import com.brarozo.sureportal.models.task.GetListAssignRevokeModel;
import com.brarozo.sureportal.models.task.GetListAssignRevokeResponse;
import com.brarozo.sureportal.models.task.ListAssignRevokeFlatModel;
import com.brarozo.sureportal.models.task.UserAssignRevokeModel;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class RevokeTaskListObserver implements Observer<String> {
    public final RevokeTaskActivity activity;

    public RevokeTaskListObserver(RevokeTaskActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // The destroyed check keeps a late error from touching the views of a closed activity.
        if (!this.activity.isDestroyed()) {
            RelativeLayout layoutLoading = (RelativeLayout) this.activity.findCachedView(ViewIds.layoutLoading);
            layoutLoading.setVisibility(View.GONE);
            AppUtils.showInfoToast(this.activity.appContext, LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onNext(String t) {
        Gson gson = new Gson();
        Context context = this.activity.appContext;
        String decodedResponse = AppUtils.decodeResponse(t);
        GetListAssignRevokeResponse response = gson.fromJson(decodedResponse, GetListAssignRevokeResponse.class);
        // STATUS_OK is checked for null before intValue is called, so unboxing cannot throw.
        if (response != null && ResponseCodes.STATUS_OK != null
                && response.getStatus() == ResponseCodes.STATUS_OK.intValue() && response.getData() != null) {
            // An empty data list installs no adapter and leaves the loading layout showing.
            if (response.getData().size() > 0) {
                if (!this.activity.isDestroyed()) {
                    // Flatten departments and their users into one list: a department row followed by its users
                    ArrayList<ListAssignRevokeFlatModel> items = new ArrayList<>();
                    for (GetListAssignRevokeModel itemDepartment : response.getData()) {
                        // The two-argument constructor makes the department row. Each user row
                        // also carries the department id, so a selected user can later be sent
                        // with its department. For example, department A with users u1 and u2 and
                        // department B with user u3 give the rows A, u1, u2, B, u3.
                        items.add(
                                new ListAssignRevokeFlatModel(
                                        itemDepartment.getDepartmentId(),
                                        itemDepartment.getDepartmentName()
                                )
                        );
                        // getUsers() is iterated without a null check, so each department must
                        // carry a user list, even an empty one.
                        for (UserAssignRevokeModel itemUser : itemDepartment.getUsers()) {
                            items.add(
                                    new ListAssignRevokeFlatModel(
                                            itemDepartment.getDepartmentId(),
                                            itemUser.getTaskItemAssignId(),
                                            itemUser.getAssignTo(),
                                            itemUser.getFullName(),
                                            itemUser.getJobTitleName(),
                                            itemUser.getTaskType()
                                    )
                            );
                        }
                    }
                    // A new adapter replaces any earlier one. It is stored on the activity because
                    // the revoke header listener reads adapter.items from there.
                    this.activity.adapter = new AssignRevokeAdapter(
                            items,
                            this.activity.getSupportFragmentManager(),
                            this.activity.appContext
                    );
                    RecyclerView rcvList = (RecyclerView) this.activity.findCachedView(ViewIds.rcvList);
                    rcvList.setAdapter(this.activity.adapter);
                    RelativeLayout layoutLoading = (RelativeLayout) this.activity.findCachedView(ViewIds.layoutLoading);
                    layoutLoading.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
