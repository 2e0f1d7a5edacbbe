package app.stationery.listeners;

import android.view.View;

import com.brarozo.sureportal.app.stationery.DetailStationeryActivity;
import com.brarozo.sureportal.models.stationery.GetPriceByProductRequest;
import com.brarozo.sureportal.network.SurePortalApi;

import app.network2.ApiHelper;
import app.task.widgets.searchablespinner.listeners.OnSpinnerItemSelectedListener;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Listener xử lý event khi user chọn 1 item trên spinner sản phẩm văn phòng phẩm.
 * Lấy giá tương ứng với sản phẩm từ API.
 */
public class ProductSpinnerItemListener implements OnSpinnerItemSelectedListener {

    public final DetailStationeryActivity activity;

    public ProductSpinnerItemListener(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    /**
     * position indexes productItems, while the request code comes from productAdapter at the
     * spinner's selected position. Both must refer to the same item. A non-numeric code makes
     * parseInt throw before the request is built.
     */
    @Override
    public void onItemSelected(View v, int position, long id) {
        // Khi item được chọn, gọi API để lấy giá sản phẩm tương ứng.
        activity.textViewUnit.setText(activity.productItems.get(position).getIdItem()); // Hiển thị đơn vị tính

        // PriceResponseObserver hides the progress again in both onNext and onError.
        activity.showProgress(); // Hiển thị progress khi gọi API
        activity.layoutProvider.setVisibility(View.GONE); // Ẩn giao diện nhà cung cấp tạm thời
        // While this is null, StationeryHeaderActionListener refuses to save.
        activity.providerAdapter = null; // Reset adapter nhà cung cấp

        // Gọi API lấy giá theo sản phẩm
        ApiHelper.createStationeryRetrofit(activity.appContext)
                .create(SurePortalApi.class)
                .getPriceByProduct(new GetPriceByProductRequest(Integer.parseInt(activity.productAdapter.getItem(activity.searchableSpinnerProduct.getSelectedPosition()).getCode())))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PriceResponseObserver(activity));
    }

    @Override
    public void onNothingSelected() {
        // Không cần xử lý khi không có item nào được chọn
    }
}
