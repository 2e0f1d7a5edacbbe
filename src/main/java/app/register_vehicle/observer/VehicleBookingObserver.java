/*
 * Builds the booking detail screen of RegisterVehicleActionActivity from one server reply. onNext
 * stores the parsed VehicleBookingResponse on the activity. On SUCCESS, while the activity is
 * alive, it fills the user header from UserPrefs and shows one button per action code. It also
 * derives isSubmitting from combinations of those codes, selects the booking's department in the
 * spinner and creates a three-tab pager whose fragments all get the same arguments bundle. The
 * loading layout is hidden on completion or error, again only while the activity is alive.
 */
package app.register_vehicle.observer;

import app.adapter.VehiclePagerAdapter;
import app.cache2.UserPrefs;
import app.register_vehicle.constants.ResponseCode;
import app.model.enums.RecordAction;
import app.util.AppUtils;

import android.os.Bundle;
import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.register_vehicle.RegisterVehicleActionActivity;
import com.brarozo.sureportal.models.register_vehicle.VehicleAction;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingResponse;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleHistoryFragment;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleOptionFragment;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VehicleBookingObserver implements Observer<Object> {

    public final RegisterVehicleActionActivity activity;

    public VehicleBookingObserver(RegisterVehicleActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The reply is stored on the activity before the status check, so bookingResponse holds
        // even a failed reply.
        activity.bookingResponse = new Gson().fromJson(AppUtils.decryptResponse((String) o),
                VehicleBookingResponse.class
        );

        if (activity.bookingResponse.getStatus() == ResponseCode.SUCCESS.intValue()) {
            if (!activity.isDestroyed()) {
                activity.vehicleBookingModel = activity.bookingResponse.getData();
                // User data is read from UserPrefs on each reply; when it is null, the name,
                // position and avatar are left untouched.
                activity.loginData = UserPrefs.getUserInformation();
                if (activity.loginData != null) {
                    activity.tvName.setText(activity.loginData.getFullName());
                    activity.tvPosition.setText(activity.loginData.getJobTitle());
                    AppUtils.loadAvatarSimple(activity.loginData.getPicture(), activity.imgAvatar, activity.appContext);
                }

                // Only five of the action codes feed the isSubmitting rule below; the others just
                // show a view.
                boolean hasArranger = false;
                boolean hasReject = false;
                boolean hasEdit = false;
                boolean hasDelete = false;
                boolean hasApprove = false;

                // With an empty action list no button is shown and isSubmitting keeps whatever
                // value the activity already had.
                if (activity.vehicleBookingModel.getActions().size() > 0) {

                    // The else-if chain shows at most one view per action and ignores unknown
                    // codes. Views are only ever made visible here, never hidden.
                    for (final VehicleAction action : activity.vehicleBookingModel.getActions()) {
                        if (action.getCode().equals(RecordAction.Arranger.getCode())) {
                            activity.tvArranger.setVisibility(View.VISIBLE);
                            hasArranger = true;
                        } else if (action.getCode().equals(RecordAction.Reject.getCode())) {
                            activity.tvReject.setVisibility(View.VISIBLE);
                            hasReject = true;
                        } else if (action.getCode().equals(RecordAction.CheckIn.getCode())) {
                            activity.tvCheckIn.setVisibility(View.VISIBLE);
                        } else if (action.getCode().equals(RecordAction.CheckOut.getCode())) {
                            activity.tvCheckOut.setVisibility(View.VISIBLE);
                        } else if (action.getCode().equals(RecordAction.ExternalCheckIn.getCode())) {
                            activity.tvCheckInExternal.setVisibility(View.VISIBLE);
                        } else if (action.getCode().equals(RecordAction.ExternalCheckOut.getCode())) {
                            activity.tvCheckOutExternal.setVisibility(View.VISIBLE);
                        } else if (action.getCode().equals(RecordAction.Extend.getCode())) {
                            activity.tvRenewal.setVisibility(View.VISIBLE);
                        } else if (action.getCode().equals(RecordAction.Edit.getCode())) {
                            activity.tvUpdate.setVisibility(View.VISIBLE);
                            hasEdit = true;
                        } else if (action.getCode().equals(RecordAction.Delete.getCode())) {
                            activity.tvDelete.setVisibility(View.VISIBLE);
                            hasDelete = true;
                        } else if (action.getCode().equals(RecordAction.Cost.getCode())) {
                            activity.tvFee.setVisibility(View.VISIBLE);
                        } else if (action.getCode().equals(RecordAction.Approve.getCode())) {
                            activity.tvApprove.setVisibility(View.VISIBLE);
                            hasApprove = true;
                        }
                    }

                    // Editing is enabled for reject+arrange, edit+delete or approve rights
                    if (hasReject && hasArranger) activity.isSubmitting = true;
                    if (hasDelete && hasEdit) activity.isSubmitting = true;
                    // isSubmitting is only ever set to true here. For example, Approve alone or
                    // Edit with Delete enables it, while Edit alone or Reject alone does not.
                    if (hasApprove) activity.isSubmitting = true;
                }

                // The loop does not stop at a match, so if several items share the department ID
                // the last one is selected. If spinnerItems is still empty when this reply
                // arrives, no department is selected.
                for (int i = 0; i < activity.spinnerItems.size(); i++) {
                    if (activity.spinnerItems.get(i).getCode().equals(activity.vehicleBookingModel.getDepartment().getID())) {
                        activity.spDepartment.setSelection(i);
                    }
                }

                final RegisterVehicleSummaryFragment summaryFragment = new RegisterVehicleSummaryFragment();
                final RegisterVehicleOptionFragment optionFragment = new RegisterVehicleOptionFragment();
                final RegisterVehicleHistoryFragment historyFragment = new RegisterVehicleHistoryFragment();
                // One Bundle instance goes to all three fragments and carries the booking model
                // and isSubmitting as TAG_EDIT, so the flag must be settled above before this
                // point.
                final Bundle bundle = new Bundle();
                bundle.putString("TYPE_REGISTER_VEHICLE_ACTION", "TYPE_REGISTER_VEHICLE_ACTION");
                bundle.putParcelable("BOOKING_VEHICLE_MODEL", activity.vehicleBookingModel);
                bundle.putBoolean("TAG_EDIT", activity.isSubmitting);
                summaryFragment.setArguments(bundle);
                optionFragment.setArguments(bundle);
                historyFragment.setArguments(bundle);

                // Each successful reply builds a new adapter. fragments and titles are filled in
                // step, so index 0 is the summary, 1 the options and 2 the history, and the two
                // lists must keep the same order.
                activity.pagerAdapter = new VehiclePagerAdapter(activity.getSupportFragmentManager());
                activity.pagerAdapter.fragments.add(summaryFragment);
                activity.pagerAdapter.titles.add(activity.getString(R.string.text_info_register_procedure));
                activity.pagerAdapter.fragments.add(optionFragment);
                activity.pagerAdapter.titles.add(activity.getString(R.string.text_option));
                activity.pagerAdapter.fragments.add(historyFragment);
                activity.pagerAdapter.titles.add(activity.getString(R.string.text_see_history));
                activity.viewPager.setAdapter(activity.pagerAdapter);
                activity.pagerAdapter.notifyDataSetChanged();

                activity.summaryFragment = activity.pagerAdapter.getSummaryFragment();
                activity.optionFragment = activity.pagerAdapter.getOptionFragment();
                // The cast relies on index 2 holding the history fragment added above.
                RegisterVehicleHistoryFragment historyTab = (RegisterVehicleHistoryFragment) activity.pagerAdapter.fragments.get(2);

                // The tabs are linked last, after viewPager already has the adapter.
                activity.tabLayout.setupWithViewPager(activity.viewPager);
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        // The same destroyed check as in onNext keeps a late failure from touching the closed
        // screen's views.
        if (!activity.isDestroyed()) activity.lnLoading.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        // A non-success reply also ends here, so the loading layout is hidden even though no tabs
        // were built.
        if (!activity.isDestroyed()) activity.lnLoading.setVisibility(View.GONE);
    }
}
