/*
 * Binds trip tour items into rows of a BaseListAdapter list, showing each tour's priority, trip
 * method name, date text and route. Editable tours get a visible remove button wired to
 * TripTourButtonListener and a row click wired to TripTourItemListener, and both forward clicks to
 * this adapter's clickListener. Tours that can't be edited hide the button and drop the row's
 * click handler.
 */
package app.timesheet.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripTourModel;

import java.util.List;

import app.timesheet.orgchart.adapter.BaseListAdapter;

public class TripTourAdapter extends BaseListAdapter {

    /**
     * A typed copy of the constructor's listener. Both tour click listeners read it at click time.
     */
    public ItemClickListener<TripTourModel> clickListener;

    public TripTourAdapter(List items, Context context, ItemClickListener clickListener) {
        super(items, context, clickListener);
        this.clickListener = clickListener;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) ctx.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.ts_item_trip_tour, parent, false);
    }

    @Override
    public void bindItem(Object obj, BaseViewHolder holder) {
        TripTourModel item = (TripTourModel) obj;
        if (item != null) {
            final TextView tv_priority = holder.getItemView().findViewById(R.id.tv_priority);
            final TextView tv_method = holder.getItemView().findViewById(R.id.tv_method);
            final TextView tv_time = holder.getItemView().findViewById(R.id.tv_time);
            final ImageButton btn_remove = holder.getItemView().findViewById(R.id.btn_remove);
            final TextView tv_trip_tour_name = holder.getItemView().findViewById(R.id.tv_trip_tour_name);
            final LinearLayout layout_triptour_item = holder.getItemView().findViewById(R.id.layout_triptour_item);

            // Priority is shown as stored. TripDetailPresenter.renumberTours sets it to the tour's
            // 1-based position.
            tv_priority.setText(String.valueOf(item.getPriority()));
            // The method field shows the tour's trip method, or is cleared when it has none.
            if (item.getTSTripMethod() != null) {
                tv_method.setText(item.getTSTripMethod().getName());
            } else {
                tv_method.setText("");
            }
            tv_time.setText(item.getDateText());
            // The route is the from and to places joined by a dash, so A and B give "A - B". A
            // null place is printed as "null".
            tv_trip_tour_name.setText(String.format("%s - %s", item.getFromPlace(), item.getToPlace()));
            // Only editable tours can be removed or opened. Setting the row listener to null
            // clears any handler set by an earlier bind of the same view.
            if (item.isAllowEdit()) {
                btn_remove.setVisibility(View.VISIBLE);
                btn_remove.setOnClickListener(new app.timesheet.trip.adapter.TripTourButtonListener(this, item));
                layout_triptour_item.setOnClickListener(new app.timesheet.trip.adapter.TripTourItemListener(this, item));
            } else {
                btn_remove.setVisibility(View.GONE);
                layout_triptour_item.setOnClickListener(null);
            }
        }
    }
}
