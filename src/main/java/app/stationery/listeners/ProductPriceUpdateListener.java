package app.stationery.listeners;

import android.view.View;

import com.brarozo.sureportal.app.stationery.DetailStationeryActivity;

import app.task.widgets.searchablespinner.listeners.OnSpinnerItemSelectedListener;
import app.text.UiHelper;

/**
 * Listener khi user chọn một mục giá của nhà cung cấp.
 * Cập nhật giá, thuế VAT, tổng tiền, tổng tiền có VAT trên giao diện.
 * Nếu có stationeryInfo, cập nhật số lượng và tổng tiền.
 */
public class ProductPriceUpdateListener implements OnSpinnerItemSelectedListener {

    public final DetailStationeryActivity activity;

    public ProductPriceUpdateListener(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    /**
     * getPriceProvider() and getVAT() must be integer strings; a value like "10.5" makes parseInt
     * throw.
     */
    @Override
    public void onItemSelected(View v, int position, long id) {
        // Lấy giá và VAT theo nhà cung cấp được chọn
        activity.selectedPrice = activity.priceList.get(position);

        // Hiển thị giá lên giao diện
        UiHelper.setFormattedText(0, activity.selectedPrice.getPriceProvider(), activity.locale, activity.locale, activity.textViewPrice);

        // Hiển thị VAT lên giao diện
        activity.textViewVAT.setText(activity.selectedPrice.getVAT());

        // Hiển thị tổng tiền lên giao diện
        UiHelper.setFormattedText(0, activity.selectedPrice.getPriceProvider(), activity.locale, activity.locale, activity.textViewTotalPrice);

        // Tính toán tổng tiền có VAT
        activity.selectedProductTypeIndex = Integer.parseInt(activity.selectedPrice.getPriceProvider());
        // Keeps the unit price; the header listener saves it as the price.
        activity.selectedProviderIndex = activity.selectedProductTypeIndex;
        activity.pickerValue = Integer.parseInt(activity.selectedPrice.getVAT());
        // Total with VAT = base × VAT / 100 + base in int arithmetic, so the fraction is
        // truncated. For example, 15000 at 10 gives 16500, and 999 at 10 gives 99 + 999 = 1098. A
        // base × VAT above 2,147,483,647 wraps.
        activity.selectedProductIndex = activity.selectedProductTypeIndex * activity.pickerValue / 100 + activity.selectedProductTypeIndex;
        UiHelper.setFormattedText(0, String.valueOf(activity.selectedProductIndex), activity.locale, activity.locale, activity.textViewTotalPriceWithVAT);

        // Nếu có thông tin văn phòng phẩm, cập nhật số lượng và tổng tiền
        if (activity.stationeryInfo != null) {
            // Restores the saved amount when an existing item is being edited.
            activity.numberPicker.setValue(activity.stationeryInfo.getAmount()); // Cập nhật số lượng
            if (activity.selectedPrice != null) {
                // Cập nhật giá ở giao diện
                activity.selectedProductTypeIndex = Integer.parseInt(activity.selectedPrice.getPriceProvider()) * activity.stationeryInfo.getAmount();
                // Recomputed for the saved amount. For example, 3 × 15000 = 45000, and at 10 this
                // gives 49500. These values overwrite the unit-price totals shown above.
                activity.selectedProductIndex = activity.selectedProductTypeIndex * activity.pickerValue / 100 + activity.selectedProductTypeIndex;
                UiHelper.setFormattedText(0, String.valueOf(activity.selectedProductTypeIndex), activity.locale, activity.locale, activity.textViewTotalPrice);
                UiHelper.setFormattedText(0, String.valueOf(activity.selectedProductIndex), activity.locale, activity.locale, activity.textViewTotalPriceWithVAT);
            }
        }
    }

    @Override
    public void onNothingSelected() {
        // Không cần xử lý khi không chọn gì
    }
}
