/*
 * Handles each encrypted string reply for RegisterBelneTecActivity. Every reply hides the progress
 * indicator and is decrypted and parsed into AddNewProcedureResponse. A STATUS_OK reply closes the
 * activity with RESULT_OK and a toast chosen by the save flag. Other status codes only hide the
 * progress indicator, and errors are logged.
 */
package app.quaravel.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.quaravel.RegisterBelneTecActivity;
import com.brarozo.sureportal.models.quaravel.AddNewProcedureResponse;
import com.google.gson.Gson;

public class AddProcedureObserver2 implements Observer<String> {
    public final RegisterBelneTecActivity activity;
    /**
     * True picks toast_save_quaravel_success and false picks toast_send_quaravel_success; a null
     * value fails on unboxing in the success branch.
     */
    public final Boolean save;

    public AddProcedureObserver2(RegisterBelneTecActivity activity, Boolean save) {
        this.activity = activity;
        this.save = save;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String response) {
        // Hidden first, before any parsing, so every reply clears it whatever its status.
        activity.hideProgress();
        Gson gson = new Gson();
        AddNewProcedureResponse dataResponse = gson.fromJson(
                AppUtils.decryptResponse(response), AddNewProcedureResponse.class
        );
        if (dataResponse.getStatus() == ResponseCodes.STATUS_OK) {
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            // The toast uses appContext, so it can still show after finish has been requested.
            AppUtils.showShortToast(activity.appContext,
                    save ? activity.getString(R.string.toast_save_quaravel_success) : activity.getString(R.string.toast_send_quaravel_success)
            );
        }
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null" rather than failing the log
        // call.
        Log.e("AddNewProcedure", String.valueOf(e.getMessage()));
        activity.hideProgress();
    }

    @Override
    public void onComplete() {

    }
}
