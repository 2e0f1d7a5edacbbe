/*
 * Handles header taps on the revoke-task screen, where the first right button builds and sends a
 * revoke request. It first scans the adapter's items for any selected row and shows a short toast
 * if none is found. Otherwise it shows progress and builds a RevokeAssignRequest from the
 * activity's task item, the reason text, and one user entry per selected row. It then sends the
 * request through the task Retrofit API and hands the reply to RevokeTaskStatusObserver, which
 * hides the progress again.
 */
package app.task.callbacks;

import android.widget.EditText;

import app.network2.ApiHelper;
import app.resources.ViewIds;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.RevokeTaskActivity;
import com.brarozo.sureportal.models.task.ListAssignRevokeFlatModel;
import com.brarozo.sureportal.models.task.RevokeAssignRequest;
import com.brarozo.sureportal.models.task.UserRevokeAssignModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RevokeTaskHeaderListener implements SPHeader.SPHeaderListener {
    public final RevokeTaskActivity activity;

    public RevokeTaskHeaderListener(RevokeTaskActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onRightOneClick() {
        // Reads adapter.items, so the list response must already have installed the adapter before
        // this button can work.
        List<ListAssignRevokeFlatModel> items = this.activity.adapter.items;
        boolean checkSelected = false;
        for (ListAssignRevokeFlatModel item : items) {
            if (item.isSelected()) {
                checkSelected = true;
                break;
            }
        }

        // Progress is shown only after the selection check passes, so the no-selection path has
        // nothing to hide.
        if (checkSelected) {
            this.activity.showProgress();

            RevokeAssignRequest model = new RevokeAssignRequest();
            model.setProjectId(activity.taskItem.getProjectId());
            model.setTaskItemId(activity.taskItem.getId());
            EditText reasonInput = (EditText) activity.findCachedView(ViewIds.text_task_revoketask_lydothuhoi);
            // The reason is sent exactly as typed, so an empty field gives empty content.
            model.setContent(reasonInput.getText().toString());
            ArrayList<UserRevokeAssignModel> mapUsers = new ArrayList<>();
            // Each selected row adds its assignee and department id to the request, keeping the
            // rows' list order.
            for (ListAssignRevokeFlatModel item : items) {
                if (item.isSelected()) {
                    mapUsers.add(
                            new UserRevokeAssignModel(
                                    item.getAssignTo(),
                                    item.getDepartmentId()
                            )
                    );
                }
            }
            model.setUsers(mapUsers);

            // subscribeOn runs the request on the IO scheduler, and observeOn delivers the reply
            // on the main thread, where the observer updates views.
            ApiHelper.createTaskRetrofit(activity.appContext).create(SurePortalApi.class)
                    .revokeAssign(model)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RevokeTaskStatusObserver(this.activity));
        } else {
            AppUtils.showShortToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R
                    .string.text_task_revoketask_chuachonnguoithuhoi));
        }
    }

    @Override
    public void onRightThreeClick() {
    }

    @Override
    public void onRightTwoClick() {
    }
}
