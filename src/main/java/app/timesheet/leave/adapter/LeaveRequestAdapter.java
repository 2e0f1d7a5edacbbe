/*
 * Binds leave requests into swipeable list rows and wires their buttons to one shared item
 * listener. bindItem fills the text from a LeaveRequestModel, highlights the row whose ID matches
 * the focus ID stored in the TIMESHEET_CACHE preferences, and shows only the buttons allowed by
 * the item's action codes. The Approve, Return, Cancel, Edit and row listeners each hold this
 * adapter. On a tap they store the item's ID as the new focus, call itemListener and call
 * notifyDataSetChanged, so the next bind moves the highlight.
 */
package app.timesheet.leave.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.network2.ApiHelper;
import app.text.UiHelper;
import app.cache2.UserPrefs;
import app.timesheet.orgchart.adapter.BaseListAdapter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LeaveRequestAdapter extends BaseListAdapter {

    /**
     * Context kept for the focus preference, which bindItem reads and the click listeners write.
     */
    public Context context3;
    /**
     * Same listener handed to the superclass; the click listeners read it at tap time and skip all
     * their work when it is null.
     */
    public BaseListAdapter.ItemClickListener<LeaveRequestModel> itemListener;
    /**
     * The list passed in as items, kept so bindItem can find each item's index with indexOf.
     */
    public List<LeaveRequestModel> leaveRequests;
    /**
     * When false, bindItem attaches no action button listeners and turns swiping off, but the row
     * tap listener is still set.
     */
    public boolean clickable = true;

    public LeaveRequestAdapter(List items, Context context,
                               BaseListAdapter.ItemClickListener itemClickListener) {
        super(items, context, itemClickListener);
        this.itemListener = itemClickListener;
        this.context3 = context;
        this.leaveRequests = items;
    }

    @Override
    public View createView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return mInflater.inflate(R.layout.ts_item_list_timesheet,parent, false);
    }

    @Override
    public void bindItem(final Object items, BaseListAdapter.BaseViewHolder holder) {
        LeaveRequestModel item = (LeaveRequestModel) items;

        if (item!= null) {

            TextView txtName = (TextView) holder.getItemView().findViewById(R.id.txt_name);
            TextView txtPosition = (TextView) holder.getItemView().findViewById(R.id.txt_job);
            TextView tvCreateDate = (TextView) holder.getItemView().findViewById(R.id.tv_create_date);
            TextView tvReason = (TextView) holder.getItemView().findViewById(R.id.tv_reason);
            TextView tvSummary = (TextView) holder.getItemView().findViewById(R.id.tv_summary);
            TextView txtStatus = (TextView) holder.getItemView().findViewById(R.id.tv_status);

            Button btnApprove = (Button) holder.getItemView().findViewById(R.id.btn_approve);
            Button btnEdit = (Button) holder.getItemView().findViewById(R.id.btn_edit);
            Button btnCancel = (Button) holder.getItemView().findViewById(R.id.btn_cancel);
            Button btnReturn = (Button) holder.getItemView().findViewById(R.id.btn_return);
            ImageView imagAvatar = (ImageView) holder.getItemView().findViewById(R.id.image_avatar);
            final LinearLayout layoutView = (LinearLayout) holder.getItemView().findViewById(R.id.layout_view);
            final SwipeLayout swipeLayout = (SwipeLayout)holder.findView( R.id.swipe);
            final TextView focusLayout = (TextView)holder.getItemView().findViewById(R.id.focus_view);

            // Cleared first because the status text is set only when a status exists; without this
            // a row bound earlier would keep the previous item's text.
            tvCreateDate.setText("");
            txtStatus.setText("");
            //set data to UI
            SimpleDateFormat   sdfInVi = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            // The from and to dates are wrapped in bold tags and, with the day count, placed into
            // the text_summay_date string, which Html.fromHtml then renders with the dates in
            // bold.
            String fromDate  = "<b>" + sdfInVi.format(item.getFromDate()) + "</b>";
            String toDate  = "<b>" + sdfInVi.format(item.getToDate()) + "</b>";
            String totalDays = String.valueOf(item.getTotalDateOff());
            tvSummary.setText(Html.fromHtml(String.format(context.getString(R.string.text_summay_date),fromDate,toDate,totalDays)));
            tvReason.setText(item.getDescription());;
            txtName.setText(item.getUser().getFullName());
            txtPosition.setText(item.getDepartment().getName());
            tvCreateDate.setText(item.getCreatedDateText());
            if (item.getTSLeaveRequestStatus() != null)
                txtStatus.setText(item.getTSLeaveRequestStatus().getName());
            //Check focus layout
            String focusPrf = UserPrefs.getSharedPreferenceString(context3,"TIMESHEET_CACHE", "LeaveFocusItemId");
            // A null stored value never equals the ID, so no row is highlighted until a listener
            // has stored one.
            if (item.getID().equals(focusPrf)){

                focusLayout.setVisibility(View.VISIBLE);
            } else {
                focusLayout.setVisibility(View.GONE);
            }
            //draw avatar
            ApiHelper.loadAvatar(context,item.getUser().getImageUrl(),imagAvatar);
            //Check role change button Action
            //set default visibility
            btnApprove.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            btnReturn.setVisibility(View.GONE);
            // Every button starts hidden and swiping starts off; the loop shows the button for
            // each known action code, and any known code enables swiping. With actions coded 2 and
            // 5, Edit and Approve show and the row can swipe; with only unknown codes no button
            // shows and the row stays fixed.
            swipeLayout.setSwipeEnabled(false);
            if (item.getActions() != null){

                for (int i = 0; i <item.getActions().size() ; i++) {

                    // Actions are handled one at a time, so a repeated code only repeats the same
                    // settings and the order of actions does not matter.
                    switch (item.getActions().get(i).getCode()) {
                        case 2: //Edit
                            btnEdit.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                            break;
                        case 4: //Cancel
                            btnCancel.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                            break;
                        case 5: //Approve
                            btnApprove.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                            break;
                        case 7: //Return
                            btnReturn.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                            break;
                        default:
                            break;
                    }
                }
            }
            //draw background status
            txtStatus.setBackgroundResource(0);
            // Clearing the background above means a status with a null or unmatched code ends up
            // with no colour.
            if (item.getTSLeaveRequestStatus() != null && item.getTSLeaveRequestStatus().getCode() != null) {
                // Same colour mapping as the process list. An unknown code leaves no
                // background.
                switch (item.getTSLeaveRequestStatus().getCode()) {

                    case "WF-Cancel":
                        UiHelper.setBackgroundFromRes(context,R.drawable.btn_circle_red,txtStatus);
                        break;
                    case "WF-Reject":
                        UiHelper.setBackgroundFromRes(context,R.drawable.btn_circle_red,txtStatus);
                        break;
                    case "WF-End":
                        UiHelper.setBackgroundFromRes(context,R.drawable.btn_circle_green,txtStatus);
                        break;
                    case "WF-Pending":
                        UiHelper.setBackgroundFromRes(context,R.drawable.btn_circle_yellow,txtStatus);
                        break;
                }
            }

            // indexOf uses equals and returns -1 when the item is not in leaveRequests. With duplicates
            // it returns the first match.
            int position = leaveRequests.indexOf(item);
            // New listeners are made on each bind, so they carry this item and the position found
            // for it just now.
            if (clickable) {
                swipeLayout.setClickToClose(true);
                btnApprove.setOnClickListener(new ApproveClickListener(this, swipeLayout, item, position));

                btnReturn.setOnClickListener(new ReturnClickListener(this, swipeLayout, item, position));

                btnCancel.setOnClickListener(new CancelClickListener(this, swipeLayout, item, position));

                btnEdit.setOnClickListener(new EditClickListener(this, swipeLayout, item, position));
            } else {
                // Overrides any swiping the action codes turned on, so the action buttons cannot
                // be revealed.
                swipeLayout.setSwipeEnabled(false);
            }
            // Attached regardless of clickable, so row taps always reach itemListener.
            layoutView.setOnClickListener(new LayoutClickListener(this, swipeLayout, item, position));
        }
    }

}
