/*
 * Receives the encrypted reply to a procedure submission from RxJava, decrypts it and parses it
 * with Gson. On a STATUS_OK reply it closes the RegisterBelneTec screen with RESULT_OK and shows a
 * toast. The saveOnly flag given at construction only chooses which success message appears. A
 * stream error is logged and the progress indicator is dropped; any other status leaves the screen
 * open with no message.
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
import com.brarozo.sureportal.app.quaravel.RegisterBelneTec;
import com.brarozo.sureportal.models.quaravel.AddNewProcedureResponse;
import com.google.gson.Gson;

public class AddProcedureObserver
        implements Observer
{
    public final RegisterBelneTec activity;
    /**
     * True picks the save success toast, false the send success toast; nothing else reads it.
     */
    public final Boolean saveOnly;

    public AddProcedureObserver(RegisterBelneTec activity,
                                Boolean saveOnly) {
        this.activity = activity;
        this.saveOnly = saveOnly;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {
        String result = (String) response;
        // Progress is hidden before parsing, so it goes away whatever status the reply carries.
        activity.hideProgress();
        Gson gson = new Gson();
        // The stream must emit the encrypted body as a String; AppUtils.decryptResponse turns it
        // into the JSON that Gson maps onto AddNewProcedureResponse.
        AddNewProcedureResponse procedureResponse = gson.fromJson(AppUtils.decryptResponse(result),
                AddNewProcedureResponse.class);

        if (procedureResponse.getStatus() == ResponseCodes.STATUS_OK) {
            /* Return result OK */
            Intent intent = new Intent();
            // The empty Intent carries no extras, so the caller learns only the RESULT_OK code.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();

            AppUtils.showShortToast(activity.appContext,
                    saveOnly ? activity.getString(R.string.toast_save_quaravel_success)
                            : activity.getString(R.string.toast_send_quaravel_success));
        }
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null" before logging.
        Log.e("AddNewProcedure", String.valueOf(e.getMessage()));
        activity.hideProgress();
    }

    @Override
    public void onComplete() {

    }
}
