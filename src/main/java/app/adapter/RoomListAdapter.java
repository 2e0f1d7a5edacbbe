/*
 * Shows rooms and their meetings using three row kinds chosen from each model's IDs: room titles,
 * meeting entries and empty placeholders. Title and meeting rows get click handlers that cast
 * listener to RegisterRoomMainFragment and pass the model on. A tap on a title opens room details,
 * and a tap on a meeting opens room actions. When reportType is "REPORT_REGISTER_ROOM", meeting
 * rows also show a short date. Every bound row fades in.
 */
package app.adapter;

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

import app.home.holders.SimpleViewHolder;
import app.text.UiHelper;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_room.RoomsParseModel;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;
import com.brarozo.sureportal.views.viewholder.MeetingViewHolder;
import com.brarozo.sureportal.views.viewholder.RoomTitleViewHolder;

import java.util.ArrayList;

public class RoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<RoomsParseModel> rooms;
    /**
     * Stays null unless the caller sets it; the click handlers check for null, so taps do nothing
     * until then.
     */
    public RoomSelectionListener listener;
    /**
     * Set only by the three-argument constructor and null with the other one, which the emptiness
     * check in onBindViewHolder allows for.
     */
    public String reportType;

    public RoomListAdapter(Context context, ArrayList<RoomsParseModel> rooms, String reportType) {
        this.context = context;
        this.rooms = rooms;
        this.reportType = reportType;
    }

    public RoomListAdapter(Context context, ArrayList<RoomsParseModel> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    /**
     * Declares no methods; the click handlers cast the listener to RegisterRoomMainFragment to
     * reach the methods they call.
     */
    public interface RoomSelectionListener {

    }


    @Override
    public int getItemCount() {
        if (rooms != null) {
            return rooms.size() ;
        } else {
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With both IDs null the type is -1, an empty row. With only the ID set it is 0, a room
        // title. With a room ID it is 1, a meeting, whatever the ID holds.
        if (rooms.get(position).getID() == null && rooms.get(position).getRoomID() == null) {
            return -1;
        }
        else if (rooms.get(position).getRoomID() == null) {
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = UiHelper.inflateLayout(parent, R.layout.item_room_title, parent, false);
            return new RoomTitleViewHolder(v);
        } else if (viewType == 1) {
            View v = UiHelper.inflateLayout(parent, R.layout.item_meeting, parent, false);
            return new MeetingViewHolder(v);
        } else {
            View v = UiHelper.inflateLayout(parent, R.layout.item_room_empty, parent, false);
            return new SimpleViewHolder(v);
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RoomsParseModel room = rooms.get(position);

        if (holder instanceof RoomTitleViewHolder) {
            RoomTitleViewHolder titleRoom = (RoomTitleViewHolder) holder;
            titleRoom.textViewTitle.setText(room.getName());

            titleRoom.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        ((RegisterRoomMainFragment) listener).openRoomDetail(room);
                    }
                }
            });
        }
        if (holder instanceof MeetingViewHolder) {
            MeetingViewHolder meeting = (MeetingViewHolder) holder;
            meeting.textViewTitle.setText(TextUtils.isEmpty(room.getTitle()) ? "" : room.getTitle());
            meeting.textViewUser.setText(room.getOwner() == null ? "": room.getOwner().getName());
            meeting.textViewDateFrom.setText(TextUtils.isEmpty(room.getFromDate()) ? "" : AppUtils.formatTimeFromMinutes(room.getFromDate()));
            meeting.textViewDateTo.setText(TextUtils.isEmpty(room.getToDate()) ? "" : AppUtils.formatTimeFromMinutes(room.getToDate()));

            Drawable drawable = context.getResources().getDrawable(R.drawable.circle_room_wait_approve);
            // The circle is tinted with the model's color string as parsed by Color.parseColor,
            // for example "#FF0000"; SRC_IN keeps the circle's shape and takes the new color.
            drawable.setColorFilter(Color.parseColor(room.getColor()), PorterDuff.Mode.SRC_IN);
            meeting.imageViewStatus.setBackground(drawable);

            // Checking emptiness first keeps a null reportType from the two-argument constructor
            // from reaching equals.
            if (!TextUtils.isEmpty(reportType) && reportType.equals("REPORT_REGISTER_ROOM")) {
                meeting.tvDate.setVisibility(View.VISIBLE);
                // The short date shown is built from the meeting's end date.
                meeting.tvDate.setText(AppUtils.formatDayMonthShort(room.getToDate()));
            }

            meeting.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        ((RegisterRoomMainFragment) listener).openRoomAction(room);
                    }
                }
            });
        }

        if (holder instanceof SimpleViewHolder) {
            SimpleViewHolder empty = (SimpleViewHolder) holder;
            // The placeholder row is reset so it carries nothing over from a previous bind.
            empty.reset();
        }
        // Loaded and started on every bind, so rows scrolled back into view fade in again.
        Animation animations = AnimationUtils.loadAnimation(context, R.anim.fadein) ;
        holder.itemView.startAnimation(animations);
    }


}
