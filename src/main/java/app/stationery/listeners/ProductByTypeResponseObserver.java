package app.stationery.listeners;

import com.brarozo.sureportal.app.stationery.DetailStationeryActivity;
import com.brarozo.sureportal.models.stationery.GetProductByTypeResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer nhận danh sách sản phẩm theo loại khi user chọn loại văn phòng phẩm.
 * Sau khi nhận, chuyển danh sách sản phẩm cho activity.
 */
public class ProductByTypeResponseObserver implements Observer {

    public final DetailStationeryActivity activity;

    public ProductByTypeResponseObserver(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Không cần xử lý ở đây
    }

    @Override
    public void onError(Throwable e) {
        // This is the only cleanup on failure; the product list keeps its previous contents.
        activity.hideProgress(); // Ẩn progress nếu có lỗi
    }

    /**
     * The value must be a String; anything else fails the cast.
     */
    @Override
    public void onNext(Object value) {
        // Giải mã dữ liệu nhận được và parse sang model lấy sản phẩm theo loại
        String decrypted = AppUtils.decryptResponse((String) value);
        GetProductByTypeResponse response = new Gson().fromJson(decrypted, GetProductByTypeResponse.class);
        // Results are applied only when the status is OK, data is non-null and the activity is
        // still alive.
        if (response.getStatus() == ResponseCodes.STATUS_OK && response.getData() != null && !activity.isDestroyed()) {
            DetailStationeryActivity.showProducts(activity, response.getData());
        }
        // This hides the progress shown by ProductTypeSelectionListener, whether or not the data
        // was used.
        activity.hideProgress();
    }

    @Override
    public void onComplete() {
        // Không cần xử lý ở đây
    }
}
