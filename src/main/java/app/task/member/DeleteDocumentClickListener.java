/*
 * Button callback for a confirmation dialog. When pressed, it shows the fragment's progress dialog
 * and sends a deleteDocument request built from ProjectDetailFragment.projectId on an io thread,
 * and handles the reply on the main thread. The reply string goes through AppUtils.decodeResponse
 * and is parsed by Gson. Success needs a non-null response, a status equal to
 * ResponseCodes.SUCCESS and a true data flag. On success it either finishes the host activity or
 * hands RESULT_OK to the target fragment and pops the back stack; every other outcome shows the
 * same warning toast, and both callbacks skip their UI work while the fragment is not visible.
 */
package app.task.member;

import app.network2.ApiHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.DeleteDocumentRequest;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteDocumentClickListener implements MaterialDialog.SingleButtonCallback {
    /**
     * The owning fragment supplies projectId, the context, the progress dialog and navigation, and
     * is read again in the callbacks when the reply arrives.
     */
    public final ProjectDetailFragment fragment;

    public DeleteDocumentClickListener(ProjectDetailFragment projectDetailFragment) {
        this.fragment = projectDetailFragment;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // A null dialog or button throws through Intrinsics, as Kotlin non-null parameter checks
        // do. The DialogAction value is not inspected, so any non-null button starts the request.
        if (dialog != null) {
            if (which != null) {
                // The progress dialog is hidden in onNext or onError, and only while the fragment is
                // still visible.
                this.fragment.showProgressDialog();
                Context context = this.fragment.getContext();
                DeleteDocumentRequest deleteDocumentRequest = new DeleteDocumentRequest(this.fragment.projectId);
                // The call runs on Schedulers.io() and its results arrive on the main thread, so
                // the callbacks can touch views. The Disposable is not kept, so the isVisible
                // checks below are the only thing that stops the callbacks from updating a
                // fragment that has left the screen.
                ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class).deleteDocument(deleteDocumentRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                    @Override
                    public void onError(Throwable e) {
                        // If the fragment is hidden, nothing is shown and the progress dialog is
                        // left as it is.
                        ProjectDetailFragment detailFragment = DeleteDocumentClickListener.this.fragment;
                        if (detailFragment.isVisible()) {
                            detailFragment.hideProgressDialog();
                            AppUtils.showToast(detailFragment.contextDagger, detailFragment.getString(R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        // The stream emits raw strings, which must be decoded before Gson maps
                        // them onto the response model. A null result from Gson falls through to
                        // the warning toast near the end.
                        String json = (String) value;
                        Gson gson = new Gson();
                        PostAssignTaskTrackingPlanningResponse response = gson.fromJson(AppUtils.decodeResponse(json), PostAssignTaskTrackingPlanningResponse.class);
                        ProjectDetailFragment detailFragment = DeleteDocumentClickListener.this.fragment;
                        if (detailFragment.isVisible()) {
                            detailFragment.hideProgressDialog();
                            if (response != null) {
                                int status = response.getStatus();
                                Integer successCode = ResponseCodes.SUCCESS;
                                // SUCCESS is a boxed Integer, so it is null-checked before
                                // unboxing; a null code or a status mismatch skips to the final
                                // toast.
                                if (successCode != null && status == successCode.intValue()) {
                                    // A success status alone is not enough: getData() must also be
                                    // true, or the warning toast below is shown instead of the
                                    // success toast.
                                    if (response.getData()) {
                                        AppUtils.showToast(detailFragment.contextDagger, detailFragment.getString(R.string.text_homenew_delete_project_success));
                                        // Opened on its own: close the host activity; otherwise report back to the target fragment.
                                        if (ProjectDetailFragment.getIsFromActivity(detailFragment)) {
                                            // When the fragment was opened from an activity,
                                            // finishing that activity is the whole exit path; a
                                            // null activity throws rather than returning quietly.
                                            Activity activity = detailFragment.getActivity();
                                            if (activity == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            activity.finish();
                                            return;
                                        }
                                        // The intent carries no extras. The request code passed on
                                        // is the one the target fragment was registered with, and
                                        // a missing target fragment throws.
                                        Intent intent = new Intent(detailFragment.getContext(), ProjectDetailFragment.class);
                                        Fragment targetFragment = detailFragment.getTargetFragment();
                                        if (targetFragment == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        // With RESULT_OK the target fragment treats the deletion
                                        // as completed.
                                        targetFragment.onActivityResult(detailFragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
                                        // Popping after the result is delivered removes this
                                        // detail fragment so the caller shows again; a null
                                        // FragmentManager throws.
                                        FragmentManager fragmentManager = detailFragment.getFragmentManager();
                                        if (fragmentManager == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        fragmentManager.popBackStack();
                                        return;
                                    }
                                    AppUtils.showToast(detailFragment.contextDagger, detailFragment.getString(R.string.text_common_warning_xayraloi));
                                    return;
                                }
                            }
                            // Reached for a null response or a non-success status; the data-false
                            // case has already returned with the same toast.
                            AppUtils.showToast(detailFragment.contextDagger, detailFragment.getString(R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                return;
            }
            Intrinsics.checkNotNullParameter(null, "which");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "dialog");
        throw null;
    }
}
