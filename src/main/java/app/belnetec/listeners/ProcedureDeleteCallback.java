/*
 * Handles the result of deleting a procedure from the main BelneTec fragment. On an OK status it
 * shows a success toast and reloads the procedure list; otherwise it shows the message the server
 * returned. The progress dialog is hidden in onComplete or onError, whichever ends the stream, and
 * not in onNext.
 */
package app.belnetec.listeners;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.ProcedureActionResponseModel;
import com.brarozo.sureportal.views.fragments.quaravel.BelneTecMainFragment;
import com.google.gson.Gson;

public class ProcedureDeleteCallback implements Observer<String> {
    public final BelneTecMainFragment procedureFragment;

    public ProcedureDeleteCallback(BelneTecMainFragment procedureFragment) {
        this.procedureFragment = procedureFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        ProcedureActionResponseModel model = gson.fromJson(AppUtils.decryptResponse(s), ProcedureActionResponseModel.class);
        if (model.getStatus() == ResponseCodes.STATUS_OK) {
            AppUtils.showShortToast(procedureFragment.contextDagger, procedureFragment.getActivity().getString(R.string.text_delete_successful));
            // The list is reloaded only after a confirmed delete, so a failed request leaves the
            // shown list as it was.
            procedureFragment.loadProcedures(true);
        } else {
            AppUtils.showShortToast(procedureFragment.getActivity(), model.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        procedureFragment.hideProgressDialog();
        // The throwable is logged with its stack trace before the generic API error toast.
        Log.e("ProcedureDeleteCallback", "Procedure delete request failed", e);
        AppUtils.showShortToast(procedureFragment.contextDagger, procedureFragment.contextDagger.getString(R.string.api_error));
    }

    @Override
    public void onComplete() {
        procedureFragment.hideProgressDialog();
    }
}
