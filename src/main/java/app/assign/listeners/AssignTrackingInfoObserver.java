package app.assign.listeners;

import android.widget.TextView;

import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.AssignTrackingInfoDocumentRespone;
import com.brarozo.sureportal.models.assign.AssignTrackingInfoDocumentRespone.DataBean;
import com.brarozo.sureportal.models.assign.CategorizeTrackingModel;
import com.brarozo.sureportal.views.widgets.SPSwitchView;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Bộ quan sát Rx nhận thông tin giao việc và điền vào màn hình xem xét */
public final class AssignTrackingInfoObserver implements Observer<EncryptedResponeModel>
{
	/** Màn hình xem xét giao việc */
	public final ReviewAssignActivity activity;

	public AssignTrackingInfoObserver(ReviewAssignActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d)
	{
	}

	/** Giải mã thông tin giao việc và hiển thị lên màn hình
	 * @param encryptedResponeModel - Phản hồi được mã hóa */
	@Override
	public void onNext(EncryptedResponeModel encryptedResponeModel)
	{
		// The payload is logged under the tag "DateFirst" before it is decrypted.
		Gson gson = UiHelper.logAndCreateGson(encryptedResponeModel.getD(), "DateFirst");

		// Giải mã chuỗi JSON trong phản hồi rồi chuyển thành mô hình
		AssignTrackingInfoDocumentRespone model =
				gson.fromJson(AppUtils.decryptData(encryptedResponeModel.getD()),
						AssignTrackingInfoDocumentRespone.class);

		// getData() is checked for null first. The size check is what guarantees that
		// index 0 exists for every read below.
		if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK
				&& model.getData() != null
				&& model.getData().size() > 0// Và phản hồi không trống
				&& !activity.isDestroyed()) // Màn hình chưa bị huỷ
		{
			// Every field below comes from the first item only. Null fields leave the existing
			// text or activity value unchanged.
			if (((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getAssignByLoginName() != null)
			{
				TextView name = (TextView) activity.findCachedView(ViewIds.txt_name_send);
				name.setText(((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getAssignByLoginName());
			}
			if (((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getDescription() != null)
			{
				TextView summary = (TextView) activity.findCachedView(ViewIds.txt_summary);
				summary.setText(((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getDescription());
			}
			// The three assignee id fields are replaced only when the server sends them, so
			// earlier values survive a null.
			if (((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getPrimaryAssignTo() != null)
				activity.primaryAssignIds = ((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getPrimaryAssignTo();

			if (((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getSupportAssignTo() != null)
				activity.supportAssignIds = ((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getSupportAssignTo();

			if (((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getReadOnlyAssignTo() != null)
				activity.readOnlyAssignIds = ((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getReadOnlyAssignTo();

			// The day count loads only when both dates are present. toDate is read through get(0),
			// which is the same first item.
			if (((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getFromDate() != null
					&& ((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getToDate() != null)
				ReviewAssignActivity.loadNumDayProcess(activity, ((DataBean) UiHelper.getTrackingItem(model, 0,
								"model.data[0]")).getFromDate(),
						model.getData().get(0).getToDate());

			// Thêm từng phân loại vào ô chip người xử lý
			if (((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getCategorizes() != null)
			{

				// One chip is added per categorize entry, using its name as the label and its ID.
				// Nothing is cleared first, so chips from earlier calls remain.
				for (CategorizeTrackingModel item
						: ((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getCategorizes())
				{
					ChipsInput chipsInput = (ChipsInput) activity.findCachedView(ViewIds.chips_input_processor);
					chipsInput.addChip(item.getName(),
							item.getName(), item.getID(), 1,
							AppUtils.createActionThreeTint(activity.appContext));
				}
			}
			((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getFiles();
			if (model.getData().get(0).getParentID() != null)
				activity.parentId = ((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).getParentID();

			// The three switches are always set, with no null guard. Report, SMS and mail flags
			// come straight from the first item.
			SPSwitchView reportStatus = (SPSwitchView) activity.findCachedView(ViewIds.swt_report);
			reportStatus.setChecked(((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).isReport());

			SPSwitchView smsStatus = (SPSwitchView) activity.findCachedView(ViewIds.swt_send_sms);
			smsStatus.setChecked(((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).isSendSMS());

			SPSwitchView mailStatus = (SPSwitchView) activity.findCachedView(ViewIds.swt_send_mail);
			mailStatus.setChecked(((DataBean) UiHelper.getTrackingItem(model, 0, "model.data[0]")).isSendMail());
		}
	}

	/** Lỗi được bỏ qua
	 * @param e Lỗi xảy ra */
	@Override
	public void onError(Throwable e)
	{
	}

	/** Được gọi khi cuộc gọi Rx đã hoàn thành. Không có giá trị hữu ích ở đây - để thỏa mãn giao diện */
	@Override
	public void onComplete()
	{

	}
}
