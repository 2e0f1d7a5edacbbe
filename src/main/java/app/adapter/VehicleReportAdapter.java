/*
 * Renders a vehicle booking report as one flat list of VehicleReportParseModel items that act as
 * date headers, booking rows or empty placeholders. getItemViewType classifies each item, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills views according to the
 * holder's class and leaves placeholders unbound. Booking rows show title, requester, time range,
 * a status dot, driver or branch, vehicle number, last odometer reading, cost, route and vehicle
 * type.
 */
package app.adapter;

import app.home.holders.PlaceholderViewHolder;
import app.text.UiHelper;
import app.util.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_vehicle.VehicleReportParseModel;
import com.brarozo.sureportal.views.viewholder.VehicleReportDateHolder;
import com.brarozo.sureportal.views.viewholder.VehicleReportHolder;

import java.util.ArrayList;
import java.util.Locale;

public class VehicleReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read without a null check, so it must be non-null while the adapter is attached.
     */
    public ArrayList<VehicleReportParseModel> items;

    public VehicleReportAdapter(ArrayList<VehicleReportParseModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View v = UiHelper.inflateLayout(parent, R.layout.item_vehicle_report, parent, false);
            VehicleReportHolder vh = new VehicleReportHolder(v);
            return vh;
        } else if (viewType == 0) {
            View v = UiHelper.inflateLayout(parent, R.layout.item_vehicle_report_date, parent, false);
            VehicleReportDateHolder vh = new VehicleReportDateHolder(v);
            return vh;
        } else {
            View v = UiHelper.inflateLayout(parent, R.layout.item_vehicle_empty, parent, false);
            PlaceholderViewHolder vh = new PlaceholderViewHolder(v);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof VehicleReportHolder) {
            VehicleReportHolder vh = (VehicleReportHolder) viewHolder;
            VehicleReportParseModel item = items.get(position);
            Context context = viewHolder.itemView.getContext();

            vh.tvTitle.setText(item.getTitle());
            vh.tvUser.setText(item.getName());
            vh.tvFromDate.setText(AppUtils.formatTimeFromMinutes(item.getFromDate()));
            vh.tvToDate.setText(AppUtils.formatTimeFromMinutes(item.getToDate()));
            // The status dot keeps the drawable's own color unless the item carries one, which is
            // applied with SRC_IN.
            Drawable shape = context.getResources().getDrawable(R.drawable.circle_room_wait_approve);
            if (!TextUtils.isEmpty(item.getColorStatus())) {
                shape.setColorFilter(Color.parseColor(item.getColorStatus()), PorterDuff.Mode.SRC_IN);
            }
            vh.imgStatus.setBackground(shape);
            vh.tvDriverName.setText(item.getNameDriver());
            vh.tvVehilceNumber.setText(item.getNumberVehicle());

            // With no driver name, the branch takes its place in the same view.
            if (TextUtils.isEmpty(item.getNameDriver())) {
                vh.tvDriverName.setText(item.getBranch());
            }
            // A last reading of 120 shows as "120 KM".
            vh.tvLastKm.setText(item.getLastKm() + " KM");
            TextView tvCost = vh.tvCost;
            String cost = String.valueOf(item.getCost());
            Locale locale = vh.locale;
            // The cost is passed as text, with the holder's locale given for both locale
            // arguments.
            UiHelper.setFormattedText(0, cost, locale, locale, tvCost);

            vh.tvFromLocation.setText(item.getFromLocation());
            vh.tvToLocation.setText(item.getToLocation());

            vh.tvVehicleType.setText(item.getVehicleType());

            // The driver block hides only when both driver name and vehicle number are empty, so
            // in that case a branch shown in its place is hidden too.
            if (TextUtils.isEmpty(item.getNameDriver())  && TextUtils.isEmpty(item.getNumberVehicle())) {
                vh.lnDriver.setVisibility(View.GONE);
            } else {
                vh.lnDriver.setVisibility(View.VISIBLE);
            }
        }

        if (viewHolder instanceof VehicleReportDateHolder) {
            VehicleReportDateHolder vh = (VehicleReportDateHolder) viewHolder;
            VehicleReportParseModel item = items.get(position);
            // Date headers use only the item's shared date.
            vh.tvDate.setText(AppUtils.formatLongDateVi(item.getCommonDate()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters here. An item with a non-empty ID is a booking row even if isEmpty() is
        // true, only ID-less items are tested for the placeholder, and the rest are date headers.
        if (!TextUtils.isEmpty(items.get(position).getID())) {
            return 1;
        }
        if (items.get(position).isEmpty()) {
            return 2;
        }
        return 0;
    }
}
