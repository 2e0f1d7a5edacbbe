package app.stationery.listeners;

import com.brarozo.sureportal.app.stationery.DetailStationeryActivity;
import com.brarozo.sureportal.models.stationery.GetProductTypeResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer nhận dữ liệu loại văn phòng phẩm từ API.
 * Parse JSON và chuyển danh sách loại cho activity.
 */
public class ProductTypeResponseObserver implements Observer {

    public final DetailStationeryActivity activity;

    public ProductTypeResponseObserver(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Không cần xử lý ở đây
    }

    @Override
    public void onError(Throwable e) {
        // Unlike onNext, this hides the progress without checking whether the activity is
        // destroyed.
        activity.hideProgress(); // Ẩn progress nếu có lỗi
    }

    /**
     * The value must be a String; anything else fails the cast.
     */
    @Override
    public void onNext(Object value) {
        // Giải mã dữ liệu nhận được và parse sang model lấy loại văn phòng phẩm
        String decrypted = AppUtils.decryptResponse((String) value);
        GetProductTypeResponse response = new Gson().fromJson(decrypted, GetProductTypeResponse.class);
        // Results are applied only when the status is OK, data is non-null and the activity is
        // still alive; otherwise they are dropped silently.
        if (response.getStatus() == ResponseCodes.STATUS_OK && response.getData() != null && !activity.isDestroyed()) {
            DetailStationeryActivity.showProductTypes(activity, response.getData());
        }
        // The progress is hidden on every response, including ignored ones.
        activity.hideProgress();
    }

    @Override
    public void onComplete() {
        // Không cần xử lý ở đây
    }
}
