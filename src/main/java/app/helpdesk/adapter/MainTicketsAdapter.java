package app.helpdesk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.List;

import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.timesheet.orgchart.adapter.BaseListAdapter;

/**
 * Lists helpdesk tickets in hd_item_ticket rows. Each row has a swipe menu whose edit, assign,
 * forward, take, cancel, close and reopen buttons appear according to the ticket's allowed actions. A
 * button or a tap on the row body reaches the item listener with the ticket.
 */
public class MainTicketsAdapter extends BaseListAdapter<HDTicketModel> {

    /**
     * The same list as items; the fragment merges new pages into it.
     */
    public List<HDTicketModel> tickets;
    /**
     * Off for the search's results, which come in one list.
     */
    public boolean loadMoreEnabled = true;

    public MainTicketsAdapter(List<HDTicketModel> tickets, Context context, ItemClickListener listener) {
        super(tickets, context, listener);
        this.tickets = tickets;
    }

    @Override
    public View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.hd_item_ticket, parent, false);
    }

    @Override
    public void bindItem(final HDTicketModel ticket, BaseViewHolder holder) {
        if (ticket == null) {
            return;
        }
        TextView txtName = (TextView) holder.findView(R.id.txt_name);
        TextView txtSubject = (TextView) holder.findView(R.id.txt_subject);
        TextView tvCategory = (TextView) holder.findView(R.id.tv_category);
        TextView tvCreateDate = (TextView) holder.findView(R.id.tv_create_date);
        TextView tvStatus = (TextView) holder.findView(R.id.tv_status);
        TextView focusView = (TextView) holder.findView(R.id.focus_view);
        ImageView imageAvatar = (ImageView) holder.findView(R.id.image_avatar);
        final SwipeLayout swipeLayout = (SwipeLayout) holder.findView(R.id.swipe);
        LinearLayout layoutView = (LinearLayout) holder.findView(R.id.layout_view);
        Button[] buttons = {
                (Button) holder.findView(R.id.btn_edit),
                (Button) holder.findView(R.id.btn_assign),
                (Button) holder.findView(R.id.btn_forward),
                (Button) holder.findView(R.id.btn_get_ticket),
                (Button) holder.findView(R.id.btn_cancel),
                (Button) holder.findView(R.id.btn_close),
                (Button) holder.findView(R.id.btn_reopen)
        };
        // Action codes of a ticket: 1 edit, 9 assign, 8 forward, 11 take, 4 cancel, 12 close, 10 reopen.
        int[] codes = {1, 9, 8, 11, 4, 12, 10};

        txtName.setText(ticket.getUserFullName());
        txtSubject.setText(ticket.getSubject());
        tvCategory.setText(ticket.getHDCategory() != null ? ticket.getHDCategory().getName() : null);
        tvCreateDate.setText(ticket.getCreatedDateText());
        tvStatus.setText(ticket.getHDTicketStatus() != null ? ticket.getHDTicketStatus().getName() : null);
        if (ticket.getUser() != null) {
            ApiHelper.loadAvatar(context, ticket.getUser().getImageUrl(), imageAvatar);
        }
        if (ticket.getHDTicketStatus() != null && ticket.getHDTicketStatus().getCode() != null) {
            switch (ticket.getHDTicketStatus().getCode()) {
                case "NEW":
                    UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_blue, tvStatus);
                    break;
                case "PROCESSING":
                case "REOPEN":
                    UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_yellow, tvStatus);
                    break;
                case "CANCELED":
                    UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_red, tvStatus);
                    break;
                case "FINISHED":
                    UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_green, tvStatus);
                    break;
                default:
                    break;
            }
        }

        // The ticket last opened or acted on is marked.
        String focusItemId = UserPrefs.getSharedPreferenceString(context, "HELPDESK_CACHE", "FocusItemId");
        focusView.setVisibility(ticket.getID() != null && ticket.getID().equals(focusItemId) ? View.VISIBLE : View.GONE);

        swipeLayout.setSwipeEnabled(false);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setVisibility(View.GONE);
            if (ticket.getActions() != null) {
                for (ItemActionModel action : ticket.getActions()) {
                    if (action.getCode() == codes[i]) {
                        buttons[i].setVisibility(View.VISIBLE);
                        swipeLayout.setSwipeEnabled(true);
                    }
                }
            }
        }

        final int position = items.indexOf(ticket);
        swipeLayout.setClickToClose(true);
        for (Button button : buttons) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeLayout.close(true);
                    if (listener != null) {
                        UserPrefs.setPreference(context, "HELPDESK_CACHE", "FocusItemId", ticket.getID());
                        listener.onItemClick2(v, position, ticket);
                        notifyDataSetChanged();
                    }
                }
            });
        }
        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only taps made while the swipe menu is closed open the ticket.
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close && listener != null) {
                    UserPrefs.setPreference(context, "HELPDESK_CACHE", "FocusItemId", ticket.getID());
                    listener.onItemClick2(v, position, ticket);
                    notifyDataSetChanged();
                }
            }
        });
    }
}
