package app.stationery.listeners;

import android.view.View;

import com.brarozo.sureportal.app.stationery.DetailStationeryActivity;
import com.brarozo.sureportal.models.stationery.PriceByProductResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer nhận danh sách giá sản phẩm (nhà cung cấp + VAT) khi user chọn sản phẩm.
 * Sau khi nhận, chuyển dữ liệu giá cho activity.
 */
public class PriceResponseObserver implements Observer {

    public final DetailStationeryActivity activity;

    public PriceResponseObserver(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Không cần xử lý ở đây
    }

    @Override
    public void onError(Throwable e) {
        // Clearing selectedPrice makes both quantity listeners stop recalculating, and makes the
        // picker fall back to 1.
        if (!activity.isDestroyed()) {
            // Reset dữ liệu giá, nhà cung cấp và phần hiển thị giá
            activity.selectedPrice = null;
            // While this is null, saving from the header is refused.
            activity.providerAdapter = null;
            activity.resetPriceDisplay();
            activity.layoutProvider.setVisibility(View.GONE); // Ẩn giao diện nhà cung cấp nếu lỗi
        }

        activity.hideProgress(); // Ẩn progress
    }

    @Override
    public void onNext(Object value) {
        // Giải mã và parse dữ liệu để lấy danh sách giá theo nhà cung cấp
        String decrypted = AppUtils.decryptResponse((String) value);
        PriceByProductResponse response = new Gson().fromJson(decrypted, PriceByProductResponse.class);
        // Unlike the other observers, null data is not filtered out here and is passed on to
        // onPriceLoaded.
        if (response.getStatus() == ResponseCodes.STATUS_OK && !activity.isDestroyed()) {
            DetailStationeryActivity.showProviders(activity, response.getData());
        }
        // This hides the progress shown by ProductSpinnerItemListener on every response.
        activity.hideProgress();
    }

    @Override
    public void onComplete() {
        // Không cần xử lý ở đây
    }
}
