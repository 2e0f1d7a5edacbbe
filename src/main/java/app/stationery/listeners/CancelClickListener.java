/*
 * Closes the registration screen on click without calling setResult or sending anything, so
 * anything entered is discarded.
 */
package app.stationery.listeners;

import android.view.View;

import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;

public class CancelClickListener implements View.OnClickListener {
    public final RegisterStationeryActivity activity;

    public CancelClickListener(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
