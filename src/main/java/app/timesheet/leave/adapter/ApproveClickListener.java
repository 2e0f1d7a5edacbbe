/*
 * Handles a tap on a row's approve button. It closes the row's swipe menu, then, only when the
 * adapter has an item listener, records this item as the focused one, reports the tap and redraws
 * the list.
 */
package app.timesheet.leave.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.cache2.UserPrefs;

public class ApproveClickListener implements View.OnClickListener {
    public final LeaveRequestAdapter adapter;
    public final SwipeLayout swipeLayout;
    public final LeaveRequestModel model;
    public final int position;

    public ApproveClickListener(LeaveRequestAdapter adapter, SwipeLayout swipeLayout, LeaveRequestModel model, int position) {
        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        swipeLayout.close(true);
        if ( adapter.itemListener != null){
            // Stores this item's ID under the key that LeaveRequestAdapter.bindItem compares each
            // row against, so after the redraw only this row shows its focus view.
            UserPrefs.setPreference(adapter.context3,"TIMESHEET_CACHE",  "LeaveFocusItemId", model.getID());
            adapter.itemListener.onItemClick2(view,position, model);
            adapter.notifyDataSetChanged();
        }
    }
}
