/*
 * Fills the stationery procedure screen's workflow choices from a server reply. The emitted JSON
 * string is decoded with AppUtils and parsed by Gson into a WorkflowStationeryResponse. On
 * STATUS_OK with non-null data, the list is stored in the fragment's workflows field and
 * populateWorkflowSpinner then runs. Errors show a short localized warning toast, and completion
 * does nothing.
 */
package app.stationery.callback;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.stationery.WorkflowStationeryResponse;
import com.brarozo.sureportal.views.fragments.stationery.ProcedureRegisterStationeryFragment;
import com.google.gson.Gson;

/**
 * Observer for stationery workflow endpoint.
 */
public class StationeryWorkflowObserver implements Observer {

    public final ProcedureRegisterStationeryFragment stationeryFragment;

    public StationeryWorkflowObserver(ProcedureRegisterStationeryFragment fragment) {
        this.stationeryFragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object data) {
        String json = (String) data;
        Gson gson = new Gson();
        Context contextDagger = stationeryFragment.contextDagger;
        WorkflowStationeryResponse reponse = gson.fromJson(
                AppUtils.decodeResponse(json),
                WorkflowStationeryResponse.class);
        if (reponse.getStatus() == ResponseCodes.STATUS_OK && reponse.getData() != null) {
            if (stationeryFragment.isVisible()) {
                // The list is replaced only while the fragment is visible; otherwise the earlier
                // workflows list stays in place.
                stationeryFragment.workflows = reponse.getData();
                stationeryFragment.populateWorkflowSpinner();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The warning text is read from the fragment's context, which must still be set when the
        // error arrives.
        AppUtils.showShortToast(stationeryFragment.contextDagger,
                stationeryFragment.contextDagger.getString(R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {
    }
}
