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

/** Bộ quan sát Rx cho yêu cầu phê duyệt tài liệu; báo lỗi khi thất bại. */
public final class ApproveDocumentObserver implements Observer<EncryptedResponeModel>
{
	/** Màn hình xem xét giao việc */
	public final ReviewAssignActivity activity;

	public ApproveDocumentObserver(ReviewAssignActivity activity)
	{
		this.activity = activity;
	}

	/** Giải mã phản hồi phê duyệt và xử lý kết quả
	 * @param encryptedResponeModel - Phản hồi được mã hóa */
	@Override
	public void onNext(EncryptedResponeModel encryptedResponeModel)
	{
		// The tag and the still-encrypted payload go to the logging helper before decryption.
		Gson gson = UiHelper.logAndCreateGson(encryptedResponeModel.getD(), "ApproveDocument");

		// Giải mã chuỗi JSON trong phản hồi rồi chuyển thành mô hình
		ApproveDocumentRespone model =
				gson.fromJson(AppUtils.decryptData(encryptedResponeModel.getD()),
						ApproveDocumentRespone.class);

		// A destroyed screen also takes this branch, so the toast uses appContext rather than the
		// activity.
		if (ResponseCodes.STATUS_OK == null || model.getStatus() != ResponseCodes.STATUS_OK || activity.isDestroyed())
		{
			// Hiển thị thông báo lỗi
			AppUtils.showShortToast(activity.appContext, model.getMessage());

			// Ẩn tiến trình
			activity.hideProgress();
		}
		else
			ReviewAssignActivity.submitAssignmentFromCallback(activity);

	}

	/** Ẩn tiến trình khi có lỗi
	 * @param e Lỗi xảy ra */
	@Override
	public void onError(Throwable e)
	{
		// A transport error only hides progress and shows no message.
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
