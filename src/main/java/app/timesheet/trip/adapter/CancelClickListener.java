/*
 * Cancel-button handler for a TripAdapter row, with the same steps as the other action buttons.
 * The receiver of onItemClick2 can tell the action apart only through the view it gets, which is
 * the cancel button.
 */
package app.timesheet.trip.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.cache2.UserPrefs;

public class CancelClickListener implements View.OnClickListener {
    public final TripAdapter adapter;
    public final SwipeLayout layout;
    public final TripModel model;
    public final int position;

    public CancelClickListener(TripAdapter adapter, SwipeLayout swipeLayout, TripModel tripModel, int position) {
        this.adapter = adapter;
        this.layout = swipeLayout;
        this.model = tripModel;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.layout.close(true);
        if (this.adapter.itemListener != null) {
            // Written first so that the refresh on the last line highlights this trip instead of
            // the previous focus.
            UserPrefs.setPreference(this.adapter.context2, "BUSTRIP_CACHE", "FocusItemId", this.model.getID());
            this.adapter.itemListener.onItemClick2(view, this.position, this.model);
            this.adapter.notifyDataSetChanged();
        }
    }
}
