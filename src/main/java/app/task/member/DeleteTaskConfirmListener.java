/*
 * Sends a delete request for the task shown in a TaskDetailFragment once the user confirms a
 * MaterialDialog, then reacts to the server's reply. The click shows the fragment's progress
 * dialog and builds the task API through ApiHelper. It posts the task id on an RxJava io thread
 * and delivers results on the Android main thread. The reply string is decoded by AppUtils and
 * parsed with Gson, and it is acted on only while the fragment is visible. A confirmed delete
 * hands a success result to the target fragment and pops the back stack.
 */
package app.task.member;

import app.network2.ApiHelper;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.DeleteTaskRequest;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.google.gson.Gson;

public final class DeleteTaskConfirmListener implements MaterialDialog.SingleButtonCallback {
    /**
     * The detail fragment supplies the task id, the progress dialog, the context used for toasts,
     * and the target fragment that is told about the delete.
     */
    public final TaskDetailFragment fragment;

    public DeleteTaskConfirmListener(TaskDetailFragment fragmentDetailTask) {
        fragment = fragmentDetailTask;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // A null dialog or button action ends in an exception before anything is shown or sent.
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
        if (which == null) {
            Intrinsics.checkNotNullParameter(null, "which");
            throw null;
        }

        // Only the reply handlers below hide this dialog again, and only while the fragment is
        // visible.
        fragment.showProgressDialog();
        String taskId = fragment.taskId;
        // A null task id throws here, so no request is ever sent without an id.
        if (taskId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ApiHelper.createTaskRetrofit(fragment.getContext()).create(SurePortalApi.class)
                .deleteTask(new DeleteTaskRequest(taskId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {

                    @Override
                    public void onError(Throwable e) {
                        if (e == null) {
                            Intrinsics.checkNotNullParameter(null, "e");
                            throw null;
                        }
                        // A failed request only hides the progress dialog. No message is shown,
                        // and when the fragment is no longer visible even that step is skipped.
                        if (fragment.isVisible()) {
                            fragment.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onNext(Object t) {
                        String text = (String) t;
                        if (text == null) {
                            Intrinsics.checkNotNullParameter(null, "t");
                            throw null;
                        }
                        // The raw reply goes through AppUtils.decodeResponse before Gson parses it
                        // as a PostAssignTaskTrackingPlanningResponse. A null parse result falls
                        // through to the warning toast below.
                        Gson gson = new Gson();
                        Context context = fragment.contextDagger;
                        PostAssignTaskTrackingPlanningResponse GsonTemp = (PostAssignTaskTrackingPlanningResponse) gson.fromJson(AppUtils.decodeResponse(text),
                                PostAssignTaskTrackingPlanningResponse.class);
                        // Nothing happens while the fragment is hidden. While it is visible there
                        // are three outcomes. Status STATUS_OK with data true means success.
                        // Status OK with data false shows the warning string. A null body or any
                        // other status reaches the warning after this block.
                        if (fragment.isVisible()) {
                            fragment.hideProgressDialog();
                            if (GsonTemp != null) {
                                int status_code = GsonTemp.getStatus();
                                Integer status = ResponseCodes.STATUS_OK;
                                // The null check on STATUS_OK guards the unboxing done by the
                                // comparison.
                                if (status != null && status_code == status) {
                                    if (GsonTemp.getData()) {

                                        AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.text_homenew_delete_task_success));
                                        Intent intent = new Intent(fragment.getContext(), ProjectDetailFragment.class);
                                        Fragment targetFragment = fragment.getTargetFragment();
                                        if (targetFragment == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        // -1 is the value of Activity.RESULT_OK, so the target
                                        // fragment gets a success result under its own request
                                        // code before this screen is popped. A missing target
                                        // throws.
                                        targetFragment.onActivityResult(fragment.getTargetRequestCode(), -1, intent);
                                        androidx.fragment.app.FragmentManager fragmentManager = fragment.getFragmentManager();
                                        if (fragmentManager == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        fragmentManager.popBackStack();
                                    } else {

                                        AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.text_common_warning_xayraloi));
                                    }
                                    // Returning here keeps both status-OK branches from also
                                    // showing the generic warning below.
                                    return;
                                }
                            }

                            AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Only the null check runs, and the Disposable is not stored.
                        if (d == null) {
                            Intrinsics.checkNotNullParameter(null, "d");
                            throw null;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
