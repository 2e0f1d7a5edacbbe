/*
 * On click, runs the activity's input validation and calls
 * RegisterStationeryActivity.submitRegistration only if it passes. This listener shows no message
 * of its own when validation fails.
 */
package app.stationery.listeners;

import android.view.View;

import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;

public class SaveClickListener implements View.OnClickListener {
    public final RegisterStationeryActivity activity;

    public SaveClickListener(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (RegisterStationeryActivity.validateInput(activity)) {
            RegisterStationeryActivity.submitRegistration(activity);
        }
    }
}
