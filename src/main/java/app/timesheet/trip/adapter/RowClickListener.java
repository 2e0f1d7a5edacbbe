/*
 * Handles taps on the body of a trip row. Unlike the action buttons, it does not close the swipe
 * layout, and bindItem attaches it whether or not clickToCloseEnabled is set.
 */
package app.timesheet.trip.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.cache2.UserPrefs;

public class RowClickListener implements View.OnClickListener {
    public final TripAdapter adapter;
    public final SwipeLayout layout;
    public final TripModel model;
    public final int position;

    public RowClickListener(TripAdapter adapter, SwipeLayout swipeLayout, TripModel tripModel, int position) {
        this.adapter = adapter;
        this.layout = swipeLayout;
        this.model = tripModel;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only react to row taps while the swipe actions are hidden
        if (this.layout.getOpenStatus() == SwipeLayout.Status.Close && this.adapter.itemListener != null) {
            // Uses the same focus, then report, then refresh order as the action buttons, so the
            // tapped trip is highlighted after rebinding.
            UserPrefs.setPreference(this.adapter.context2, "BUSTRIP_CACHE", "FocusItemId", this.model.getID());
            this.adapter.itemListener.onItemClick2(view, this.position, this.model);
            this.adapter.notifyDataSetChanged();
        }
    }
}
