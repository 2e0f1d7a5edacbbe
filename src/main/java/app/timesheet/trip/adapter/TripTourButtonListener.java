/*
 * Handles a click on a tour row's remove button. It forwards the clicked view and the tour to the
 * adapter's clickListener with position 0, and only when a listener is set and the tour is still
 * editable at click time.
 */
package app.timesheet.trip.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripTourModel;

public class TripTourButtonListener implements View.OnClickListener {

    public final TripTourModel tripTour;
    public final TripTourAdapter adapter;

    public TripTourButtonListener(TripTourAdapter adapter, TripTourModel tripTour) {
        this.adapter = adapter;
        this.tripTour = tripTour;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null && this.tripTour.isAllowEdit()) {
            adapter.clickListener.onItemClick2(view, 0, this.tripTour);
        }
    }
}
