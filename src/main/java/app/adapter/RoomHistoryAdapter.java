/*
 * Lists room booking history entries. Each row shows when the action occurred, who did it, the
 * comment, the user's avatar, and a status label tinted with the action's own color. Views come
 * from item_room_history through the stored context, which also supplies the resources for the
 * badge drawable and for avatar loading.
 */
package app.adapter;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_room.HistoryRoomModel;
import com.brarozo.sureportal.views.viewholder.RoomHistoryViewHolder;

import java.util.ArrayList;

public class RoomHistoryAdapter extends RecyclerView.Adapter {

    public ArrayList<HistoryRoomModel> historyList;
    public Context context;

    public RoomHistoryAdapter(Context context, ArrayList<HistoryRoomModel> historyList) {
        this.context = context;
        this.historyList = historyList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RoomHistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RoomHistoryViewHolder holder = (RoomHistoryViewHolder) viewHolder;
        HistoryRoomModel historyModel = historyList.get(i);

        // Date and time are both formatted from the same occurrence value.
        holder.tvDate.setText(AppUtils.formatDateShort(historyModel.getOccurred()));
        holder.tvTime.setText(AppUtils.formatTime(historyModel.getOccurred()));
        holder.tvName.setText(historyModel.getUser().getName());
        holder.tvNote.setText(historyModel.getComment());
        holder.tvStatus.setText(historyModel.getAction().getName());

        // A drawable is fetched on every bind and tinted with SRC_IN so only its shape takes the
        // color; Color.parseColor throws IllegalArgumentException if the action color is not in a
        // form it accepts, such as "#RRGGBB".
        Drawable drawable = context.getResources().getDrawable(R.drawable.round_4_corner_button);
        drawable.setColorFilter(Color.parseColor(historyModel.getAction().getColor()), PorterDuff.Mode.SRC_IN);
        holder.tvStatus.setBackground(drawable);
        // The avatar path is relative, with the entry's ID appended as the query value;
        // AppUtils.loadAvatarSimple receives only this path.
        String url = "/mobileapis/ImageAttach.ashx?AvatarID=".concat(historyModel.getID());
        AppUtils.loadAvatarSimple(url, holder.imgAvatar, context);
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }
}
