/*
 * Handles a click on a whole tour row the same way as TripTourButtonListener. With a listener set
 * and an editable tour, it calls onItemClick2 with position 0, so the clicked view is the only
 * argument that tells the two apart.
 */
package app.timesheet.trip.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripTourModel;

public class TripTourItemListener implements View.OnClickListener {

    public final TripTourModel tripTour;
    public final TripTourAdapter adapter;

    public TripTourItemListener(TripTourAdapter adapter, TripTourModel tripTour) {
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
