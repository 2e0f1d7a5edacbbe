/*
 * Shows or hides the next-workflow-step picker on the review screen based on the server's answer.
 * onNext decrypts the payload. When the status is STATUS_OK, the data list is non-empty and the
 * activity is alive, it stores the steps in nextWorkFlowSteps and rebuilds spinnerModels from
 * scratch. It then attaches a new adapter to sp_processor_next and shows its layout. Any other
 * outcome hides layout_processor_next.
 */
package app.assign.listeners;

import app.adapter.ColorSpinnerAdapter;
import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.GetNextWorkFlowStepResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

internal class NextStepObserver(private val activity: ReviewAssignActivity) : Observer<EncryptedResponeModel> {
    override fun onError(e: Throwable) {

    }

    override fun onNext(encryptedResponeModel: EncryptedResponeModel) {
        var gson = Gson()
        var model = gson.fromJson(
            AppUtils.decryptData(encryptedResponeModel.getD()),
            GetNextWorkFlowStepResponse::class.java
        )
        // A null or empty list, a non-OK status and a destroyed activity all fall to the else
        // branch.
        if (ResponseCodes.STATUS_OK == model.getStatus() && model.getData() != null && model.getData()
                .size > 0 && !activity.isDestroyed
        ) {
            activity.nextWorkFlowSteps = model.getData()
            // A fresh list replaces the previous items, so repeated responses do not duplicate
            // steps.
            activity.spinnerModels = ArrayList()
            for (item in model.getData()) {
                var model = SPSpinnerModel()
                // The label is the type name, " - ", then the action name, with a null part turned
                // into an empty string; a null type and action "Approve" gives " - Approve".
                model.DisplayName =
                    UiHelper.concat(
                        if (item.getTypeName() != null) item.getTypeName() else "",
                        " - ",
                        if (item.getObjectActionName() != null) item.getObjectActionName() else ""
                    )
                // The step ID is kept as the item code so a selected item maps back to its
                // workflow step.
                model.Code = item.getID()
                activity.spinnerModels!!.add(model)
            }
            activity.spinnerAdapter =
                ColorSpinnerAdapter(
                    activity.appContext, R.layout.item_spinner_black,
                    R.layout.item_dropdown, activity.spinnerModels
                )
            (activity.findCachedView(ViewIds.sp_processor_next) as Spinner).adapter =
                activity.spinnerAdapter
            (activity.findCachedView(ViewIds.layout_processor_next) as LinearLayout).visibility = View.VISIBLE
        } else {
            (activity.findCachedView(ViewIds.layout_processor_next) as LinearLayout).visibility = View.GONE
        }

    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }
}
