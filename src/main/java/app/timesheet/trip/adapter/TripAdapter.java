/*
 * Binds a list of TripModel trips to swipeable rows. createView inflates each row, and bindItem
 * fills in names, dates, reason, avatar, a coloured status badge, a focus marker, and swipe
 * buttons chosen from the trip's action codes. The buttons and the row body get listener objects
 * that close the swipe, save the tapped trip's ID as "FocusItemId" in the "BUSTRIP_CACHE"
 * preferences, call itemListener.onItemClick2 and redraw the list. bindItem then reads that same
 * preference to show the marker, so both sides share that one stored key.
 */
package app.timesheet.trip.adapter;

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
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.List;

import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.timesheet.orgchart.adapter.BaseListAdapter;

public class TripAdapter extends BaseListAdapter {
    /**
     * When false, bindItem turns swiping off and wires no action-button listeners, though row taps
     * still reach itemListener.
     */
    public boolean clickToCloseEnabled = true;
    /**
     * Kept beside the base class's context and used for the create-date string and for reading and
     * writing the focus preference.
     */
    public Context context2;
    public BaseListAdapter.ItemClickListener<TripModel> itemListener;
    /**
     * The same list object given to the constructor; bindItem searches it to find each trip's
     * position.
     */
    public List<TripModel> trips;

