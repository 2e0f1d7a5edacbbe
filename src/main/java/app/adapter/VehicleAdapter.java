/*
 * Shows vehicle registrations in one list with three row kinds chosen from each model's fields.
 * Title rows show a vehicle with its category icon, booking rows show times, a status color and
 * the driver, and placeholders are empty. Taps go to a RegisterVehicleMainFragment set as
 * listener: title rows show vehicle info and booking rows open actions. Every bound row also plays
 * the fadein animation.
 */
package app.adapter;

import app.text.UiHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.home.holders.PlaceholderViewHolder;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_vehicle.VehicleParseModel;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleMainFragment;
import com.brarozo.sureportal.views.viewholder.VehicleTitleViewHolder;
import com.brarozo.sureportal.views.viewholder.VehicleViewHolder;

import java.util.ArrayList;

public class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<VehicleParseModel> vehicles;
    public VehicleClickListener listener;
    public Context context;

    public interface VehicleClickListener {
        void openVehicleAction(VehicleParseModel data);
    }

    public VehicleAdapter(Context context, ArrayList<VehicleParseModel> vehicles) {
        this.context = context;
        this.vehicles = vehicles;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is derived from nulls: a null ID and a null start give -1 (placeholder), only a
        // null ID gives 1 (booking row), and a present ID gives 0 (title row).
        if (vehicles.get(position).getIdVehicle() == null && vehicles.get(position).getFromDate() == null) {
            return -1;
        } else if (vehicles.get(position).getIdVehicle() == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 or 1 falls to the placeholder, matching -1 from getItemViewType.
        if (viewType == 0) {
            View v1 = UiHelper.inflateLayout(parent, R.layout.item_vehicle_title, parent, false);
            return new VehicleTitleViewHolder(v1);
        } else if (viewType == 1) {
            View v2 = UiHelper.inflateLayout(parent, R.layout.item_vehicle, parent, false);
            return new VehicleViewHolder(v2);
        } else {
            View v3 = UiHelper.inflateLayout(parent, R.layout.item_vehicle_empty, parent, false);
            return new PlaceholderViewHolder(v3);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VehicleParseModel vehicle = vehicles.get(position);
        if (holder instanceof VehicleTitleViewHolder) {
            ((VehicleTitleViewHolder) holder).textViewTitle.setText(vehicle.getVehicleName());

            // Starts with the generic vehicle icon, so categories other than 0, 1 or 2 keep it.
            Drawable drawable = ((VehicleTitleViewHolder) holder).itemView.getContext().getDrawable(R.drawable.ic_vehicle);
            switch (vehicle.getCategory()) {
                case 0:
                    drawable = ((VehicleTitleViewHolder) holder).itemView.getContext().getDrawable(R.drawable.ic_vehicle);
                    break;
                case 1:
                    drawable = ((VehicleTitleViewHolder) holder).itemView.getContext().getDrawable(R.drawable.ic_taxi);
                    break;
                case 2:
                    drawable = ((VehicleTitleViewHolder) holder).itemView.getContext().getDrawable(R.drawable.ic_grab_vector);
                    break;
            }

            ((VehicleTitleViewHolder) holder).imgIconUnit.setBackground(drawable);

            ((VehicleTitleViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calls through the fragment type rather than the interface, so listener must
                    // be a RegisterVehicleMainFragment; a null listener makes taps do nothing.
                    if (listener != null) {
                        ((RegisterVehicleMainFragment) listener).showVehicleInfo(vehicle);
                    }
                }
            });
        }
        if ((holder instanceof VehicleViewHolder)) {
            VehicleViewHolder vehicleHolder = (VehicleViewHolder) holder;
            vehicleHolder.textViewTitle.setText(vehicle.getTitle());
            vehicleHolder.textViewUser.setText(vehicle.getName());
            // From and to values both go through AppUtils.formatTimeFromMinutes.
            vehicleHolder.textViewDateFrom.setText(AppUtils.formatTimeFromMinutes(vehicle.getFromDate()));
            vehicleHolder.textViewDateTo.setText(AppUtils.formatTimeFromMinutes(vehicle.getToDate()));

            Drawable drawable = context.getResources().getDrawable(R.drawable.circle_room_wait_approve);
            // Without a status color the circle keeps its drawable's own color; Color.parseColor
            // throws on a string it cannot parse.
            if (!TextUtils.isEmpty(vehicle.getColorStatus()))
                drawable.setColorFilter(Color.parseColor(vehicle.getColorStatus()), PorterDuff.Mode.SRC_IN);
            vehicleHolder.imageViewStatus.setBackground(drawable);
            ((VehicleViewHolder) holder).textViewNameDriver.setText(vehicle.getNameDriver());
            ((VehicleViewHolder) holder).textViewNumberVehicle.setText(vehicle.getNumberVehicle());
            // When no driver name is set, the branch takes over that text view.
            if (TextUtils.isEmpty(vehicle.getNameDriver()))
                ((VehicleViewHolder) holder).textViewNameDriver.setText(vehicle.getBranch());
            // The driver row hides only when both driver name and vehicle number are empty; the
            // else branch restores visibility on recycled rows.
            if (TextUtils.isEmpty(vehicle.getNameDriver()) && TextUtils.isEmpty(vehicle.getNumberVehicle())) {
                ((VehicleViewHolder) holder).lnDriver.setVisibility(View.GONE);
            } else
                ((VehicleViewHolder) holder).lnDriver.setVisibility(View.VISIBLE);

            ((VehicleViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        ((RegisterVehicleMainFragment) listener).openVehicleAction(vehicle);
                    }
                }
            });
        }
        // Placeholders only reset their state.
        if ((holder instanceof PlaceholderViewHolder)) {
            ((PlaceholderViewHolder) holder).reset();
        }
        // The animation is loaded and started on every bind, so rows fade in again each time they
        // are rebound while scrolling.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return vehicles == null ? 0 : vehicles.size();
    }
}
