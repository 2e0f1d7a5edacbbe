/*
 * Handles a tap on a leave request row's main area. It acts only while the row's swipe menu is
 * closed, and then, if the adapter has an item listener, marks the item as focused, reports the
 * tap and redraws the list.
 */
package app.timesheet.leave.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.cache2.UserPrefs;

public class LayoutClickListener implements View.OnClickListener {
    public final LeaveRequestAdapter adapter;
    public final SwipeLayout swipeLayout;
    public final LeaveRequestModel model;
    public final int position;

    public LayoutClickListener(LeaveRequestAdapter adapter, SwipeLayout swipeLayout, LeaveRequestModel model, int position) {
        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // only react while the swipe menu is closed
        if(swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
            if ( adapter.itemListener != null){
                UserPrefs.setPreference(adapter.context3,"TIMESHEET_CACHE",  "LeaveFocusItemId", model.getID());
                adapter.itemListener.onItemClick2(view , position, model);
                // Rebinding every row makes the focus view follow the ID just stored.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