    public TripAdapter(List list, Context context, BaseListAdapter.ItemClickListener itemClickListener) {
        super(list, context, itemClickListener);
        this.itemListener = itemClickListener;
        this.trips = list;
        this.context2 = context;
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup, int i) {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ts_item_list_timesheet, viewGroup, false);
    }

    @Override
    public void bindItem(Object obj, BaseListAdapter.BaseViewHolder baseViewHolder) {
        TripModel tripModel = (TripModel) obj;
        if (tripModel != null) {
            TextView nameText = (TextView) baseViewHolder.getItemView().findViewById(R.id.txt_name);
            TextView jobText = (TextView) baseViewHolder.getItemView().findViewById(R.id.txt_job);
            TextView createDateText = (TextView) baseViewHolder.getItemView().findViewById(R.id.tv_create_date);
            TextView reasonText = (TextView) baseViewHolder.getItemView().findViewById(R.id.tv_reason);
            TextView summaryText = (TextView) baseViewHolder.getItemView().findViewById(R.id.tv_summary);
            TextView statusText = (TextView) baseViewHolder.getItemView().findViewById(R.id.tv_status);
            Button approveButton = (Button) baseViewHolder.getItemView().findViewById(R.id.btn_approve);
            Button editButton = (Button) baseViewHolder.getItemView().findViewById(R.id.btn_edit);
            Button cancelButton = (Button) baseViewHolder.getItemView().findViewById(R.id.btn_cancel);
            Button returnButton = (Button) baseViewHolder.getItemView().findViewById(R.id.btn_return);
            ImageView imageView = (ImageView) baseViewHolder.getItemView().findViewById(R.id.image_avatar);
            SwipeLayout swipeLayout = (SwipeLayout) baseViewHolder.getItemView().findViewById(R.id.swipe);
            TextView focusView = (TextView) baseViewHolder.getItemView().findViewById(R.id.focus_view);
            LinearLayout rowLayout = (LinearLayout) baseViewHolder.getItemView().findViewById(R.id.layout_view);
            // The create date is set below only when text_create_date is non-empty, so clearing it
            // first keeps a recycled row from showing the previous trip's date.
            createDateText.setText("");
            statusText.setText("");
            // Both dates are wrapped in bold tags and the day count becomes text, so 3 becomes
            // "3". The three values fill text_summay_date, and Html.fromHtml renders the bold.
            String startDate = "<b>" + tripModel.getStartDateText() + "</b>";
            String endDate = UiHelper.newStringBuilder("<b>").append(tripModel.getEndDateText()).append("</b>").toString();
            String totalDay = String.valueOf(tripModel.getTotalDay());
            summaryText.setText(Html.fromHtml(String.format(this.context.getString(R.string.text_summay_date), startDate, endDate, totalDay)));
            reasonText.setText(tripModel.getNote());
            // A null user or department sets null text, clearing whatever a recycled row held.
            if (tripModel.getUser() != null) {
                nameText.setText(tripModel.getUser().getFullName());
            } else {
                nameText.setText(null);
            }
            if (tripModel.getDepartment() != null) {
                jobText.setText(tripModel.getDepartment().getName());
            } else {
                jobText.setText(null);
            }
            String createDateFormat = this.context2.getString(R.string.text_create_date);
            if (createDateFormat != null && createDateFormat.length() > 0) {
                // The first format argument is a " <br/>" tag that Html.fromHtml renders as a line
                // break wherever the format string places it; the second is the created date.
                createDateText.setText(Html.fromHtml(String.format(createDateFormat, " <br/>", tripModel.getCreatedDateText())));
            }
            statusText.setText(tripModel.getTSTripStatus().getName());
            // Highlight the item that was last acted on
            String focusItemId = UserPrefs.getSharedPreferenceString(this.context2, "BUSTRIP_CACHE", "FocusItemId");
            // Both branches set visibility, so a recycled row never keeps another trip's marker;
            // the match is getID().equals on the stored value.
            if (tripModel.getID().equals(focusItemId)) {
                focusView.setVisibility(View.VISIBLE);
            } else {
                focusView.setVisibility(View.GONE);
            }
            if (tripModel.getUser() != null) {
                ApiHelper.loadAvatar(this.context, tripModel.getUser().getImageUrl(), imageView);
            }
            // Everything is hidden and swipe is turned off first. Only a matching action code
            // below turns them back on, so a trip with no actions, or a null action list, cannot
            // be swiped.
            approveButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
            returnButton.setVisibility(View.GONE);
            swipeLayout.setSwipeEnabled(false);
            // Show a swipe button for each action the item allows
            if (tripModel.getActions() != null) {
                for (int i = 0; i < tripModel.getActions().size(); i++) {
                    int actionCode = tripModel.getActions().get(i).getCode();
                    // Codes map to buttons as 2 edit, 4 cancel, 5 approve and 7 return; 1, 3 and
                    // any other code show nothing. For example, actions 2 and 5 show edit and
                    // approve and enable swipe, while actions 1 and 3 leave the row unswipeable.
                    if (actionCode != 1) {
                        if (actionCode != 2) {
                            if (actionCode != 3) {
                                if (actionCode != 4) {
                                    if (actionCode != 5) {
                                        if (actionCode == 7) {
                                            returnButton.setVisibility(View.VISIBLE);
                                            swipeLayout.setSwipeEnabled(true);
                                        }
                                    } else {
                                        approveButton.setVisibility(View.VISIBLE);
                                        swipeLayout.setSwipeEnabled(true);
                                    }
                                } else {
                                    cancelButton.setVisibility(View.VISIBLE);
                                    swipeLayout.setSwipeEnabled(true);
                                }
                            }
                        } else {
                            editButton.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                        }
                    }
                }
            }
            // The status code picks the badge colour: WF-End is green, WF-Cancel and WF-Reject are
            // red, and WF-Pending, WF-Save or any unmapped code is yellow.
            String code = tripModel.getTSTripStatus().getCode();
            int statusGroup = -1;
            switch (code) {
                case "WF-Cancel":
                    statusGroup = 1;
                    break;
                case "WF-End":
                    statusGroup = 0;
                    break;
                case "WF-Reject":
                    statusGroup = 2;
                    break;
                case "WF-Pending":
                    statusGroup = 3;
                    break;
                case "WF-Save":
                    statusGroup = 4;
                    break;
                default:
                    break;
            }
            if (statusGroup != 0) {
                if (statusGroup != 1 && statusGroup != 2) {
                    if (statusGroup != 3 && statusGroup != 4) {
                        UiHelper.setBackgroundFromRes(this.context, R.drawable.btn_circle_yellow, statusText);
                    } else {
                        UiHelper.setBackgroundFromRes(this.context, R.drawable.btn_circle_yellow, statusText);
                    }
                } else {
                    UiHelper.setBackgroundFromRes(this.context, R.drawable.btn_circle_red, statusText);
                }
            } else {
                UiHelper.setBackgroundFromRes(this.context, R.drawable.btn_circle_green, statusText);
            }
            // indexOf matches by equals(), so of several equal trips all get the first index, and
            // a trip not in trips gets -1.
            int indexOf = this.trips.indexOf(tripModel);
            // Listeners are recreated on every bind so each one holds the trip and position of the
            // row's current data, not the data it showed before recycling.
            if (this.clickToCloseEnabled) {
                swipeLayout.setClickToClose(true);
                approveButton.setOnClickListener(new ApproveClickListener(this, swipeLayout, tripModel, indexOf));
                returnButton.setOnClickListener(new ReturnClickListener(this, swipeLayout, tripModel, indexOf));
                cancelButton.setOnClickListener(new CancelClickListener(this, swipeLayout, tripModel, indexOf));
                editButton.setOnClickListener(new EditClickListener(this, swipeLayout, tripModel, indexOf));
            } else {
                // This overrides any swipe enabled by the action loop above.
                swipeLayout.setSwipeEnabled(false);
            }
            swipeLayout.getSurfaceView().setTag(tripModel.getID());
            // Attached in both cases; RowClickListener acts only while this swipe layout is
            // closed.
            rowLayout.setOnClickListener(new RowClickListener(this, swipeLayout, tripModel, indexOf));
        }
    }
}
