/*
 * Dismisses the given AlertDialog on any click; the activity passed to the constructor is not
 * stored.
 */
package app.businesstrip.view;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.business_trip.view.SearchBusinessTripActivity;

import androidx.appcompat.app.AlertDialog;

public class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(SearchBusinessTripActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
