/*
 * Handles the renewal request stream for RenewalDialogFragment. Each emitted value is an encrypted
 * string that is decrypted, parsed from JSON into a VehicleActionResponse and checked. On success
 * the host activity gets RESULT_OK, is finished and shows a success toast; otherwise the server's
 * message is shown. Completion and errors both hide the dialog's progress indicator.
 */
package app.dialog;

import android.app.Activity;

import io.reactivex.Observer;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_vehicle.VehicleActionResponse;
import com.brarozo.sureportal.views.dialogs.register_vehicle.RenewalDialogFragment;
import com.google.gson.Gson;

public class RenewalSubscriber implements Observer {
    public final RenewalDialogFragment dialog;

    public RenewalSubscriber(RenewalDialogFragment dialog){
        this.dialog =dialog;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The cast assumes the stream emits String values; any other type throws a
        // ClassCastException.
        String result = (String) o;
        Gson gson = new Gson();
        dialog.getActivity();
        VehicleActionResponse response = gson.fromJson(AppUtils.decryptAes(result), VehicleActionResponse.class);
        // Both checks must pass: a STATUS_OK response whose data flag is false still takes the
        // message branch.
        if(response.getStatus() == ResponseCodes.STATUS_OK.intValue() && response.isData()){
            dialog.getActivity().setResult(Activity.RESULT_OK);
            dialog.getActivity().finish();
            AppUtils.showShortToast(dialog.getActivity(), dialog.getString(R.string.toast_process_success));

        }else {
            AppUtils.showShortToast(dialog.getActivity(), response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors hide the progress dialog and show the generic error message.
        dialog.hideProgressDialog();
        AppUtils.showShortToast(dialog.getActivity(), dialog.getString(R.string.api_error));
    }

    @Override
    public void onComplete() {
        dialog.hideProgressDialog();
    }
}
