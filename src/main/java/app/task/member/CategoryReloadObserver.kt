/*
 * Handles a server reply for TaskFormFragment: the raw string is decoded by
 * AppUtils.decodeResponse and parsed with Gson, then acted on only while the fragment is visible.
 * An OK status hides the progress dialog, resets the form, opens the project detail for the
 * returned Data and then posts a ReloadCategoryEvent on the default EventBus. Any other status, or
 * a stream error, shows the text_common_warning_xayraloi toast and hides the progress dialog.
 */
package app.task.member;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.eventbus.ReloadCategoryEvent;
import com.brarozo.sureportal.models.taskv2.PostTrackingDocumentPlanningResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

internal class CategoryReloadObserver(private var fragment: TaskFormFragment) : Observer<String> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: String) {
        val postTrackingDocumentResponse = Gson().fromJson(
            AppUtils.decodeResponse(t),
            PostTrackingDocumentPlanningResponse::class.java
        )
        if (fragment.isVisible) {
            // Gson yields null for an empty body, so a null response takes the same path as a
            // failed status.
            if (postTrackingDocumentResponse != null && postTrackingDocumentResponse.Status == ResponseCodes.STATUS_OK) {
                fragment.hideProgressDialog()
                fragment.resetForm()
                fragment.openProjectDetail(postTrackingDocumentResponse.Data)
                EventBus.getDefault().post(ReloadCategoryEvent(true))
            } else {
                AppUtils.showShortToast(
                    fragment.getContext(),
                    fragment.getString(R.string.text_common_warning_xayraloi)
                )
                fragment.hideProgressDialog()
            }
        }
    }

    override fun onError(e: Throwable) {
        if (fragment.isVisible) {
            AppUtils.showShortToast(fragment.getContext(), fragment.getString(R.string.text_common_warning_xayraloi))
            fragment.hideProgressDialog()
        }
    }

}
