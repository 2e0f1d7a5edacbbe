/*
 * Handles a row's return button. It closes the swipe menu, then, if the adapter has an item
 * listener, saves the item as focused, reports the tap with the position found at bind time and
 * redraws the list.
 */
package app.timesheet.leave.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.cache2.UserPrefs;

public class ReturnClickListener implements View.OnClickListener {
    public final LeaveRequestAdapter adapter;
    public final SwipeLayout swipeLayout;
    public final LeaveRequestModel model;
    public final int position;

    public ReturnClickListener(LeaveRequestAdapter adapter, SwipeLayout swipeLayout, LeaveRequestModel model, int position) {
        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        swipeLayout.close(true);
        if ( adapter.itemListener != null){
            // The stored ID is what bindItem compares against on the redraw, so this row becomes
            // the only highlighted one.
            UserPrefs.setPreference(adapter.context3,"TIMESHEET_CACHE",  "LeaveFocusItemId", model.getID());
            adapter.itemListener.onItemClick2(view,position, model);
            adapter.notifyDataSetChanged();
        }
    }
}
