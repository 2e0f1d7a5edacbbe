/*
 * Validates the activity's input on click and calls RegisterStationeryActivity.submitRegistration
 * only when validation passes, so this listener never sends a request itself.
 */
package app.stationery.listeners;

import android.view.View;

import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;

public class SubmitClickListener implements View.OnClickListener {
    public final RegisterStationeryActivity activity;

    public SubmitClickListener(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (RegisterStationeryActivity.validateInput(activity)) {
            RegisterStationeryActivity.submitRegistration(activity);
        }
    }
}
