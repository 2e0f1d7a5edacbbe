package app.assign.listeners;

import app.adapter.CountSpinnerAdapter;

import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ListAppraiseTrackingDocumentRespone;
import com.google.gson.Gson;

import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AppraiseListObserver implements Observer<EncryptedResponeModel> {
    public final AppraiseAndReviewActivity activity;

    public AppraiseListObserver(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel) {

        // Nếu màn hình đánh giá và xem xét chưa bị huỷ
        if (!activity.isDestroyed()) {
            // Sử dụng UiHelper để chuyển phản hồi thành mô hình
            AppraiseAndReviewActivity.setTrackingResponse(activity,
                    (ListAppraiseTrackingDocumentRespone) UiHelper.decryptModel(encryptedResponeModel, new Gson(),
                            ListAppraiseTrackingDocumentRespone.class));

            // nếu danh sách kết quả đánh giá tồn tại
            if (activity.trackingResponse.getData() != null) {
                // Tạo mục spinner cho mỗi kết quả đánh giá
                for (ListAppraiseTrackingDocumentRespone.DataBean assignmentInfo : activity.trackingResponse.getData()) {
                    // One spinner entry is added per result, in server order.
                    SPSpinnerModel model = new SPSpinnerModel();
                    // The text is "assignTo - name" only when both parts exist, otherwise it is
                    // empty.
                    model.DisplayName = assignmentInfo.getAssignToName() != null && assignmentInfo.getName() != null
                            ? assignmentInfo.getAssignToName() + " - " + assignmentInfo.getName() : "";
                    model.Code = assignmentInfo.getID();
                    // Entries are appended to jobs without clearing it, so a repeated call adds
                    // duplicates.
                    activity.jobs.add(model);
                }

                // Chỉ hiện mũi tên khi có nhiều hơn một mục
                AppraiseAndReviewActivity.setJobAdapter(activity, new CountSpinnerAdapter(activity, R.layout.item_spinner_left_white,
                        R.layout.item_dropdown, activity.jobs,
                        activity.jobs.size() > 1 ? R.drawable.ic_down_white_vector : R.drawable.ic_transparent_vector));
                // The adapter is attached only after jobs is filled, so the arrow icon reflects
                // the final count.
                activity.jobSpinner.setAdapter(activity.jobAdapter);
                activity.jobSpinner.setSelection(0); // Đặt mục mặc định cho trình đánh giá và xem xét
                // Loading is hidden once the spinner is set.
                AppraiseAndReviewActivity.hideLoading(activity);
            } else {
                // A null data list shows a generic warning, and the job spinner is left unset.
                AppraiseAndReviewActivity.hideLoading(activity);
                // Hiển thị thông báo lỗi
                AppUtils.showShortToast(activity.appContext,
                        LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        // Ghi log lỗi nếu màn hình chưa bị huỷ
        if (!activity.isDestroyed()) {
            // Errors are logged only while the screen is alive; a warning toast is shown and
            // loading is hidden.
            Log.e(AppraiseListObserver.class.getName(), "Load list appraise: " + e.getMessage());
            AppraiseAndReviewActivity.hideLoading(activity);
            AppUtils.showShortToast(activity.appContext,
                    LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
        }

    }

    @Override
    public void onComplete() {}
}
