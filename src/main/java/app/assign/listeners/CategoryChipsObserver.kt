/*
 * Loads work categories into the review screen's chip input as filter options. onNext logs and
 * decrypts the payload. On STATUS_OK it adds one filter item per category to the activity's work
 * filter list, then hands that list to the chips_input_type_work view. Any other status, or a
 * destroyed activity, leaves the list and view unchanged.
 */
package app.assign.listeners;

import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.StringUtils;

import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListCategorizeTrackingRespone;
import com.welvorio.spchipinput.ChipsInput;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

internal class CategoryChipsObserver(private val activity: ReviewAssignActivity) : Observer<EncryptedResponeModel> {

    override fun onError(e: Throwable) {

    }

    override fun onNext(encryptedResponeModel: EncryptedResponeModel) {

        var gson = UiHelper.logAndCreateGson(encryptedResponeModel.getD(), "ListCategory")
        var model = gson.fromJson(AppUtils.decryptData(encryptedResponeModel.getD()), ListCategorizeTrackingRespone::class.java)
        if (ResponseCodes.STATUS_OK == model.getStatus()) {
            if (activity.isDestroyed) return

            for (item in model.getData()) {
                // Each filter item carries the name, its filter text from
                // StringUtils.toFilterText, the category ID, a fixed type value of 1 and a tint
                // built from the app context.
                var filterType =
                    ItemFilterAssignUserModel(
                        item.getName(),
                        StringUtils.toFilterText(item.getName()),
                        item.getID(),
                        1,
                        AppUtils.createActionThreeTint(activity.appContext)
                    )
                // Appends to the existing list, so a second response adds its categories after the
                // first set.
                activity.getWorkFilterList()!!.add(filterType)
            }
            (activity.findCachedView(ViewIds.chips_input_type_work) as ChipsInput).setFilterableList(
                activity.getWorkFilterList()
            )
        }
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }
}
