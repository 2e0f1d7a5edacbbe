/*
 * Lists the recipients of a document transfer, grouped under department header rows. Each entry of
 * the transfers list is either a header or a recipient. getItemViewType maps this to type 0 or 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the same
 * entry. Recipient rows show the transfer's date and time, the receiver's name, job title, status
 * and avatar. The status badge is restyled on every bind because holders are reused between rows,
 * and every bound row plays a fade-in animation.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.document.ListTransferViewDocumentModel;

import java.util.List;

import app.text.UiHelper;
import app.util.AppUtils;

public class TransferRecipientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies resources, avatar loading and the fade-in animation.
     */
    public Activity activity;
    public List<ListTransferViewDocumentModel> transfers;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.headerView = (TextView) itemView.findViewById(R.id.txt_header);
        }
    }

    public static class RecipientViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView jobView;
        public TextView nameView;
        public TextView statusView;
        public ImageView avatarView;
        public TextView timeView;
        /**
         * Captured from the freshly inflated layout so onBindViewHolder can restore the badge's
         * look after a seen-styled holder is reused for another status.
         */
        private final Drawable defaultStatusBackground;
        private final ColorStateList defaultStatusColors;

        public RecipientViewHolder(View itemView) {
            super(itemView);
            this.dateView = (TextView) itemView.findViewById(R.id.txt_date);
            this.timeView = (TextView) itemView.findViewById(R.id.txt_time);
            this.nameView = (TextView) itemView.findViewById(R.id.txt_name);
            this.jobView = (TextView) itemView.findViewById(R.id.txt_job);
            this.statusView = (TextView) itemView.findViewById(R.id.txt_status);
            this.avatarView = (ImageView) itemView.findViewById(R.id.img_avatar);
            this.defaultStatusBackground = this.statusView.getBackground();
            this.defaultStatusColors = this.statusView.getTextColors();
        }
    }

    public TransferRecipientAdapter(List<ListTransferViewDocumentModel> transfers, Activity activity) {
        this.transfers = transfers;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing here.
        return this.transfers == null ? 0 : this.transfers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int icon) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // The only values getItemViewType produces are 0, for header entries, and 1, for all other
        // entries.
        if (icon == 0) {
            view = UiHelper.inflateLayout(viewGroup, R.layout.item_header_recipient, viewGroup, false);
            viewHolder = new HeaderViewHolder(view);
        } else if (icon != 1) {
            viewHolder = null;
        } else {
            view = UiHelper.inflateLayout(viewGroup, R.layout.item_non_header_recipient, viewGroup, false);
            viewHolder = new RecipientViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Nothing is released on recycling; the status badge is reset in onBindViewHolder instead.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListTransferViewDocumentModel model = (ListTransferViewDocumentModel) this.transfers.get(position);
        // Both instanceof checks run, but a holder matches at most one of them. A null entry
        // leaves the holder's views as they were.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if (model != null) {
                headerViewHolder.headerView.setText(model.getDepartmentName());
            }
        }
        if (holder instanceof RecipientViewHolder) {
            RecipientViewHolder recipientViewHolder = (RecipientViewHolder) holder;
            if (model != null) {
                // Date and time both come from the same transferTime value, passed through two
                // different formatters.
                recipientViewHolder.dateView.setText(AppUtils.formatDayMonthShort(model.getTransferTime()));
                recipientViewHolder.timeView.setText(AppUtils.formatTimeFromMinutes(model.getTransferTime()));
                recipientViewHolder.nameView.setText(model.getReceiverName());
                recipientViewHolder.jobView.setText(model.getReceiverLoginJobTitle());
                recipientViewHolder.statusView.setText(model.getStatus());
                // Only this exact status string gets the seen badge style; any other value takes
                // the else branch. getStatus() is dereferenced here, so a recipient entry needs a
                // non-null status.
                if (model.getStatus().equals("Đã xem")) {
                    Drawable drawable = this.activity.getResources().getDrawable(R.drawable.round_state_seen);
                    recipientViewHolder.statusView.setBackground(drawable);
                    recipientViewHolder.statusView.setTextColor(this.activity.getResources().getColor(R.color.colorWhite1));
                } else {
                    // Puts back the badge captured in the constructor. Without this, a reused
                    // holder would keep the seen style.
                    recipientViewHolder.statusView.setBackground(recipientViewHolder.defaultStatusBackground);
                    recipientViewHolder.statusView.setTextColor(recipientViewHolder.defaultStatusColors);
                }
                // A null or empty picture reaches the loader as "", so the loader always gets a
                // non-null string.
                String picture = "";
                if (model.getReceiverLoginPicture() != null && model.getReceiverLoginPicture().length() > 0) {
                    picture = model.getReceiverLoginPicture();
                }
                AppUtils.loadAvatarForActivity(picture, recipientViewHolder.avatarView, this.activity);
            }
        }
        // Runs for header and recipient rows alike, and again on every rebind while scrolling.
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.fadein));
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of [header, recipient, recipient] yields types 0, 1, 1.
        return !((ListTransferViewDocumentModel) this.transfers.get(position)).isHeader() ? 1 : 0;
    }
}
