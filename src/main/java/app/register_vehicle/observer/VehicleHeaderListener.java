/*
 * Handles the SPHeader of VehicleReportActivity: a back press returns activity.selectedLocation
 * under the "TPYE_LOCATION" extra with RESULT_OK and closes the screen, while the three right-hand
 * buttons do nothing.
 */
package app.register_vehicle.observer;

import android.app.Activity;
import android.content.Intent;

import com.brarozo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class VehicleHeaderListener implements SPHeader.SPHeaderListener {

    public final VehicleReportActivity activity;

    public VehicleHeaderListener(VehicleReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("TPYE_LOCATION", activity.selectedLocation);
        // The result is set before finish() so the caller receives the location extra.
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }

    @Override
    public void onRightOneClick() {

    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
