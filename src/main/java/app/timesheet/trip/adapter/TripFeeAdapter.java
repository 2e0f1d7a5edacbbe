/*
 * Binds trip fee items into rows of a BaseListAdapter list, using the same row layout as the tour
 * list. Each row shows the fee's index, category name, description and an amount line. Editable
 * fees get a visible remove button and a clickable row, both wired to listener objects that hold
 * this adapter and the fee. Other fees hide the button and drop the row's click handler.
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
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripFeeModel;

import java.util.List;

import app.timesheet.orgchart.adapter.BaseListAdapter;

public class TripFeeAdapter extends BaseListAdapter {

    /**
     * A typed copy of the listener passed to the constructor, kept here for the click listener
     * classes to read.
     */
    public ItemClickListener<TripFeeModel> clickListener;

    public TripFeeAdapter(List items, Context context, ItemClickListener clickListener) {
        super(items, context, clickListener);
        this.clickListener = clickListener;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent, int viewType) {
        // Inflates the shared tour row without attaching it. The parent is passed only so the row
        // gets layout parameters.
        LayoutInflater inflater = (LayoutInflater) ctx.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.ts_item_trip_tour, parent, false);
    }

    @Override
    public void bindItem(Object obj, BaseViewHolder holder) {
        TripFeeModel item = (TripFeeModel) obj;
        // A null item leaves the row exactly as it was.
        if (item != null) {
            final TextView tv_priority = holder.getItemView().findViewById(R.id.tv_priority);
            final TextView tv_method = holder.getItemView().findViewById(R.id.tv_method);
            final TextView tv_time = holder.getItemView().findViewById(R.id.tv_time);
            final ImageButton btn_remove = holder.getItemView().findViewById(R.id.btn_remove);
            final TextView tv_trip_tour_name = holder.getItemView().findViewById(R.id.tv_trip_tour_name);
            final LinearLayout layout_triptour_item = holder.getItemView().findViewById(R.id.layout_triptour_item);

            // These are set on every bind, so within fee rows the name field shows the amount line
            // as typed and end-aligned.
            tv_trip_tour_name.setAllCaps(false);
            tv_trip_tour_name.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            tv_priority.setText(String.valueOf(item.getIndex()));
            tv_time.setText(item.getDescription());
            // The method field shows the category name, or is cleared when the fee has none.
            if (item.getTSFeeCategory() != null) {
                tv_method.setText(item.getTSFeeCategory().getName());
            } else {
                tv_method.setText("");
            }
            // Shows amount, quantity and total. For example, amount text 100, quantity 2 and total
            // text 200 give "100 x 2 = 200".
            tv_trip_tour_name.setText(String.format("%s x %s = %s",
                    item.getAmountText(), item.getQuantity(), item.getTotalAmountText()));

            // Only editable fees can be removed or opened. Setting the row listener to null clears
            // any handler set by an earlier bind of the same view.
            if (item.isAllowEdit()) {
                btn_remove.setVisibility(View.VISIBLE);
                btn_remove.setOnClickListener(new TripFeeEditClickListener(this, item));
                layout_triptour_item.setOnClickListener(new TripFeeSelectClickListener(this, item));
            } else {
                btn_remove.setVisibility(View.GONE);
                layout_triptour_item.setOnClickListener(null);
            }
        }
    }
}
