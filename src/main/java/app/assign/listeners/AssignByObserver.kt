/*
 * Fills the "assign by" spinner of the review screen from an encrypted list of tracking users.
 * onNext decrypts the payload, stores the list in trackingItems and appends one spinner item per
 * entry with its name and ID. It then attaches a new ColorSpinnerAdapter to sp_assign_by and
 * selects the last item. Nothing changes when the data is null or the activity is already
 * destroyed.
 */
package app.assign.listeners;

import app.adapter.ColorSpinnerAdapter;
import app.resources.ViewIds;
import app.text.UiHelper;

import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ListTrackingForUserReponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

internal class AssignByObserver(private val activity: ReviewAssignActivity) : Observer<EncryptedResponeModel> {

    override fun onError(e: Throwable) {

    }


    override fun onNext(encryptedResponeModel: EncryptedResponeModel) {


        val gson = Gson()
        val decryptedData = UiHelper.decryptModel(encryptedResponeModel, gson, ListTrackingForUserReponse::class.java)
        val modelTracking = decryptedData!! as ListTrackingForUserReponse

        if (modelTracking?.getData() == null) return

        // Checked after decryption but before any activity state is changed.
        if (activity.isDestroyed) return

        activity.trackingItems = modelTracking.getData()
        for (item in modelTracking.getData()) {
            val model = SPSpinnerModel()
            model.DisplayName = item.getName()
            model.Code = item.getID()
            activity.assignBySpinnerItems!!.add(model)

        }
        activity.assignByAdapter = ColorSpinnerAdapter(
            activity,
            R.layout.item_spinner_black,
            R.layout.item_dropdown,
            activity.assignBySpinnerItems as List<SPSpinnerModel>
        )
        (activity.findCachedView(ViewIds.sp_assign_by) as Spinner).adapter = activity.assignByAdapter
        (activity.findCachedView(ViewIds.sp_assign_by) as Spinner).setSelection(
            (activity.assignBySpinnerItems as List<SPSpinnerModel>).size - 1
        )

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }
}
