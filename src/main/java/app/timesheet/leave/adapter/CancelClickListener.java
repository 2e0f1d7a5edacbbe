/*
 * Reacts to a row's cancel button by closing its swipe menu and, through the adapter's listener,
 * reporting the tapped view, the bound position and the item after marking the item as focused.
 */
package app.timesheet.leave.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.cache2.UserPrefs;

/**
 * Cancel button handler. The swipe menu closes unconditionally. The focus id, callback and
 * onChanged() run only when itemListener is non-null.
 */
public class CancelClickListener implements View.OnClickListener {
    public final LeaveRequestAdapter adapter;
    public final SwipeLayout swipeLayout;
    public final LeaveRequestModel model;
    /**
     * Index of the item in the adapter's list, found when the row was bound; it is not updated if
     * the list changes before the tap.
     */
    public final int position;

    public CancelClickListener(LeaveRequestAdapter adapter, SwipeLayout swipeLayout, LeaveRequestModel model, int position) {
        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        swipeLayout.close(true);
        if ( adapter.itemListener != null){
            UserPrefs.setPreference(adapter.context3,"TIMESHEET_CACHE",  "LeaveFocusItemId", model.getID());
            adapter.itemListener.onItemClick2(view,position, model);
            // Rebinding every row makes each one re-read the stored focus ID, which moves the
            // highlight to this item.
            adapter.notifyDataSetChanged();
        }
    }
}
