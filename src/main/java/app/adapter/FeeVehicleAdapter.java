/*
 * Lists vehicle fee entries, each showing its amount formatted in the Vietnamese locale, its
 * vehicle type name and its note, and reports a formatted total through FeeVehicleListener.
 * addVehicle and onOpen both change the items list and then send getTotalMoneyText() to the
 * listener. Each row's position is kept as a tag on its layout and swipe layout so that the shared
 * click and swipe handlers can find the model. Opening a row's swipe layout sets that entry's
 * money to zero, and a row whose money is zero hides its swipe layout when next bound.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_vehicle.FeeVehicleModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.List;
import java.util.Locale;

public class FeeVehicleAdapter extends RecyclerView.Adapter implements View.OnClickListener, SwipeLayout.SwipeListener {

    public List<FeeVehicleModel> items;
    public FeeVehicleListener listener;
    /**
     * Holds the position of the row whose swipe last zeroed its entry, or -1 when there is none. A
     * second open at the same position resets it to -1 instead of zeroing again.
     */
    public int selectedIndex = -1;

    /**
     * The same locale is passed as both locale arguments for every amount, so row amounts and the
     * total are formatted alike.
     */
    public Locale locale = new Locale("vi", "VN");

    public interface FeeVehicleListener {
        void onItemClick(FeeVehicleModel model, int position);
        void onTotalChanged(String formatTotal);
    }

    /**
     * The context argument is not stored. items refers to the caller's own list, so entries added
     * through addVehicle also appear in that list.
     */
    public FeeVehicleAdapter(List<FeeVehicleModel> datas, Context context) {
        items = datas;
    }

    /**
     * Rebinds every row, then recomputes the total over all items, including the one just added;
     * listener must already be set.
     */
    public void addVehicle(FeeVehicleModel model) {
        items.add(model);
        notifyDataSetChanged();
        listener.onTotalChanged(getTotalMoneyText());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeeVehicleViewHolder viewHolder = (FeeVehicleViewHolder) holder;
        FeeVehicleModel model = items.get(position);
        if (model == null) {
            return;
        }

        // Each row's amount goes to the formatter as its decimal string, with the same locale pair
        // that the total uses.
        UiHelper.setFormattedText(
                0,
                String.valueOf(model.getMoney()),
                locale,
                locale,
                viewHolder.totalText
        );
        viewHolder.typeText.setText(model.getTypesVehicleModel().getName());
        viewHolder.noteText.setText(model.getNote());

        viewHolder.itemLayout.setTag(position);
        viewHolder.swipeLayout.setTag(position);

        // A zero amount hides the swipe layout, so an entry that has already been zeroed by a
        // swipe cannot be swiped again until its amount changes.
        if (model.getMoney() == 0) {
            viewHolder.swipeLayout.setVisibility(View.GONE);
        } else {
            viewHolder.swipeLayout.setVisibility(View.VISIBLE);
        }
    }
    
    public List<FeeVehicleModel> getItems() {
        return items;
    }
    
    public String getTotalMoneyText() {
        // Sums into a long, so amounts of 50000 and 30000 give a total of 80000 before formatting.
        // An empty list formats the string "0".
        long total = 0;
        for (FeeVehicleModel model : items) {
            total += model.getMoney();
        }
        return AppUtils.formatCurrency(
                String.valueOf(total),
                locale,
                locale,
                0);
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        FeeVehicleModel model = items.get(position);
        // Only the view with id layout produces a callback, passing both the model and the
        // position read from the tag.
        switch (v.getId()) {
            case R.id.layout:
                listener.onItemClick(model, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiHelper.inflateLayout(parent, R.layout.item_fee_vehicle, parent, false);
        FeeVehicleViewHolder viewHolder = new FeeVehicleViewHolder(v);
        viewHolder.itemLayout.setOnClickListener(this);
        viewHolder.swipeLayout.addSwipeListener(this);
        // Right swipe is disabled on every new holder.
        viewHolder.swipeLayout.setRightSwipeEnabled(false);
        return viewHolder;
    }

    /**
     * The callbacks that SwipeLayout.SwipeListener requires but this adapter does not use have
     * empty bodies.
     */
    @Override
    public void onStartOpen(SwipeLayout layout) {

    }

    @Override
    public void onClose(SwipeLayout layout) {

    }

    @Override
    public void onStartClose(SwipeLayout layout) {

    }

    @Override
    public void onOpen(SwipeLayout layout) {
        // Trace: opening row 2 while selectedIndex is -1 sets selectedIndex to 2, zeroes that
        // entry, sends the new total and rebinds, which hides that row's swipe layout. Opening row
        // 2 again only rebinds and resets selectedIndex to -1.
        int position = (int) layout.getTag();

        if (position != selectedIndex) {
            selectedIndex = position;
            items.get(position).setMoney(0);
            listener.onTotalChanged(getTotalMoneyText());
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
            selectedIndex = -1;
        }
    }

    @Override
    public void onHandRelease(SwipeLayout layout, float moveProgress, float offset) {

    }

    @Override
    public void onUpdate(SwipeLayout layout, int scrollOffsetLeft, int scrollOffsetTop) {

    }

    public class FeeVehicleViewHolder extends RecyclerView.ViewHolder {
        public TextView totalText;
        public TextView typeText;
        public TextView noteText;
        public LinearLayout itemLayout;
        public SwipeLayout swipeLayout;

        public FeeVehicleViewHolder(View itemView) {
            super(itemView);
            totalText = itemView.findViewById(R.id.txt_money);
            typeText = itemView.findViewById(R.id.txt_fee_types);
            noteText = itemView.findViewById(R.id.txt_note);
            itemLayout = itemView.findViewById(R.id.layout);
            swipeLayout = itemView.findViewById(R.id.swipe);
        }
    }
}
