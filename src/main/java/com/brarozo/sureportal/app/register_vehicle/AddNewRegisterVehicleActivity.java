/*
 * Runs the form that creates a new vehicle booking. initViews2 reads a location and a day, month
 * and year from the intent extras and fills the header from the stored user. It builds a two-tab
 * pager, summary first and options second, and starts the department load that fills both the
 * spinner and the departments list. Tapping send checks the summary fields in a fixed order.
 * Internal trips then post a vehicle-availability check handled by AddNewVehicleObserver, and
 * every other category calls submitBooking directly. Both paths read the department at the
 * spinner's selected position out of departments, so that list must be loaded first.
 */
package com.brarozo.sureportal.app.register_vehicle;

import app.base2.BaseActivity;
import app.base2.DebugLog;
import app.common.codes.ResponseCodes;
import app.model.enums.TripType;
import app.register_vehicle.observer.AddNewVehicleObserver;
import app.data.SurePortalService;
import app.cache2.UserPrefs;
import app.adapter.CountSpinnerAdapter;
import app.adapter.VehiclePagerAdapter;
import app.util.AppUtils;

import app.network2.ApiHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.register_room.Department;
import com.brarozo.sureportal.models.register_room.DepartmentResponse;
import com.brarozo.sureportal.models.register_vehicle.CheckVehicleRequest;
import com.brarozo.sureportal.models.register_vehicle.CreateBookingRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleActionResponse;
import com.brarozo.sureportal.models.register_vehicle.VehicleLocation;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleOptionFragment;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class AddNewRegisterVehicleActivity extends BaseActivity {
    //==========VIEW==========
    public ImageView imgBack;
    /**
     * These view fields are filled and later cleared by AddNewRegisterVehicleActivity_ViewBinding.
     */
    public TextView tvSend;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView tvName;
    public TextView tvPosition;
    public ImageView imgAvatar;
    public LinearLayout lnLoading;
    public Spinner spDepartment;

    //==========VARIABLE==========
    public LoginResponseModel.DataBean user;
    public VehiclePagerAdapter pagerAdapter;
    /**
     * Set from the pager adapter's getters once the adapter is filled, not from the locals of the
     * same name in initViews2.
     */
    public RegisterVehicleSummaryFragment summaryFragment;
    public RegisterVehicleOptionFragment optionFragment;
    /**
     * Display rows for spDepartment; loadDepartments replaces it with a new list before each
     * fetch, and setupDepartmentSpinner only appends.
     */
    public ArrayList<SPSpinnerModel> spinnerItems;
    /**
     * Stays null until a department response arrives with STATUS_OK. Its order matches
     * spinnerItems because both come from the same response list, so a spinner position indexes it
     * directly.
     */
    public ArrayList<Department> departments;
    /**
     * Copied from the intent and passed on unchanged to both fragments.
     */
    public int selectedDay, selectedMonth, selectedYear;

    //==========OVERRIDE METHODS==========
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_register_vehicle;
    }

    @Override
    public void initViews2() {
        // The loading overlay starts hidden; progress is shown through showProgress instead.
        lnLoading.setVisibility(View.GONE);
        tvSend.setVisibility(View.VISIBLE);
        user = UserPrefs.getUserInformation();
        List<String> listDepartment = new ArrayList<>();
        // The key is spelled "TPYE_LOCATION", and the same spelling is used when it is put into
        // the fragment bundle below.
        VehicleLocation vehicleLocation = getIntent().getExtras().getParcelable("TPYE_LOCATION");
        // Bundle.getInt returns 0 for a missing key, so an absent date part reaches the fragments
        // as 0.
        selectedDay = getIntent().getExtras().getInt("DATA_DAY");
        selectedMonth = getIntent().getExtras().getInt("DATA_MONTH");
        selectedYear = getIntent().getExtras().getInt("DATA_YEAR");

        if (user != null) {
            tvName.setText(user.getFullName());
            tvPosition.setText(user.getJobTitle());
            AppUtils.loadAvatarSimple(user.getPicture(), imgAvatar, appContext);
        }
        Fragment summaryFragment = new RegisterVehicleSummaryFragment();
        Fragment optionFragment = new RegisterVehicleOptionFragment();
        // One Bundle instance is given to both fragments, so they receive identical arguments,
        // including the add-new marker whose value equals its key.
        Bundle bundle = new Bundle();
        bundle.putString("TYPE_REGISTER_VEHICLE_ADD_NEW", "TYPE_REGISTER_VEHICLE_ADD_NEW");
        bundle.putParcelable("TPYE_LOCATION", vehicleLocation);
        bundle.putInt("DATA_DAY", selectedDay);
        bundle.putInt("DATA_MONTH", selectedMonth);
        bundle.putInt("DATA_YEAR", selectedYear);
        summaryFragment.setArguments(bundle);
        optionFragment.setArguments(bundle);
        // The fragments and titles lists are filled in step so that index 0 is the summary tab and
        // index 1 the options tab; the titles label the tabs.
        pagerAdapter = new VehiclePagerAdapter(getSupportFragmentManager());
        String summaryTitle = getString(R.string.text_info_register_procedure);
        pagerAdapter.fragments.add(summaryFragment);
        pagerAdapter.titles.add(summaryTitle);
        String optionTitle = getString(R.string.text_option);
        pagerAdapter.fragments.add(optionFragment);
        pagerAdapter.titles.add(optionTitle);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // The onClick and submitBooking code works on the instances returned here.
        this.summaryFragment = pagerAdapter.getSummaryFragment();
        this.optionFragment = pagerAdapter.getOptionFragment();
        tabLayout.setupWithViewPager(viewPager);
        // Started at creation so that departments is usually filled before the user presses send.
        loadDepartments();
    }

    @Override
    public void initData() {
    }

    //==========METHODS==========

    public void onClick(View view) {
        // Only img_back and tv_send are wired to this method by the view binding.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_send:
                // Stays false when the summary is not in add-new mode, so send does nothing in
                // that case.
                boolean isAction = false;
                // Only the first failing check shows a toast, in this order: content, from
                // location, to location, people count, secretary, departments.
                if (summaryFragment.isAddNew()) {
                    if (TextUtils.isEmpty(summaryFragment.getContent())) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_input_content_empty));
                    } else if (TextUtils.isEmpty(summaryFragment.getFromLocation())) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_from_location_empty));
                    } else if (TextUtils.isEmpty(summaryFragment.getToLocation())) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_to_location_empty));
                    } else if (TextUtils.isEmpty(summaryFragment.getSumPeople())) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_sum_people_empty));
                    } else if (summaryFragment.getVehicleCategory() == TripType.External.getCode() && summaryFragment.getSecretary() == null) {
                        AppUtils.showShortToast(appContext, getString(R.string.toast_secretary_empty));
                    } else if (departments == null || departments.size() == 0) {
                        AppUtils.showShortToast(appContext, getString(R.string.text_no_department));
                        loadDepartments();
                    } else {
                        isAction = true;
                    }
                }
                if (isAction) {
                    // Progress is shown before both branches; the observers are left to hide it.
                    showProgress();
                    if (summaryFragment.getVehicleCategory() == TripType.Internal.getCode()) {
                        Retrofit retrofit = ApiHelper.createVehiclesRetrofit(this.appContext);
                        SurePortalApi api = retrofit.create(SurePortalApi.class);
                        // The department is picked by spinner position from departments. When the
                        // spinner is hidden because it has one row, position 0 is used.
                        CheckVehicleRequest request = new CheckVehicleRequest(summaryFragment.getVehicleType().getID(), departments.get(spDepartment.getSelectedItemPosition()).getID(), summaryFragment.getStartTimeText(), summaryFragment.getEndTimeText());
                        Observable<String> observable = api.checkVehicleExist(request);
                        // The request runs on the IO scheduler, and the result is delivered on the
                        // main thread to AddNewVehicleObserver.
                        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddNewVehicleObserver(this));
                    } else
                        submitBooking();
                }
                break;
        }
    }

    /**
     * Resets the spinner rows, shows progress and fetches departments. Progress is hidden on
     * either the error or the completion event.
     */
    public final void loadDepartments() {
        spinnerItems = new ArrayList<>();
        showProgress();
        SurePortalService.fetchDepartments(this.appContext)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        Gson gson = new Gson();
                        // The response string is passed through decryptPayload before Gson parses
                        // it.
                        DepartmentResponse response = gson.fromJson(AppUtils.decryptPayload(s), DepartmentResponse.class);
                        // departments is stored, and the spinner built, only on STATUS_OK.
                        if (response.getStatus() == ResponseCodes.STATUS_OK) {
                            // No default department is passed, so the spinner lists the whole
                            // response.
                            setupDepartmentSpinner(response.getData(), null);
                            departments = response.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    /**
     * Appends one row per department, or a single blank row for an empty list. A non-null
     * defaultValue discards those rows and leaves only itself. With one row or fewer the spinner
     * is hidden: one department, or an empty response, hides it, while two departments keep it
     * visible.
     */
    public final void setupDepartmentSpinner(ArrayList<Department> response, Department defaultValue) {
        if (response.size() > 0) {
            for (Department department : response) {
                spinnerItems.add(new SPSpinnerModel(department.getID(), department.getName()));
            }

        } else
            spinnerItems.add(new SPSpinnerModel("", ""));
        if (defaultValue != null) {
            spinnerItems = new ArrayList<>();
            spinnerItems.add(new SPSpinnerModel(defaultValue.getID(), defaultValue.getName()));
        }
        // The spinner's closed and dropdown row layouts and its arrow icon.
        CountSpinnerAdapter adapter = new CountSpinnerAdapter(appContext, R.layout.item_spinner_choose_work, R.layout.item_dropdown, spinnerItems, R.drawable.ic_down_white_vector);
        spDepartment.setAdapter(adapter);
        if (spinnerItems.size() <= 1) {
            spDepartment.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the booking built from both fragments and the selected department. getSumPeople must
     * parse as an int, because the checks in onClick only reject empty text. A secretary is sent
     * only for External trips, otherwise null.
     */
    public final void submitBooking() {
        CreateBookingRequest request = new CreateBookingRequest(summaryFragment.getContent(), summaryFragment.getLocation(), summaryFragment.getStartTimeText(), summaryFragment.getEndTimeText(), "0", summaryFragment.getVehicleType(), departments.get(spDepartment.getSelectedItemPosition()), optionFragment.getContactUser(), summaryFragment.getFromLocation(), summaryFragment.getToLocation(), Integer.parseInt(summaryFragment.getSumPeople()), optionFragment.getPartnerUsers(), optionFragment.getGuestText(), optionFragment.getNoteText(), summaryFragment.getMind(), 0, 0, summaryFragment.getContent(), summaryFragment.getVehicleCategory() == TripType.External.getCode() ? summaryFragment.getSecretary() : null);
        Retrofit retrofit = ApiHelper.createVehiclesRetrofit(this.appContext);
        SurePortalApi api = retrofit.create(SurePortalApi.class);
        Observable<String> observable = api.createBookingVehicle(request);
        // Same threading as the availability check: the network call runs on IO and the callbacks
        // run on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        Gson gson = new Gson();
                        VehicleActionResponse response = gson.fromJson(AppUtils.decryptPayload(s), VehicleActionResponse.class);
                        // Success needs both STATUS_OK and a true data flag; the caller then
                        // receives RESULT_OK.
                        if (response.getStatus() == ResponseCodes.STATUS_OK && response.isData()) {
                            setResult(RESULT_OK);
                            finish();
                            AppUtils.showShortToast(appContext, getString(R.string.text_register_vehicle_success));
                        } else {
                            // Any other reply shows the server message and still closes the screen
                            // without setting a result, so the caller gets the default
                            // RESULT_CANCELED.
                            AppUtils.showShortToast(appContext, response.getMessage());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is hidden on failure, and the screen stays open for another
                        // attempt.
                        hideProgress();
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
        // Logged right after subscribing, so it records the request as sent, not the server's
        // reply.
        DebugLog.logDebug("++++++++++" + new Gson().toJson(request));
    }
}
