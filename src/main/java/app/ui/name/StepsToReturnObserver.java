/*
 * Loads into the return dialog the steps a document can be returned to. onNext decrypts the reply
 * and parses it. For an OK status with at least one step, it rebuilds the dialog's step list and
 * spinner adapter and shows the OK button. Errors and the other callbacks are ignored, leaving the
 * spinner and button untouched.
 */
package app.ui.name;

import app.adapter.ColorSpinnerAdapter;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.GetStepsToReturnModel;
import com.brarozo.sureportal.models.business_workflow.GetStepsToReturnResponse;
import com.brarozo.sureportal.views.dialogs.business_workflow.ReturnMisaTorDialog;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class StepsToReturnObserver implements Observer {

    public final ReturnMisaTorDialog dialog;

    public StepsToReturnObserver(ReturnMisaTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {

        String stepsToReturnResult = ((String) response);

        Gson gsonGetStep = new Gson();
        String result = AppUtils.decryptResponse(stepsToReturnResult);

        GetStepsToReturnResponse getStepsToReturnResponse = gsonGetStep.fromJson(result, GetStepsToReturnResponse.class);
        // A non-OK status, null data or an empty list changes nothing in the dialog.
        if (getStepsToReturnResponse.getStatus() == ResponseCodes.STATUS_OK) {
            if (getStepsToReturnResponse.getData() != null) {
                if (getStepsToReturnResponse.getData().size() > 0) {
                    // Fill the step spinner and show the OK button once steps are available
                    dialog.steps = new ArrayList<>();
                    // Steps keep server order, with each step's text as its label and its value as
                    // its code. Spinner position i therefore maps to the i-th step, which
                    // ReturnSubmitClickListener reads by that position. A fresh list per reply
                    // means repeated replies never duplicate entries.
                    for (GetStepsToReturnModel step : getStepsToReturnResponse.getData()) {
                        SPSpinnerModel spinnerModel = new SPSpinnerModel();
                        spinnerModel.DisplayName = step.getText();
                        spinnerModel.Code = step.getValue();
                        dialog.steps.add(spinnerModel);
                    }
                    dialog.presenter = new ColorSpinnerAdapter(dialog.context, R.layout.item_spinner_left_black, R.layout.item_dropdown, dialog.steps);
                    dialog.spinnerStep.setAdapter(dialog.presenter);
                    dialog.textViewOK.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
