package app.stationery.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brarozo.sureportal.app.stationery.DetailStationeryActivity;

import app.text.UiHelper;

/**
 * Listener thay đổi số lượng trực tiếp trên editText.
 * Tương tự QuantityChangeListener, cập nhật tổng tiền và tổng tiền có VAT theo số lượng nhập.
 */
public class QuantityTextWatcher implements TextWatcher {

    public final DetailStationeryActivity activity;

    public QuantityTextWatcher(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Không cần xử lý ở đây
    }

    /**
     * Non-numeric text makes Integer.parseInt throw NumberFormatException; empty text, such as
     * after deleting every digit, is ignored. Without a selected price nothing happens, and unlike
     * QuantityChangeListener the quantity is not reset.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.selectedPrice != null && s.length() > 0) {
            // Lấy VAT từ selectedPrice
            activity.pickerValue = Integer.parseInt(activity.selectedPrice.getVAT());

            // Lấy giá tương ứng và số lượng nhập tạo tổng tiền
            activity.selectedProductTypeIndex = Integer.parseInt(activity.selectedPrice.getPriceProvider()) * Integer.parseInt(s.toString());

            // Tính tổng tiền có VAT
            activity.selectedProductIndex = activity.selectedProductTypeIndex * activity.pickerValue / 100 + activity.selectedProductTypeIndex;

            // Hiển thị lên giao diện
            UiHelper.setFormattedText(0, String.valueOf(activity.selectedProductTypeIndex), activity.locale, activity.locale, activity.textViewTotalPrice);
            // Only the totals change here; the NumberPicker value itself is not touched.
            UiHelper.setFormattedText(0, String.valueOf(activity.selectedProductIndex), activity.locale, activity.locale, activity.textViewTotalPriceWithVAT);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Không cần xử lý ở đây
    }
}
