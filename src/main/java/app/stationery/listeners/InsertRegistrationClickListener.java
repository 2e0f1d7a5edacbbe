/*
 * Builds and sends a stationery registration on click. After validation it shows progress and
 * turns every line item in the info fragment into a request entry. It then gathers the type code,
 * reason, workflow, selected department, author, region and registration ID from the activity and
 * its fragments into one InsertRegistrationRequest. The call runs on the IO scheduler, and
 * RegisterResponseObserver handles the reply on the main thread, including hiding the progress.
 */
package app.stationery.listeners;

import android.view.View;

import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;
import com.brarozo.sureportal.models.stationery.InsertRegistrationRequest;
import com.brarozo.sureportal.models.stationery.StationeryInfoModel;
import com.brarozo.sureportal.models.stationery.StationeryInfoRequest;
import com.brarozo.sureportal.network.SurePortalApi;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiHelper;

public class InsertRegistrationClickListener implements View.OnClickListener {
    public final RegisterStationeryActivity activity;

    public InsertRegistrationClickListener(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (RegisterStationeryActivity.validateInput(activity)) {
            activity.showProgress();

            List<StationeryInfoModel> itemInfoList =
                    activity.pagerAdapter.getInfoFragment().adapter.items;
            List<StationeryInfoRequest> itemInfoList2 = new ArrayList<>();

            for (StationeryInfoModel stationeryInfo : itemInfoList) {
                // Numbers are sent as text: a total of 1500, VAT of 10 and amount of 3 become
                // "1500", "10" and "3". Of the procedure and type lookups, only the IDs are sent.
                StationeryInfoRequest sIR2 = new StationeryInfoRequest(
                        String.valueOf(stationeryInfo.getTotalPrice()),
                        String.valueOf(stationeryInfo.getVat()),
                        String.valueOf(stationeryInfo.getAmount()), stationeryInfo.getNote(),
                        stationeryInfo.getProcedure().getId(),
                        stationeryInfo.getTypeStationery().getId());
                itemInfoList2.add(sIR2);
            }

            InsertRegistrationRequest rr =
                    new InsertRegistrationRequest();
            rr.setVPPType(activity.pagerAdapter.getInfoFragment().getSelectedTypeCode());
            rr.setReason(activity.pagerAdapter.getInfoFragment().getReason());
            rr.setStationeryInfo(itemInfoList2);
            rr.setWorkflow(activity.pagerAdapter.getProcedureFragment().getSelectedWorkflowCode());
            // The department is found by the spinner's selected position, so the departments list
            // and the spinner's entries must be in the same order.
            rr.setOrgChart(
                    activity.departments
                            .get(activity.spinnerDepartment.getSelectedItemPosition())
                            .getCode());
            rr.setAuthor(activity.currentUser.getID());
            rr.setRegion(activity.regionId);
            // With no loaded registration the ID is sent as an empty string; otherwise the
            // existing ID is sent.
            rr.setID(activity.registration != null ? activity.registration.getID() : "");

            ApiHelper.createStationeryRetrofit(activity.appContext)
                    .create(SurePortalApi.class)
                    .insertRegistration(rr)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new RegisterResponseObserver(activity));
        }
    }
}
