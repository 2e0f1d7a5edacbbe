package app.stationery.listeners;

import android.view.View;

import com.brarozo.sureportal.app.stationery.DetailStationeryActivity;
import com.brarozo.sureportal.models.stationery.GetProductByTypeRequest;
import com.brarozo.sureportal.network.SurePortalApi;

import app.network2.ApiHelper;
import app.task.widgets.searchablespinner.listeners.OnSpinnerItemSelectedListener;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Listener xử lý event khi user chọn 1 item trên spinner loại văn phòng phẩm.
 * Khi chọn xong sẽ gọi API lấy danh sách sản phẩm theo loại.
 */
public class ProductTypeSelectionListener implements OnSpinnerItemSelectedListener {

    public final DetailStationeryActivity activity;

    public ProductTypeSelectionListener(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    /**
     * The item is read at the given position. A non-numeric code makes parseInt throw before the
     * progress is shown.
     */
    @Override
    public void onItemSelected(View v, int position, long id) {
        // Khi item được chọn, gọi API lấy sản phẩm theo loại
        int productTypeId = Integer.parseInt(activity.productTypeAdapter.getItem(position).getCode());
        // ProductByTypeResponseObserver hides the progress on both success and error.
        activity.showProgress(); // Hiển thị progress khi gọi API

        // Gọi API bằng Retrofit và RxJava
        ApiHelper.createStationeryRetrofit(activity.appContext)
                .create(SurePortalApi.class)
                .getProductByType(new GetProductByTypeRequest(productTypeId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductByTypeResponseObserver(activity));
    }

    @Override
    public void onNothingSelected() {
        // Không cần xử lý khi không có item nào được chọn
    }
}
