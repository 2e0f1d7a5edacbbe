/*
 * Handles the confirming button of a MaterialDialog by asking the server to finish one child task.
 * onClick builds a FinishChildTaskRequest from the fragment's projectId and the assigned item's
 * id. It runs the call on the io scheduler and delivers the reply on the main thread. A reply
 * whose status is OK and whose data is true shows a success toast and finishes the hosting
 * activity. Every other outcome shows the generic warning toast.
 */
package app.task.member;

import app.network2.ApiHelper;

import android.app.Activity;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.FinishChildTaskRequest;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningResponse;
import com.brarozo.sureportal.models.taskv2.TaskItemAssignModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.google.gson.Gson;

public final class FinishTaskListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    /**
     * Both fields are set once in the constructor and are read only when the dialog button is
     * clicked.
     */
    public final MemberTaskFragment2 fragment;
    public final TaskItemAssignModel assignItem;

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        // The progress dialog shown here is hidden only in onNext or onError, and only while the fragment is
        // visible.
        fragment.showProgressDialog();
        Context context = fragment.getContext();
        FinishChildTaskRequest finishChildTaskRequest = new FinishChildTaskRequest(fragment.projectId, assignItem.getTaskItemAssignId());
        ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class).finishChildTask(finishChildTaskRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onError(Throwable e) {
                if (fragment.isVisible()) {
                    fragment.hideProgressDialog();
                    AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.text_common_warning_xayraloi));
                }
            }

            @Override
            public void onNext(String t) {
                Gson gson = new Gson();
                Context contextDagger = fragment.contextDagger;
                // The reply is parsed before the visibility check, so parsing happens even when
                // the result will not be shown.
                PostAssignTaskTrackingPlanningResponse response = gson.fromJson(AppUtils.unwrapResponse(t),
                        PostAssignTaskTrackingPlanningResponse.class);
                if (fragment.isVisible()) {
                    fragment.hideProgressDialog();
                    if (response != null) {
                        int status = response.getStatus();
                        Integer statusOk = ResponseCodes.STATUS_OK;
                        if (statusOk != null && status == statusOk.intValue()) {
                            // getData is a boolean here: true shows the success toast and closes
                            // the activity, and the return keeps the warning toast below from also
                            // appearing.
                            if (response.getData()) {
                                AppUtils.showShortToast(fragment.contextDagger,
                                        fragment.getString(R.string.text_homenew_finish_child_task_success));
                                Activity activity = fragment.getActivity();
                                activity.finish();
                                return;
                            }
                            AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.text_common_warning_xayraloi));
                            return;
                        }
                    }
                    // Reached for a null response or for a status other than STATUS_OK, including
                    // the case where STATUS_OK itself is null.
                    AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.text_common_warning_xayraloi));
                }
            }

            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onComplete() {}
        });
    }

    /**
     * Only captures the fragment and the item to finish; no request is sent until onClick.
     */
    public FinishTaskListener(MemberTaskFragment2 fragment, TaskItemAssignModel assignItem) {
        this.fragment = fragment;
        this.assignItem = assignItem;
    }
}
