package app.assign.listeners;

import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.ApproveDocumentRespone;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Bộ quan sát Rx cho yêu cầu phê duyệt tài liệu; chỉ xử lý khi thành công. */
public final class ApproveDocumentSuccessObserver implements Observer<EncryptedResponeModel>
{
	/** Màn hình xem xét giao việc */
	public final ReviewAssignActivity activity;

	public ApproveDocumentSuccessObserver(ReviewAssignActivity activity)
	{
		this.activity = activity;
	}

	/** Giải mã phản hồi phê duyệt và tiếp tục khi thành công
	 * @param encryptedResponeModel - Phản hồi được mã hóa */
	@Override
	public void onNext(EncryptedResponeModel encryptedResponeModel)
	{
		Gson gson = UiHelper.logAndCreateGson(encryptedResponeModel.getD(), "ApproveDocument");

		// Giải mã chuỗi JSON trong phản hồi rồi chuyển thành mô hình
		ApproveDocumentRespone model =
				gson.fromJson(AppUtils.decryptData(encryptedResponeModel.getD()),
						ApproveDocumentRespone.class);

		// If the status is not OK, or the screen is gone, the server's message is shown and
		// progress is hidden.
		if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK
				&& !activity.isDestroyed()) // Màn hình chưa bị huỷ
			{

				ReviewAssignActivity.submitAssignmentFromCallback(activity);
			}
		else
			{
				AppUtils.showShortToast(activity.appContext, model.getMessage());
				activity.hideProgress();
			}

	}

	/** Ẩn tiến trình khi có lỗi
	 * @param e Lỗi xảy ra */
	@Override
	public void onError(Throwable e)
	{
		// Failed requests only hide progress and show no message.
		activity.hideProgress();
	}

	/** Được gọi khi cuộc gọi Rx đã hoàn thành. Không có giá trị hữu ích ở đây - để thỏa mãn giao diện */
	@Override
	public void onComplete()
	{

	}

	@Override
	public void onSubscribe(Disposable d)
	{
	}
}
