/*
 * Shows stationery registration rows and sends a tap on a row's layoutView to the listener, cast
 * to StationeryMainFragment, for editing. The adapter itself is the click listener for every row:
 * onCreateViewHolder attaches it once, onBindViewHolder stores the row position as the view's tag,
 * and onClick reads the tag back to find the item. Each bind also fills in the texts, tints the
 * status background, disables both swipe directions and plays a fade-in animation. appendItems
 * grows the shared list with items whose IDs are new.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.stationery.RegistrationStationeryModel;
import com.brarozo.sureportal.views.fragments.stationery.StationeryMainFragment;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.List;

import app.text.UiHelper;
import app.util.AppUtils;

public class StationeryAdapter2 extends RecyclerView.Adapter<StationeryAdapter2.StationeryViewHolder> implements View.OnClickListener {

    public List<RegistrationStationeryModel> items;

    public Context context;

    /**
     * The constructor does not set this. It must be assigned, and must be a
     * StationeryMainFragment, before a row is tapped, or onClick throws.
     */
    public StationeryCallback listener;


    public interface StationeryCallback {
        void openEditRegistration(RegistrationStationeryModel itemRegistration);
    }

    public StationeryAdapter2(List<RegistrationStationeryModel> items,  Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Cập nhật lại adapter
     */
    public void appendItems(List<RegistrationStationeryModel> dataAppend) {
        // Appends only items whose ID is not yet in items, also checking items added earlier in
        // this call. For example, [A,B] plus [B,C,C] adds C once and notifies one insertion at
        // index 2. A null argument is ignored; items must not be null, and appended items need
        // non-null IDs.
        if (dataAppend != null) {
            int size = items.size();
            for (int j = 0; j < dataAppend.size(); j++) {
                boolean founded = false;

                RegistrationStationeryModel item = dataAppend.get(j);
                for (int k = 0; k < items.size(); k++) {
                    RegistrationStationeryModel base = items.get(k);
                    if (item.getID().equals(base.getID())) {
                        founded = true;
                        break;
                    }
                }

                if (!founded) {
                    items.add(dataAppend.get(j));
                }

            }
            int count = items.size() - size;
            notifyItemRangeInserted(size, count);
        }
    }

    @Override
    public void onBindViewHolder(final StationeryViewHolder holder, final int position) {
        RegistrationStationeryModel item = items.get(position);

        if (item != null) {
            holder.tvTitle.setText(item.getReason());
            holder.tvDepartment.setText(item.getOrgChart().getLookupValue());
            // The status background is tinted with the item's colour string, which
            // Color.parseColor must accept (for example "#RRGGBB"), or it throws
            // IllegalArgumentException.
            Drawable mDrawable = context.getResources().getDrawable(R.drawable.round_4_corner_edittext);
            mDrawable.setColorFilter(Color.parseColor(item.getColorStatus()), PorterDuff.Mode.SRC_IN);
            holder.tvStatus.setText(item.getWFStatus());
            holder.tvStatus.setBackground(mDrawable);

            // getAuthor and getOrgChart must not return null; only a null author name falls back
            // to an empty string.
            holder.tvName.setText(item.getAuthor().getName() != null ? item.getAuthor().getName() : "");
            holder.tvJob.setText("Tổng giám đốc");
            holder.tvDayRegister.setText(AppUtils.formatTimeAndDateVi(item.getCreated()));
            AppUtils.loadAvatarSimple("http://zing.vn/", holder.imgAvatar, context);

            // The tag is the only link from a click back to its row, because one listener serves
            // all rows.
            holder.layoutView.setTag(position);
            // disable swipe
            holder.swipeLayout.setLeftSwipeEnabled(false);
            holder.swipeLayout.setRightSwipeEnabled(false);
        }

        // add animation
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);

    }

    @Override
    public void onClick(View v) {
        // The tag holds the position from the last bind of this row and must have been set, or
        // unboxing it throws.
        int position = (Integer) v.getTag();
        RegistrationStationeryModel item = items.get(position);

        switch (v.getId()) {
            case R.id.layout_view:
                ((StationeryMainFragment) listener).openEditRegistration(item);

            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, although appendItems and onBindViewHolder still need a
        // non-null list.
        if (items != null) {
            return items.size();
        }
        return 0;

    }

    @Override
    public StationeryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateLayout(parent, R.layout.item_stationery, parent, false);

        StationeryViewHolder viewHolder = new StationeryViewHolder(view);
        // The listener is attached once per holder rather than on each bind; the tag set at bind
        // time tells onClick which row was tapped.
        viewHolder.layoutView.setOnClickListener(this);
        return viewHolder;
    }

    public class StationeryViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle, tvDepartment, tvStatus, tvName, tvJob, tvDayRegister;

        public ImageView imgAvatar;

        public LinearLayout layoutView;

        public SwipeLayout swipeLayout;

        public StationeryViewHolder(View itemView) {
            super(itemView);

            tvTitle = (TextView) itemView.findViewById(R.id.txt_title);
            tvDepartment = (TextView) itemView.findViewById(R.id.txt_department);
            tvStatus = (TextView) itemView.findViewById(R.id.txt_status);
            tvName = (TextView) itemView.findViewById(R.id.txt_name);
            tvJob = (TextView) itemView.findViewById(R.id.txt_job);

            imgAvatar = (ImageView) itemView.findViewById(R.id.image_avatar);

            tvDayRegister = (TextView) itemView.findViewById(R.id.txt_day_register);

            layoutView = (LinearLayout) itemView.findViewById(R.id.layout_view);

            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
        }
    }


}
