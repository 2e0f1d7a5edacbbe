/*
 * Shows stationery request lines with name, type, procedure, registered amount and price with VAT.
 * It lets an approver pick an approved amount per line with a number picker, open a line's
 * details, or swipe to remove it. Listeners are attached once per view holder in
 * onCreateViewHolder and find their item through the position stored as a view tag during binding.
 * After each change the adapter recomputes registered and approved totals and writes them into
 * text views of the InfoRegisterStationeryFragment that listener must be.
 */
package app.adapter;

import app.text.UiHelper;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.task.widgets.numberpicker.events.NumberPickerEvent;
import app.task.widgets.numberpicker.listeners.NumberPickerListener;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.stationery.DetailStationeryActivity;
import com.brarozo.sureportal.models.stationery.StationeryInfoModel;
import com.brarozo.sureportal.views.fragments.stationery.InfoRegisterStationeryFragment;
import com.brarozo.sureportal.views.widgets.number_picker.NumberPicker;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.List;
import java.util.Locale;

public class StationeryAdapter extends RecyclerView.Adapter implements
        View.OnClickListener, SwipeLayout.SwipeListener, NumberPickerListener {
    /**
     * The caller's list, changed in place by addItem and by swipe removal.
     */
    public List<StationeryInfoModel> items;
    public Context context;
    public StationeryListener listener;
    /**
     * Vietnamese locale, passed to every currency formatting call here.
     */
    public Locale locale = new Locale("vi", "VN");
    /**
     * Last position removed by a swipe; NO_POSITION until one happens.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * When true, binding also fills the approved price and shows its layout.
     */
    public boolean showApproval = false;

    /**
     * Has no methods; code here casts listener to InfoRegisterStationeryFragment to reach its
     * views, so any other implementation makes those casts throw.
     */
    public interface StationeryListener {
    }

    public StationeryAdapter(List<StationeryInfoModel> dataList, Context context) {
        this.items = dataList;
        this.context = context;
    }

    @Override
    public StationeryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v1 = UiHelper.inflateLayout(viewGroup, R.layout.item_detail_stationery, viewGroup, false);
        StationeryViewHolder viewHolder = new StationeryViewHolder(v1);

        // One adapter instance handles clicks, swipes and picker changes for all rows, which is
        // why each handler reads the row position back from a tag.
        viewHolder.layout.setOnClickListener(this);
        viewHolder.swipeLayout.addSwipeListener(this);
        // With right swipe disabled, only the remaining directions can open the layout, and
        // opening is what removes the item in onOpen.
        viewHolder.swipeLayout.setRightSwipeEnabled(false);
        viewHolder.numberPicker.setValueChangedListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationeryViewHolder itemHolder = (StationeryViewHolder) holder;
        StationeryInfoModel item = items.get(position);

        if (item != null) {
            itemHolder.nameText.setText(item.getTypeStationery().getTitle());
            itemHolder.typeText.setText(item.getStationery().getTitle());
            itemHolder.providerText.setText(item.getProcedure().getTitle());
            itemHolder.amountText.setText(String.valueOf(item.getAmount()));

            // Displays the model's own price with VAT, while the approved price below is computed
            // here.
            UiHelper.setFormattedText(0, String.valueOf(item.getTotalPriceWithVAT()),
                    locale, locale, itemHolder.totalPriceText);

            if (showApproval) {
                // Price plus VAT in integer arithmetic, times the approved amount. Example: price
                // 10000 and VAT 10 give 10000 + 1000 = 11000, and 3 approved gives 33000; with
                // price 15 and VAT 10 the VAT share truncates to 1.
                int totalPriceApprove = (item.getPrice() + ((item.getPrice() * item.getVat()) / 100)) * item.getAmountApprove();
                UiHelper.setFormattedText(0, String.valueOf(totalPriceApprove),
                        locale, locale, itemHolder.totalPriceApproveText);

                itemHolder.approveLayout.setVisibility(View.VISIBLE);
            }
            itemHolder.numberPicker.setValue(item.getAmountApprove());
            // Tags are rewritten on every bind, so a recycled view always points at its current
            // position.
            itemHolder.numberPicker.setTag(position);
            itemHolder.layout.setTag(position);
            itemHolder.swipeLayout.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    /**
     * Appends the item and refreshes every row, then writes the same registered totals into both
     * the registered and approved total fields of the fragment; listener must already be set.
     */
    public void addItem(StationeryInfoModel newItem) {
        items.add(newItem);
        notifyDataSetChanged();

        InfoRegisterStationeryFragment fragment = (InfoRegisterStationeryFragment) listener;
        String totalText = getTotalPriceText();
        fragment.textViewTotalPrice.setText(totalText);
        fragment.textViewTotalPriceApprove.setText(totalText);
        String totalWithVATText = getTotalPriceWithVATText();
        fragment.textViewTotalPriceWithVAT.setText(totalWithVATText);
        fragment.textViewTotalPriceWithVATApprove.setText(totalWithVATText);
    }

    public String getTotalPriceText() {
        long totalPrice = 0;
        for (StationeryInfoModel item : items) {
            totalPrice += item.getTotalPrice();
        }
        // Sums each line's getTotalPrice as a long and formats it with no decimals in the vi-VN
        // locale.
        return AppUtils.formatCurrency(String.valueOf(totalPrice), locale, locale, 0);
    }

    public String getTotalPriceWithVATText() {
        long totalPriceWithVAT = 0;
        for (StationeryInfoModel item : items) {
            totalPriceWithVAT += item.getTotalPriceWithVAT();
        }
        return AppUtils.formatCurrency(String.valueOf(totalPriceWithVAT), locale, locale, 0);
    }

    @Override
    public void onHandRelease(SwipeLayout swipeLayout, float downX, float downY) {
    }

    @Override
    public void onUpdate(SwipeLayout swipeLayout, int xOffset, int yOffset) {

    }

    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {

    }

    @Override
    public void onClose(SwipeLayout swipeLayout) {

    }

    @Override
    public void onOpen(SwipeLayout swipeLayout) {
        // Position comes from the tag set in onBindViewHolder.
        int position = (int) swipeLayout.getTag();
        // A delete removes the item at that position and remembers the position.
        if (position != RecyclerView.NO_POSITION) {
            // Removing shifts every later item down by one; the full refresh rebinds all rows so
            // their tags match the new positions.
            selectedPosition = position;
            items.remove(position);
            notifyDataSetChanged();
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
            selectedPosition = RecyclerView.NO_POSITION;
        }

        InfoRegisterStationeryFragment fragment = (InfoRegisterStationeryFragment) listener;
        String totalText = getTotalPriceText();
        fragment.textViewTotalPrice.setText(totalText);
        // Approved totals are rebuilt from the remaining items: price times approved amount, and
        // the same with VAT added per unit as in binding.
        long totalApprove = 0;
        long totalApproveWithVAT = 0;
        for (StationeryInfoModel stationery : items) {
            totalApprove += stationery.getPrice() * stationery.getAmountApprove();
            totalApproveWithVAT += (stationery.getPrice() + ((stationery.getPrice() * stationery.getVat()) / 100)) * stationery.getAmountApprove();
        }
        fragment.textViewTotalPriceApprove.setText(
                AppUtils.formatCurrency(String.valueOf(totalApprove), locale, locale, 0));
        String totalWithVATText = getTotalPriceWithVATText();
        fragment.textViewTotalPriceWithVAT.setText(totalWithVATText);
        fragment.textViewTotalPriceWithVATApprove.setText(
                AppUtils.formatCurrency(String.valueOf(totalApproveWithVAT), locale, locale, 0));
    }

    @Override
    public void onStartClose(SwipeLayout swipeLayout) {

    }

    @Override
    public void onClick(View view) {
        // Reads the position tag and the item before checking which view was clicked.
        int position = (int) view.getTag();
        StationeryInfoModel item = items.get(position);
        if (view.getId() == R.id.layout) {
            InfoRegisterStationeryFragment registerStationeryFragment = (InfoRegisterStationeryFragment) listener;
            // Details open only while the fragment shows approval amounts; the result comes back
            // to the fragment under request code 102, with the item and its position passed as
            // extras.
            if (registerStationeryFragment.moneyApproveVisible) {
                Intent intent = new Intent(registerStationeryFragment.getContext(),
                        DetailStationeryActivity.class);
                intent.putExtra("DATA_STATIONERY", item);
                intent.putExtra("POSITION_ITEM", position);
                registerStationeryFragment.startActivityForResult(intent, 102);
            }
        }
    }

    @Override
    public void onValueChange(NumberPicker view, int value, NumberPickerEvent mode) {
        int position = (int) view.getTag();
        StationeryInfoModel item = items.get(position);

        // An approved amount above the registered amount shows a toast and resets the picker to
        // the registered amount. Example: registered 5 and picked 7 sets the picker back to 5.
        if (value > item.getAmount()) {
            AppUtils.showShortToast(context,
                    "Số lượng duyệt không được lớn hơn số lượng đăng ký !");
            view.setValue(item.getAmount());
        }
        // Reads back from the picker rather than using value, so the capped amount is what gets
        // stored.
        item.setAmountApprove(view.getValue());

        // Rebinds only this row, to refresh its approved price.
        notifyItemChanged(position);

        // The total is accumulated as a decimal string that is parsed, added to and re-rendered
        // for each item, then formatted as currency.
        String priceTotal = "0";
        for (StationeryInfoModel stationery : items) {
            priceTotal = String.valueOf(Long.parseLong(priceTotal) +
                    Integer.parseInt(String.valueOf(stationery.getPrice() * stationery.getAmountApprove())));
        }
        priceTotal = AppUtils.formatCurrency(priceTotal,locale,locale,0);
        ((InfoRegisterStationeryFragment) listener).textViewTotalPriceApprove.setText(priceTotal);

        // The second pass repeats the sum with VAT added per unit, matching the binding formula.
        priceTotal = "0";
        for (StationeryInfoModel stationery : items) {
            priceTotal = String.valueOf(Long.parseLong(priceTotal) +
                    Integer.parseInt(String.valueOf(((stationery.getPrice() + ((stationery.getPrice() * stationery.getVat()) / 100)) * stationery.getAmountApprove()))));
        }
        priceTotal = AppUtils.formatCurrency(priceTotal,locale,locale,0);
        ((InfoRegisterStationeryFragment) listener).textViewTotalPriceWithVATApprove.setText(priceTotal);
    }

    /**
     * Caches the row views; totalPriceText and totalPriceApproveText point at the with-VAT price
     * views.
     */
    public class StationeryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView typeText;
        public TextView providerText;
        public TextView amountText;
        public TextView totalPriceText;
        public TextView totalPriceApproveText;
        public LinearLayout layout;
        public SwipeLayout swipeLayout;
        public NumberPicker numberPicker;
        public RelativeLayout approveLayout;

        public StationeryViewHolder(View v) {
            super(v);
            nameText = v.findViewById(R.id.txt_name_stationery);
            typeText = v.findViewById(R.id.txt_type_stationery);
            providerText = v.findViewById(R.id.txt_provider);
            amountText = v.findViewById(R.id.txt_amount);
            totalPriceText = v.findViewById(R.id.txt_total_price_with_vat);
            layout = v.findViewById(R.id.layout);
            swipeLayout = v.findViewById(R.id.swipe);
            numberPicker = v.findViewById(R.id.numberPicker);
            totalPriceApproveText = v.findViewById(R.id.txt_total_price_with_vat_approve);
            approveLayout = v.findViewById(R.id.layout_choose_approve);
        }
    }

}
