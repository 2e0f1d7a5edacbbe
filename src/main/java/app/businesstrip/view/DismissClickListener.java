package app.businesstrip.view;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.business_trip.view.SearchBusinessTripActivity;

import u0.b.k.l;

/**
 * Dismisses the dialog whenever the view it is attached to is clicked.
 */
public class DismissClickListener implements View.OnClickListener {
    public final l dialog;

    public DismissClickListener(SearchBusinessTripActivity activity, l dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
