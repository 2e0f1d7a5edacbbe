/*
 * Decrypts a server response into a tracking-accomplishment list and configures the accomplishment
 * seekbar from it. onNext parses the decrypted payload with Gson and touches views only when the
 * status is OK, the list is present and the activity is still alive. The first item's core value
 * becomes the seekbar's minimum and current progress, and every item's name becomes a tick label
 * in list order. Failures are only logged.
 */
package app.assign.listeners

import android.util.Log
import android.view.View
import com.brarozo.sureportal.app.assign.ProcessActivity
import app.common.codes.ResponseCodes
import app.resources.ViewIds
import app.util.AppUtils
import com.brarozo.sureportal.models.EncryptedResponeModel
import com.brarozo.sureportal.models.document.GetListTrackingAccomplishmentResponse
import com.brarozo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TrackingAccomplishmentSubscriber(private val activity: ProcessActivity) :
    Observer<EncryptedResponeModel> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(encryptedResponeModel: EncryptedResponeModel) {
        val model: com.brarozo.sureportal.models.EncryptedResponeModel =
            encryptedResponeModel
        val response: GetListTrackingAccomplishmentResponse = Gson().fromJson<GetListTrackingAccomplishmentResponse>(
            AppUtils.decryptData(model.d),
            GetListTrackingAccomplishmentResponse::class.java
        )
        // The isDestroyed check keeps a late response from updating views of a finished activity;
        // a non-OK status or null list leaves the seekbar untouched.
        if (response.status == ResponseCodes.STATUS_OK && response.data != null && !activity.isDestroyed) {
            val colors: MutableList<String> =
                ArrayList()
            // Example: items (core 10, "A"), (core 20, "B"), (core 30, "C") give min = 10,
            // progress = 10 and ticks A, B, C. An empty list skips the loop, so min and progress
            // keep their old values and no tick texts are passed.
            for (i in 0 until response.data.size) {
                if (i == 0) {
                    // the first item sets the seekbar's start value
                    (activity.findViewById<View>(ViewIds.seekbar_accomplishment) as IndicatorSeekBar).min =
                        response.data[i].core
                    (activity.findViewById<View>(ViewIds.seekbar_accomplishment) as IndicatorSeekBar).progress =
                        response.data[i].core
                }
                // Despite the list's name, it holds item names, one per item, in response order.
                colors.add(response.data[i].name)
            }
            (activity.findViewById<View>(ViewIds.seekbar_accomplishment) as IndicatorSeekBar).setTickTexts(
                *colors.toTypedArray<String>()
            )
        }
    }

    /**
     * The seekbar keeps whatever state it had before the request.
     */
    override fun onError(e: Throwable) {
        Log.e("TrackingAccomplishment", "Failed to load tracking accomplishment list", e)
    }
    override fun onComplete() {}
}
