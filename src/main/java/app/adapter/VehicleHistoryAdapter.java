/*
 * Binds VehicleBookingHistory entries into item_room_history rows. Each row shows the occurrence
 * as a date and a time, the user's name, the comment, and the action name on a badge tinted with
 * the action's color. Each row also loads an avatar built from the history item's own ID. A null
 * list counts as empty.
 */
package app.adapter;

import app.text.UiHelper;
import app.util.AppUtils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingHistory;
import com.brarozo.sureportal.views.viewholder.VehicleHistoryHolder;

import java.util.ArrayList;

public class VehicleHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<VehicleBookingHistory> items;

    public VehicleHistoryAdapter(ArrayList<VehicleBookingHistory> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiHelper.inflateLayout(parent, R.layout.item_room_history, parent, false);
        VehicleHistoryHolder vh = new VehicleHistoryHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VehicleHistoryHolder vh = (VehicleHistoryHolder) viewHolder;
        VehicleBookingHistory item = items.get(position);
        vh.tvDate.setText(AppUtils.formatDateShort(item.getOccurred()));
        vh.tvTime.setText(AppUtils.formatTimeFromSeconds(item.getOccurred()));
        // getUser() and getAction() are dereferenced directly, so every entry needs both.
        vh.tvName.setText(item.getUser().getName());
        vh.tvNote.setText(item.getComment());
        vh.tvStatus.setText(item.getAction().getName());
        Drawable shape = vh.itemView.getContext().getResources().getDrawable(R.drawable.round_4_corner_button);
        // A missing action color falls back to #646464. Color.parseColor throws on a string it
        // cannot parse, so any supplied color must be in a form it accepts, such as #RRGGBB.
        shape.setColorFilter(Color.parseColor(item.getAction().getColor() != null ? item.getAction().getColor() : "#646464"), PorterDuff.Mode.SRC_IN);
        vh.tvStatus.setBackground(shape);


        // An ID of 7 gives mobileapis/ImageAttach.ashx?AvatarID=7.
        String apiUrlGetImg = "mobileapis/ImageAttach.ashx?AvatarID=".concat(item.getID());
        AppUtils.loadAvatarSimple(apiUrlGetImg, vh.imgAvatar, vh.itemView.getContext());
    }
}
