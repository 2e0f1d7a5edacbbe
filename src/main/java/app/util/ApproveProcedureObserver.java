/*
 * Handles the encrypted reply to an approve request. The string is decrypted and mapped by Gson
 * onto a ProcedureActionResponseModel, and an OK status makes the BaseActivity hand back the
 * procedure ID with RESULT_OK and close. Any other status only toasts the server message. onError
 * logs under the "setApproveProcedure" prefix, and both onError and onComplete hide the progress
 * indicator.
 */
package app.util;

import app.base2.BaseActivity;
import app.base2.DebugLog;
import app.common.codes.ResponseCodes;
import app.text.UiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureActionResponseModel;
import com.google.gson.Gson;

public final class ApproveProcedureObserver implements Observer<String> {

    private final BaseActivity view;

    private final Procedure procedure;

    public ApproveProcedureObserver(BaseActivity view, Procedure procedure) {
        this.view = view;
        this.procedure = procedure;
    }

    /**
     * No Disposable is kept, so this observer never cancels the request itself.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        ProcedureActionResponseModel bodyView = new Gson().fromJson(AppUtils.decryptAes(s), ProcedureActionResponseModel.class);
        if (bodyView.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            Intent intent = new Intent();
            intent.putExtra("PROCEDURE_ID", procedure.getID());
            // The result must be set before finish, or the caller would not receive PROCEDURE_ID
            // with RESULT_OK.
            view.setResult(Activity.RESULT_OK, intent);
            view.finish();
            AppUtils.showShortToast(view, view.getString(R.string.text_approve_successful));
        } else {
            AppUtils.showShortToast(view, bodyView.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        DebugLog.logInfoLine(UiHelper.newBuilder("setApproveProcedure").append(e.getMessage()).toString());
        this.view.hideProgress();
    }

    @Override
    public void onComplete() {
        this.view.hideProgress();
    }
}
