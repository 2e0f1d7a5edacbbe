/*
 * Rejects the loaded registration. A click opens the reason dialog; when a reason comes back and
 * the activity's checks pass, progress is shown and the registration ID and reason are sent to the
 * reject endpoint as a ReturnRegistrationRequest. RejectResponseObserver handles the reply on the
 * main thread and hides the progress.
 */
package app.stationery.listeners;

import android.view.View;

import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;
import com.brarozo.sureportal.models.stationery.ReturnRegistrationRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.dialogs.stationery.InputReasonStationeryDialog;

import app.network2.ApiHelper;

public class RejectClickListener implements View.OnClickListener {
    public final RegisterStationeryActivity activity;
    public RejectClickListener(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new InputReasonStationeryDialog().
                newInstance(new InputReasonStationeryDialog.InputListener() {
                    @Override
                    public void onReasonInput(String reason) {
                        // Validation runs after the reason is entered, so a failed check discards
                        // the reason that was typed.
                        if (RegisterStationeryActivity.validateInput(activity)) {
                            activity.showProgress();

                            // Only the ID and reason are sent, with no line items. The ID string
                            // must parse as an integer, or NumberFormatException is thrown before
                            // the call.
                            ReturnRegistrationRequest rr = new ReturnRegistrationRequest(
                                    Integer.parseInt(activity.registration.getID()), reason);

                            ApiHelper.createStationeryRetrofit(activity.appContext)
                                    .create(SurePortalApi.class)
                                    .rejectRegistration(rr)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new RejectResponseObserver(activity));
                        }
                    }
                }).show(activity.getSupportFragmentManager(),
                InputReasonStationeryDialog.class.getName());
    }
}
