package app.stationery.listeners;

import android.view.View;

import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;
import com.brarozo.sureportal.models.stationery.ReturnRegistrationRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.dialogs.stationery.InputReasonStationeryDialog;

import app.network2.ApiHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Listener dùng khi user ấn nút "Trả lại đăng ký".
 * Mở dialog cho người dùng nhập lý do, sau đó gọi API trả lại đăng ký.
 */
public class ReturnRegistrationClickListener implements View.OnClickListener {

    public final RegisterStationeryActivity activity;

    public ReturnRegistrationClickListener(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    /**
     * The dialog is shown under its class name as the fragment tag.
     */
    @Override
    public void onClick(View view) {
        // Mở dialog nhập lý do trả lại đăng ký
        new InputReasonStationeryDialog().newInstance(new InputReasonStationeryDialog.InputListener() {
            // Validation runs only after a reason has been entered. If validation fails, no
            // request is sent.
            @Override
            public void onReasonInput(String reason) {
                // Kiểm tra dữ liệu trước khi gửi
                if (RegisterStationeryActivity.validateInput(activity)) {
                    // The registration ID must be an integer string. The reason is sent exactly as
                    // entered.
                    activity.showProgress(); // Hiển thị progress khi gọi API

                    // Gửi API trả lại đăng ký
                    ApiHelper.createStationeryRetrofit(activity.appContext)
                            .create(SurePortalApi.class)
                            .returnRegistration(new ReturnRegistrationRequest(Integer.parseInt(activity.registration.getID()), reason))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReturnResponseObserver(activity));
                }
            }
        }).show(activity.getSupportFragmentManager(), InputReasonStationeryDialog.class.getName());
    }
}
