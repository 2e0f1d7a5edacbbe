package app.stationery.listeners;

import com.brarozo.sureportal.app.stationery.DetailStationeryActivity;
import com.brarozo.sureportal.views.widgets.number_picker.NumberPicker;

import app.task.widgets.numberpicker.events.NumberPickerEvent;
import app.task.widgets.numberpicker.listeners.NumberPickerListener;
import app.text.UiHelper;

/**
 * Listener event khi user thay đổi số lượng bằng nút lên / xuống trên NumberPicker.
 * Cập nhật tổng tiền và tổng tiền có VAT theo số lượng.
 */
public class QuantityChangeListener implements NumberPickerListener {

    public final DetailStationeryActivity activity;

    public QuantityChangeListener(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int newValue, NumberPickerEvent numberPickerEvent) {
        // Without a selected price, totals are left untouched and the quantity falls back to 1.
        if (activity.selectedPrice != null) {
            // Lấy VAT từ selectedPrice
            activity.pickerValue = Integer.parseInt(activity.selectedPrice.getVAT());
            // Tính lại tổng tiền theo số lượng mới
            activity.selectedProductTypeIndex = newValue * Integer.parseInt(activity.selectedPrice.getPriceProvider());
            // Same truncating int formula as ProductPriceUpdateListener. For example, 4 × 20000 =
            // 80000, and at 8 this gives 86400.
            activity.selectedProductIndex = activity.selectedProductTypeIndex * activity.pickerValue / 100 + activity.selectedProductTypeIndex;
            // Hiển thị giá lên giao diện
            UiHelper.setFormattedText(0, String.valueOf(activity.selectedProductTypeIndex), activity.locale, activity.locale, activity.textViewTotalPrice);
            // The fields set here are the ones the header listener saves, so they must stay in
            // step with the picker.
            UiHelper.setFormattedText(0, String.valueOf(activity.selectedProductIndex), activity.locale, activity.locale, activity.textViewTotalPriceWithVAT);
        } else {
            numberPicker.setValue(1); // Nếu chưa chọn nhà cung cấp, reset số lượng
        }
    }
}
