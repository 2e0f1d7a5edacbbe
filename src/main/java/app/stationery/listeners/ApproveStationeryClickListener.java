/*
 * Starts the approval flow. A click opens a reason dialog; once a reason is entered and the
 * activity's input checks pass, every line item in the info fragment becomes an approve model
 * carrying its details ID and approved amount. These go into one request with the registration ID,
 * the reason and the workflow form link. The request is sent off the main thread, and
 * ApproveResponseObserver handles the reply and hides the progress shown here.
 */
package app.stationery.listeners;

import android.view.View;

import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;
import com.brarozo.sureportal.models.stationery.ApproveRegistrationRequest;
import com.brarozo.sureportal.models.stationery.ProductStationeryApproveModel;
import com.brarozo.sureportal.models.stationery.StationeryInfoModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.dialogs.stationery.InputReasonStationeryDialog;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiHelper;

public class ApproveStationeryClickListener implements View.OnClickListener {
    public final RegisterStationeryActivity activity;
    public ApproveStationeryClickListener(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new InputReasonStationeryDialog().
                newInstance(new InputReasonStationeryDialog.InputListener() {
                    @Override
                    public void onReasonInput(String reason) {
                        // Validation runs only after the dialog returns a reason; if it fails, no
                        // request is sent and progress never shows.
                        if (RegisterStationeryActivity.validateInput(activity)) {
                            activity.showProgress();
                            List<StationeryInfoModel> itemInfoList =
                                    activity.pagerAdapter.getInfoFragment().adapter.items;
                            List<ProductStationeryApproveModel> itemInfoList2 = new ArrayList<>();

                            for (StationeryInfoModel stationeryInfo : itemInfoList) {
                                ProductStationeryApproveModel sIR2 = new ProductStationeryApproveModel(
                                        stationeryInfo.getStationeryDetailsID(),
                                        String.valueOf(stationeryInfo.getAmountApprove()));
                                itemInfoList2.add(sIR2);
                            }

                            // The registration ID is held as a string and parsed here; an ID that
                            // is not an integer throws NumberFormatException before any request
                            // goes out.
                            ApproveRegistrationRequest rr = new ApproveRegistrationRequest(
                                    Integer.parseInt(activity.registration.getID()), reason,
                                    activity.registration.getWFLinkForm(), itemInfoList2);

                            ApiHelper.createStationeryRetrofit(activity.appContext)
                                    .create(SurePortalApi.class)
                                    .approveRegistration(rr)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new ApproveResponseObserver(activity));
                        }
                    }
                }).show(activity.getSupportFragmentManager(),
                        InputReasonStationeryDialog.class.getName());
    }
}
