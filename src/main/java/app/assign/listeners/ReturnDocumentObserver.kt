/*
 * Handles the server reply to returning a document from the review screen. On STATUS_OK with a
 * live activity, it hides the progress indicator, shows a success toast and finishes with
 * RESULT_OK, putting the document ID under "ID_DOCUMENT" for the caller. A non-OK status or a
 * failed call hides the progress and shows the generic warning, but only while the activity is not
 * destroyed.
 */
package app.assign.listeners;

import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import android.app.Activity;
import android.content.Intent;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.ReturnDocumentRespone;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

internal class ReturnDocumentObserver(private val activity: ReviewAssignActivity) : Observer<EncryptedResponeModel> {

    override fun onError(e: Throwable) {
        if (!activity.isDestroyed) {
            activity.hideProgress()
            AppUtils.showShortToast(
                activity.appContext, LocalizedStrings.getLocalizedString(
                    activity.appContext,
                    R.string.text_common_warning_xayraloi
                )
            )
        }
    }

    override fun onNext(encryptedResponeModel: EncryptedResponeModel) {
        var gson = UiHelper.logAndCreateGson(encryptedResponeModel.getD(), "ReturnDocument")
        // logAndCreateGson logs the payload under the "ReturnDocument" tag and supplies the Gson
        // used to parse the decrypted text.
        var model = gson.fromJson(AppUtils.decryptData(encryptedResponeModel.getD()), ReturnDocumentRespone::class.java)
        // Any status other than STATUS_OK hides the progress and shows a generic warning.
        if (ResponseCodes.STATUS_OK == model.getStatus()) {
            // Returning here means no toast is shown and no result is set on an activity that is
            // already gone.
            if (activity.isDestroyed) return

            activity.hideProgress()
            AppUtils.showShortToast(
                activity.appContext, LocalizedStrings.getLocalizedString(
                    activity.appContext,
                    R.string.text_document_assigndocument_trathanhcong
                )
            )
            // The caller reads the document ID from this extra; the appraisal screen uses the same
            // "ID_DOCUMENT" key for its result.
            var intent = Intent()
            intent.putExtra("ID_DOCUMENT", activity.getDocumentId())
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else if (!activity.isDestroyed) {
            activity.hideProgress()
            AppUtils.showShortToast(
                activity.appContext, LocalizedStrings.getLocalizedString(
                    activity.appContext,
                    R.string.text_common_warning_xayraloi
                )
            )
        }

    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }
}
