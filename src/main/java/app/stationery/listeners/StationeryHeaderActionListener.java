package app.stationery.listeners;

import android.app.Activity;
import android.content.Intent;

import com.brarozo.sureportal.app.stationery.DetailStationeryActivity;
import com.brarozo.sureportal.models.stationery.StationeryInfoModel;
import com.brarozo.sureportal.models.stationery.StationeryTypeModel;
import com.brarozo.sureportal.views.widgets.SPHeader;

import app.util.AppUtils;

/**
 * Listener xử lý sự kiện click trên header SPHeader.
 * Hỗ trợ nút quay lại (back) và nút hành động bên phải để lưu / gửi dữ liệu văn phòng phẩm.
 */
public class StationeryHeaderActionListener implements SPHeader.SPHeaderListener {

    public final DetailStationeryActivity activity;

    public StationeryHeaderActionListener(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        // Khi user ấn nút quay lại, đóng activity
        activity.finish();
    }

    /**
     * All three adapters are required. providerAdapter is nulled when a product is picked or the
     * price load fails, so saving is refused until it is set again.
     */
    @Override
    public void onRightOneClick() {
        // Xử lý khi user ấn nút phải, lưu dữ liệu
        if (activity.providerAdapter != null && activity.productAdapter != null && activity.productTypeAdapter != null) {
            // Each model takes the spinners' current selected positions. The prices come from the
            // fields last computed by the price and quantity listeners.
            StationeryInfoModel stationery = new StationeryInfoModel();
            // Lấy thông tin loại văn phòng phẩm đã chọn
            stationery.setStationery(new StationeryTypeModel(activity.productTypeAdapter.getItem(activity.searchableSpinnerProductType.getSelectedPosition()).getCode(), activity.productTypeAdapter.getItem(activity.searchableSpinnerProductType.getSelectedPosition()).getDisplayName()));
            // Lấy sản phẩm đã chọn
            stationery.setTypeStationery(new StationeryTypeModel(activity.productAdapter.getItem(activity.searchableSpinnerProduct.getSelectedPosition()).getCode(), activity.productAdapter.getItem(activity.searchableSpinnerProduct.getSelectedPosition()).getDisplayName()));
            // Lấy nhà cung cấp đã chọn
            stationery.setProcedure(new StationeryTypeModel(activity.providerAdapter.getItem(activity.searchableSpinnerProvider.getSelectedPosition()).getCode(), activity.providerAdapter.getItem(activity.searchableSpinnerProvider.getSelectedPosition()).getDisplayName()));
            // Lưu ghi chú, số lượng và giá
            stationery.setNote(activity.editTextReason.getText().toString());
            stationery.setAmount(activity.numberPicker.getValue());
            // Lưu giá tổng, giá sau VAT, VAT
            stationery.setPrice(activity.selectedProviderIndex);
            // selectedProviderIndex holds the unit price, selectedProductTypeIndex holds amount ×
            // price, selectedProductIndex holds that total with VAT, and pickerValue holds the
            // VAT.
            stationery.setTotalPrice(activity.selectedProductTypeIndex);
            stationery.setTotalPriceWithVAT(activity.selectedProductIndex);
            stationery.setVat(activity.pickerValue);
            // The approved amount starts equal to the requested amount.
            stationery.setAmountApprove(activity.numberPicker.getValue());
            // Gửi dữ liệu về activity trước bằng setResult
            Intent intent = new Intent();
            // These keys must match what the calling activity reads from the result intent.
            intent.putExtra("DATA_STATIONERY", stationery);
            intent.putExtra("POSITION_ITEM", activity.position);
            // The result must be set before finish() so that it reaches the caller.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // The same message is shown no matter which adapter is missing.
            AppUtils.showShortToast(activity.appContext, "Dữ liệu không hợp lệ !");
        }
    }

    @Override
    public void onRightTwoClick() {
        // Không dùng trong màn này
    }

    @Override
    public void onRightThreeClick() {
        // Không dùng trong màn này
    }
}
