package app.assign.listeners;

import com.brarozo.sureportal.app.assign.ProcessActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.GetListTrackingAccomplishmentResponse;
import com.brarozo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Bộ quan sát Rx nhận danh sách mức độ hoàn thành và cấu hình seekbar thành tích. */
public final class ProcessTrackingObserver implements Observer<EncryptedResponeModel>
{
	/** Màn hình xử lý chứa seekbar thành tích */
	public final ProcessActivity activity;

	public ProcessTrackingObserver(ProcessActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d)
	{
	}

	/** Giải mã phản hồi và đặt giá trị, min, max, số vạch cho seekbar
	 * @param encryptedResponeModel - Phản hồi được mã hóa */
	@Override
	public void onNext(EncryptedResponeModel encryptedResponeModel)
	{
		Gson gson = new Gson();

		// Giải mã chuỗi JSON trong phản hồi rồi chuyển thành mô hình
		GetListTrackingAccomplishmentResponse model =
				gson.fromJson(AppUtils.decryptData(encryptedResponeModel.getD()),
						GetListTrackingAccomplishmentResponse.class);

		// get(0) and get(size - 1) need at least one item, so data must be non-empty as well as
		// non-null.
		if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK
				&& model.getData() != null && !model.getData().isEmpty() // Và phản hồi không trống
				&& !activity.isDestroyed()) // Màn hình chưa bị huỷ
		{
			// Giá trị ban đầu là mục ở giữa danh sách
			// The middle index rounds up for even sizes. With 5 items progress comes from index 2,
			// and with 4 items it also comes from index 2.
			((IndicatorSeekBar) activity.findCachedView(ViewIds.seekbar_achievement)).setProgress(model.getData().get(model.getData().size() / 2).getCore());

			// All four lookups resolve the same view id, so every setter below acts on one
			// seekbar.
			// The first item's core is the minimum and the last item's core is the maximum. The
			// range therefore follows the server's list order.
			((IndicatorSeekBar) activity.findCachedView(ViewIds.seekbar_achievement)).setMin(model.getData().get(0).getCore());

			((IndicatorSeekBar) activity.findCachedView(ViewIds.seekbar_achievement)).setMax(model.getData().get(model.getData().size() - 1).getCore());

			// One tick per returned item, so 5 items give 5 ticks.
			((IndicatorSeekBar) activity.findCachedView(ViewIds.seekbar_achievement)).setTickCount(model.getData().size());
		}

	}

	/** Lỗi được bỏ qua
	 * @param e Lỗi xảy ra */
	@Override
	public void onError(Throwable e)
	{
	}

	@Override
	public void onComplete()
	{

	}

}
