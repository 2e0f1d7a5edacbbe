/*
 * Shows an existing vehicle booking and lets the user act on it: approve, arrange, reject, delete,
 * update, check in or out, edit fees or renew. On start it loads the booking by the id passed in
 * the launching intent and, alongside it, the department list that fills the department spinner.
 * Each action button reaches onClick, which for most actions first requires a comment. It then
 * gathers a VehicleActionBookingRequest from the summary and option fragments plus the loaded
 * booking, and sends it through a Retrofit call run on the IO scheduler and delivered on the main
 * thread. Fee entry and internal check-in instead open CheckInVehicleActivity, and this screen
 * closes when that activity returns success.
 */
package com.brarozo.sureportal.app.register_vehicle;

import app.adapter.CountSpinnerAdapter;
import app.adapter.VehiclePagerAdapter;
import app.base2.BaseActivity;
import app.data.SurePortalService;
import app.model.enums.TripType;
import app.network2.ApiHelper;
import app.register_vehicle.observer.DepartmentObserver;
import app.register_vehicle.observer.RegisterVehicleActionObserver;
import app.register_vehicle.observer.RegisterVehicleActionObserver2;
import app.register_vehicle.observer.RegisterVehicleApproveObserver;
import app.register_vehicle.observer.RegisterVehicleCheckInObserver;
import app.register_vehicle.observer.RegisterVehicleCheckOutObserver;
import app.register_vehicle.observer.RegisterVehicleDeleteObserver;
import app.register_vehicle.observer.RegisterVehicleEditObserver;
import app.register_vehicle.observer.RegisterVehicleExtendObserver;
import app.register_vehicle.observer.RegisterVehicleRejectObserver;
import app.register_vehicle.observer.VehicleBookingObserver;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.register_room.Department;
import com.brarozo.sureportal.models.register_vehicle.VehicleActionBookingRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingModel;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.dialogs.register_vehicle.RenewalDialogFragment;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleOptionFragment;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class RegisterVehicleActionActivity extends BaseActivity {

    //<editor-fold desc="Variable binding">

    @BindView(R.id.img_back)
    public ImageView imgBack;

    @Override
    public void initViews2() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_register_vehicle;
    }

    @BindView(R.id.tv_send)
    public TextView tvSend;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_position)
    public TextView tvPosition;

    @BindView(R.id.img_avatar)
    public ImageView imgAvatar;

    @BindView(R.id.ln_loading)
    public LinearLayout lnLoading;

    @BindView(R.id.tv_check_in)
    public TextView tvCheckIn;

    @BindView(R.id.tv_check_in_ex)
    public TextView tvCheckInExternal;

    @BindView(R.id.tv_check_out)
    public TextView tvCheckOut;

    @BindView(R.id.tv_check_out_ex)
    public TextView tvCheckOutExternal;

    @BindView(R.id.tv_reject)
    public TextView tvReject;


    @BindView(R.id.tv_arranger)
    public TextView tvArranger;
    @BindView(R.id.tv_renewal)
    public TextView tvRenewal;

    @BindView(R.id.tv_fee)
    public TextView tvFee;

    @BindView(R.id.tv_update)
    public TextView tvUpdate;

    @BindView(R.id.tv_delete)
    public TextView tvDelete;

    @BindView(R.id.tv_approve)
    public TextView tvApprove;
    //</editor-fold>

    @BindView(R.id.sp_department)
    public Spinner spDepartment;

    public LoginResponseModel.DataBean loginData;
    public VehiclePagerAdapter pagerAdapter;
    /**
     * Source of almost every field in the action request and of the comment checked by
     * validateComment; if it is unset when a button is pressed, those calls throw
     * NullPointerException.
     */
    public RegisterVehicleSummaryFragment summaryFragment;
    /**
     * Supplies the contact user, partner users, guest text and note text to buildActionRequest.
     */
    public RegisterVehicleOptionFragment optionFragment;


    /**
     * Loaded booking. Its vehicle type category picks the check-in path, its department goes into
     * every action request, and it is handed whole to the renewal dialog.
     */
    public VehicleBookingModel vehicleBookingModel;

    /**
     * Server reply for the booking. buildActionRequest reads the end kilometres and cost from its
     * data, falling back to 0 when the data is null, but the response itself must not be null.
     */
    public VehicleBookingResponse bookingResponse;

    /**
     * Items shown by the department spinner; created in initData, appended to by
     * bindDepartmentSpinner, and replaced there when a default department is given.
     */
    public ArrayList<SPSpinnerModel> spinnerItems;

    public ArrayList<Department> departments;

    public boolean isSubmitting = false;
    @Override
    public void initData() {
        final Context context = appContext;
        // The launching intent must carry extras, or getExtras() returns null and this line throws
        // NullPointerException; a missing BOOKING_VEHICLE_ID key yields a null id in the request.
        VehicleBookingRequest vehicleBookingRequest = new VehicleBookingRequest(getIntent().getExtras().getString("BOOKING_VEHICLE_ID"));

        SurePortalApi api = ApiHelper.createVehiclesRetrofit(context).create(SurePortalApi.class);
        // The booking fetch runs on the IO scheduler, and its result is delivered on the main
        // thread to an observer that holds this activity.
        api.getBooking(vehicleBookingRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new VehicleBookingObserver(this));
        // Created before the department fetch starts, because bindDepartmentSpinner appends to
        // this list instead of creating it.
        spinnerItems = new ArrayList<>();
        showProgress();
        // The department fetch runs alongside the booking fetch, and nothing here orders their
        // results; no schedulers are set on this line, so threading is whatever fetchDepartments
        // returns.
        SurePortalService.fetchDepartments(appContext)
                .subscribe(new DepartmentObserver(this));


    }

    /**
     * Returns true only when the summary fragment's comment text is non-empty; TextUtils.isEmpty
     * treats null and an empty string alike. On failure it switches to the first tab, focuses the
     * comment field and shows a toast, so the user lands on the field to fill. On success it hides
     * the soft keyboard before the caller starts the request.
     */
    public final boolean validateComment() {
        if (TextUtils.isEmpty(summaryFragment.getMind())) {
            tabLayout.getTabAt(0).select();
            summaryFragment.focusMind();

            AppUtils.showShortToast(appContext, getString(R.string.text_comment_title));
            return false;
        }

        AppUtils.hideKeyboard(this);

        return true;
    }

    /**
     * Builds one request from the summary fragment, the option fragment, the loaded booking model
     * and the booking response, in the order of the VehicleActionBookingRequest constructor;
     * reordering the arguments changes which value lands in which field. Integer.parseInt on the
     * people count throws NumberFormatException if that text is empty or not a whole number. The
     * secretary is sent only when the vehicle category equals the External trip code, and is null
     * for any other category.
     */
    public final VehicleActionBookingRequest buildActionRequest() {
        return new VehicleActionBookingRequest(
                summaryFragment.getContent(),
                summaryFragment.getLocation(),
                summaryFragment.getStartTimeText(),
                summaryFragment.getEndTimeText(),
                summaryFragment.getBookingId(),
                summaryFragment.getVehicleType(),
                vehicleBookingModel.getDepartment(),
                optionFragment.getContactUser(),
                summaryFragment.getFromLocation(),
                summaryFragment.getToLocation(),
                Integer.parseInt(summaryFragment.getSumPeople()),
                optionFragment.getPartnerUsers(),
                optionFragment.getGuestText(),
                optionFragment.getNoteText(),
                summaryFragment.getMind(),
                bookingResponse.getData() != null ? bookingResponse.getData().getKMEnd() : 0,
                bookingResponse.getData() != null ? bookingResponse.getData().getCost() : 0,
                optionFragment.getNoteText(),
                summaryFragment.getVehicle(),
                summaryFragment.getDriver(),
                summaryFragment.getVehicleCategory() == TripType.External.getCode() ? summaryFragment.getSecretary() : null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 73) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(value = {
            R.id.tv_check_in,
            R.id.tv_check_out,
            R.id.tv_approve,
            R.id.tv_reject,
            R.id.img_back,
            R.id.tv_delete,
            R.id.tv_update,
            R.id.tv_renewal,
            R.id.tv_arranger,
            R.id.tv_fee,
            R.id.tv_check_in_ex,
            R.id.tv_check_out_ex,
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            // 1) APPROVE
            case R.id.tv_approve:
                if (validateComment()) {
                    showProgress();
                    approveBookingRequest(appContext, buildActionRequest());
                }
                break;
            // 2) ARRANGE
            case R.id.tv_arranger:
                if (validateComment()) {
                    showProgress();
                    arrangeBookingRequest(appContext, buildActionRequest());
                }
                break;
            // 3) CHECK IN (taxi/internal)
            case R.id.tv_check_in:
                // Only the taxi and internal categories have a branch, so for a booking of any
                // other category this button does nothing. Taxi checks in directly, while internal
                // opens CheckInVehicleActivity with request code 73.
                if (vehicleBookingModel.getVehicleType().getCategory() == TripType.Taxi.getCode()) {
                    showProgress();
                    checkInBooking(appContext, buildActionRequest());
                } else if (vehicleBookingModel.getVehicleType().getCategory() == TripType.Internal.getCode()) {
                    Intent intent = new Intent(appContext, CheckInVehicleActivity.class);
                    intent.putExtra("DATA_ITEM_FEE_VEHICLE", buildActionRequest());
                    startActivityForResult(intent, 73);
                }
                break;
            // 4) CHECK IN (external)
            case R.id.tv_check_in_ex:
                showProgress();
                externalCheckInBookingRequest(appContext, buildActionRequest());
                break;
            // 5) CHECK OUT (external)
            case R.id.tv_check_out_ex:
                showProgress();
                externalCheckOutBookingRequest(appContext, buildActionRequest());
                break;
            // The check-out button goes through extendBookingRequest, which posts to the API's
            // checkOutBooking.
            case R.id.tv_check_out:
                showProgress();
                extendBookingRequest(appContext, buildActionRequest());
                break;
            case R.id.tv_delete:
                if (validateComment()) {
                    showProgress();
                    deleteBookingRequest(appContext, buildActionRequest());
                }
                break;
            case R.id.tv_update:
                if (validateComment()) {
                    showProgress();
                    updateBookingRequest(appContext, buildActionRequest());
                }
                break;
            case R.id.tv_reject:
                if (validateComment()) {
                    showProgress();
                    rejectBookingRequest(appContext, buildActionRequest());
                }
                break;
            case R.id.tv_fee:
                // Opens the same screen as internal check-in, with IS_EDIT_DATA_FEE set to true; a
                // successful return closes this screen through onActivityResult.
                Intent intent = new Intent(appContext, CheckInVehicleActivity.class);
                intent.putExtra("DATA_ITEM_FEE_VEHICLE", buildActionRequest());
                intent.putExtra("IS_EDIT_DATA_FEE", true);
                startActivityForResult(intent, 73);
                break;
            case R.id.tv_renewal:
                // The booking model travels as a Parcelable under BOOKING_VEHICLE_MODEL, and the
                // dialog's class name serves as its fragment tag.
                RenewalDialogFragment dialogFragment = new RenewalDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BOOKING_VEHICLE_MODEL", vehicleBookingModel);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(this.getSupportFragmentManager(), RenewalDialogFragment.class.getName());
                break;

        }
    }

    /**
     * SurePortalApi: approve booking
     */
    private void approveBookingRequest(Context context, VehicleActionBookingRequest vehicleActionBookingRequest) {
        // Each helper of this shape builds a new API instance from
        // ApiHelper.createVehiclesRetrofit, subscribes on the IO scheduler and observes on the
        // main thread, so its observer runs where views may be touched.
        SurePortalApi api = ApiHelper.createVehiclesRetrofit(context).create(SurePortalApi.class);
        api.approveBooking(vehicleActionBookingRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterVehicleRejectObserver(this));
    }

    /**
     * SurePortalApi: check out booking
     */
    private void extendBookingRequest(Context context, VehicleActionBookingRequest vehicleActionBookingRequest) {
        SurePortalApi api = ApiHelper.createVehiclesRetrofit(context).create(SurePortalApi.class);
        api.checkOutBooking(vehicleActionBookingRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterVehicleExtendObserver(this));
    }

    /**
     * SurePortalApi: arrange booking
     */
    private void arrangeBookingRequest(Context context, VehicleActionBookingRequest vehicleActionBookingRequest) {
        SurePortalApi api = ApiHelper.createVehiclesRetrofit(context).create(SurePortalApi.class);
        api.arrangeBooking(vehicleActionBookingRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterVehicleEditObserver(this));
    }

    /**
     * Check in booking (taxi)
     */
    private void checkInBooking(Context context, VehicleActionBookingRequest vehicleActionBookingRequest) {
        // Unlike the other helpers, this one goes through SurePortalService and sets no schedulers
        // here, so its threading depends on what checkInBooking2 returns.
        SurePortalService.checkInBooking2(context, vehicleActionBookingRequest)
                .subscribe(new RegisterVehicleApproveObserver(this));
    }

    /**
     * SurePortalApi: external check in booking
     */
    private void externalCheckInBookingRequest(Context context, VehicleActionBookingRequest vehicleActionBookingRequest) {
        SurePortalApi api = ApiHelper.createVehiclesRetrofit(context).create(SurePortalApi.class);
        api.externalCheckInBooking(vehicleActionBookingRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterVehicleCheckInObserver(this));
    }

    /**
     * SurePortalApi: external check out booking
     */
    private void externalCheckOutBookingRequest(Context context, VehicleActionBookingRequest vehicleActionBookingRequest) {
        SurePortalApi api = ApiHelper.createVehiclesRetrofit(context).create(SurePortalApi.class);
        api.externalCheckOutBooking(vehicleActionBookingRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterVehicleCheckOutObserver(this));
    }

    /**
     * SurePortalApi: reject booking
     */
    private void rejectBookingRequest(Context context, VehicleActionBookingRequest vehicleActionBookingRequest) {
        SurePortalApi api = ApiHelper.createVehiclesRetrofit(context).create(SurePortalApi.class);
        api.rejectBooking(vehicleActionBookingRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterVehicleDeleteObserver(this));
    }

    /**
     * SurePortalApi: delete booking
     */
    private void deleteBookingRequest(Context context, VehicleActionBookingRequest vehicleActionBookingRequest) {
        final SurePortalApi api = ApiHelper.createVehiclesRetrofit(context).create(SurePortalApi.class);
        api.deleteBooking(vehicleActionBookingRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterVehicleActionObserver2(this));
    }

    /**
     * SurePortalApi: update booking
     */
    private void updateBookingRequest(Context context, VehicleActionBookingRequest vehicleActionBookingRequest) {
        final SurePortalApi api = ApiHelper.createVehiclesRetrofit(context).create(SurePortalApi.class);
        api.updateBooking(vehicleActionBookingRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterVehicleActionObserver(this));
    }


    /**
     * Appends one spinner item per department to spinnerItems, or a single item with empty id and
     * name when the list is empty; mDepartments must not be null. For example, three departments
     * and no default give three items and a visible spinner, while an empty list gives one blank
     * item. Because items are appended, a second call without a default adds to the earlier items.
     */
    public final void bindDepartmentSpinner(ArrayList<Department> mDepartments, Department defaultDepartment) {
        if (mDepartments.size() > 0) {
            for (Department department : mDepartments) {
                spinnerItems.add(new SPSpinnerModel(department.getID(), department.getName()));
            }
        } else {
            spinnerItems.add(new SPSpinnerModel("", ""));
        }

        // A given default department replaces the whole list
        if (defaultDepartment != null) {
            // A new list replaces the old one rather than clearing it, so the department items
            // built above are dropped and only the default remains.
            spinnerItems = new ArrayList<>();
            spinnerItems.add(new SPSpinnerModel(defaultDepartment.getID(), defaultDepartment.getName()));
        }

        final CountSpinnerAdapter adapter = new CountSpinnerAdapter(
                appContext,
                R.layout.item_spinner_choose_work,
                R.layout.item_dropdown,
                spinnerItems, R.drawable.ic_down_white_vector);
        spDepartment.setAdapter(adapter);

        // With a single item there is nothing to choose, so the spinner is hidden. Nothing here
        // makes it visible again, so a later call with more items leaves it hidden.
        if (spinnerItems.size() <= 1) {
            spDepartment.setVisibility(View.GONE);
        }
    }
}
