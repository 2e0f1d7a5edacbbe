/*
 * Handles a server reply for TaskFormFragment, decoding it with AppUtils.decodeResponse, parsing
 * it with Gson and acting only while the fragment is visible. An OK status hides the progress
 * dialog, shows the text_update_success toast, sets RESULT_OK on the host activity and finishes
 * it. Any other status, a null parse or a stream error shows the text_common_warning_xayraloi
 * toast and hides the progress dialog.
 */
package app.task.member;

import android.app.Activity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.PostTrackingDocumentPlanningResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

internal class TrackingUpdateObserver(private var fragment: TaskFormFragment) : Observer<String> {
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
            if (postTrackingDocumentResponse != null && postTrackingDocumentResponse.Status == ResponseCodes.STATUS_OK) {
                fragment.hideProgressDialog()
                AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.text_update_success))
                // isVisible implies the fragment is added, so getActivity()!! holds here; the
                // result is set before finish so the launching activity receives it.
                fragment.getActivity()!!.setResult(Activity.RESULT_OK)
                fragment.getActivity()!!.finish()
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
