/*
 * Shows a per-day list of vehicle trips for a chosen location, vehicle type, department and
 * arrangement status, over a date range that starts as the last seven days. The filters form a
 * chain. initData fetches the locations. Picking a location fetches vehicle types, and picking a
 * type fetches departments. Picking a department rebuilds the status spinner, and picking a status
 * calls loadReport. The chosen ids live in shared fields (selectedLocation, vehicleTypeId,
 * departmentId, statusCode) that loadReport reads, together with startDate, endDate and dateList,
 * and it groups the returned trips under one header row per day.
 */
package com.brarozo.sureportal.app.register_vehicle;

import app.adapter.VehicleReportAdapter;
import app.adapter.ColorSpinnerAdapter;
import app.base2.BaseActivity;
import app.model.enums.ArrangementStatus;
import app.register_vehicle.observer.VehicleLocationObserver;
import app.register_vehicle.observer.VehicleHeaderListener;
import app.register_vehicle.observer.StartDateListener;
import app.register_vehicle.observer.VehicleTypeObserver;
import app.register_vehicle.observer.DepartmentObserver2;
import app.data.SurePortalService;
import app.util.AppUtils;

import io.reactivex.Observer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.register_room.Department;
import com.brarozo.sureportal.models.register_vehicle.VehicleLocation;
import com.brarozo.sureportal.models.register_vehicle.VehicleReport;
import com.brarozo.sureportal.models.register_vehicle.VehicleReportParseModel;
import com.brarozo.sureportal.models.register_vehicle.VehicleReportRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleReportResponse;
import com.brarozo.sureportal.models.register_vehicle.VehicleType;
import com.brarozo.sureportal.models.register_vehicle.VehicleTypeRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.ui.attachment.DatePickerFragment;
import app.register_vehicle.observer.EndDateListener;
import app.network2.ApiHelper;
import app.common.codes.ResponseCodes;

import retrofit2.Retrofit;

public class VehicleReportActivity extends BaseActivity {
    public SPRecyclerView rvReport;
    public SPHeader spHeader;
    public TextView tvDateStart;
    public TextView tvDateEnd;
    public TextView tvSumBooking;
    public Spinner spCatelory;
    public TextView tvYearStart;
    public TextView tvYearEnd;
    public LinearLayout lnLoading;
    public LinearLayout lnDateStart;
    public LinearLayout lnDateEnd;
    public TextView tvTitleHeader;
    public Spinner spVehicleType;
    public Spinner spDepartment;
    public Spinner spStatus;
    public TextView txtStatics;
    /**
     * Spinner rows for the fetched locations, rebuilt by each populateLocations call, where each
     * row's code is the location id.
     */
    public ArrayList<SPSpinnerModel> locationItems;
    /**
     * One entry per day from startDate to endDate, in order. loadReport emits exactly one header
     * row per entry, so this list sets both which days appear and their order.
     */
    public ArrayList<String> dateList;
    /**
     * Shared with the date-picker listeners. loadReport changes the time of day on these same
     * objects, so later readers see the changed times.
     */
    public Date startDate, endDate;
    /**
     * Created once in initData and never moved, so its time is the fixed "today" used for the
     * end-date limit in isDateRangeValid.
     */
    public Calendar calendar;
    public SimpleDateFormat dayMonthFormat, yearFormat;
    public DateFormat isoDateFormat;
    public VehicleLocation selectedLocation;
    public ArrayList<VehicleReportParseModel> reportRows;
    public String vehicleTypeId;
    public String reportType;
    public String departmentId;
    public ColorSpinnerAdapter locationAdapter;
    /**
     * Status filter sent with each report request. It stays "0" until the status spinner reports a
     * selection, the same code the vehicle-type and department lists use for their first entry.
     */
    public String statusCode = "0";
    public String reportTitle;

    // Forwards the loaded list to the matching spinner setup
    public static void onLocationsLoaded(VehicleReportActivity activity, ArrayList list) {
        activity.populateLocations(list);
    }

    /**
     * Takes a raw list. populateVehicleTypes reads each element as a VehicleType, so an element of
     * another type fails there with a ClassCastException.
     */
    public static void onVehicleTypesLoaded(VehicleReportActivity activity, ArrayList list) {
        activity.populateVehicleTypes(list);
    }

    public static void onDepartmentsLoaded(VehicleReportActivity activity, ArrayList list) {
        activity.populateDepartments(list);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_report;
    }

    @Override
    public void initViews2() {
        // LinearLayoutManager defaults to a vertical list, one report row under another.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvReport.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void initData() {

        // fillDateList only appends, so the list must start empty or days would repeat.
        dateList = new ArrayList<>();
        // Calendar.getTime returns a new Date on each call, so startDate and endDate are separate
        // objects and changing one leaves the other alone.
        calendar = Calendar.getInstance();
        startDate = calendar.getTime();
        endDate = calendar.getTime();
        dayMonthFormat = new SimpleDateFormat("dd 'Th'MM");
        yearFormat = new SimpleDateFormat("yyyy");
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

        // The deprecated Date.setDate is lenient, so going below day 1 rolls back into the
        // previous month. For example, on the 3rd of a month after a 30-day month, 3 - 7 = -4,
        // which lands on the 26th.
        startDate.setDate(startDate.getDate() - 7);

        tvDateStart.setText(dayMonthFormat.format(startDate));
        tvDateEnd.setText(dayMonthFormat.format(endDate));

        // Prevent from loading data when the dates are incorrect
        final String isoStartDate = isoDateFormat.format(startDate);
        // The two dates here are a week apart at the same clock time, so this check passes. When
        // the gap is exactly seven 24-hour days, fillDateList yields eight days, with both ends
        // included.
        if (isDateRangeValid()) {
            final String isoEndDate = isoDateFormat.format(endDate);
            fillDateList();
        }

        tvYearStart.setText(yearFormat.format(startDate));
        tvYearEnd.setText(yearFormat.format(endDate));

        // Fetch locations
        Retrofit retrofit = ApiHelper.createVehiclesRetrofit(appContext);
        SurePortalApi api = retrofit.create(SurePortalApi.class);
        api.getLocations()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new VehicleLocationObserver(this));
        spHeader.setTitleName(getString(R.string.text_report));
        spHeader.setOnSpHeaderListener(new VehicleHeaderListener(this));

    }

    /**
     * Rejects an end before the start, an end on the same day, and an end later than today. Each
     * rejection shows its own toast. Whole dates are compared.
     */
    public final boolean isDateRangeValid() {
        // Both dates become fixed-width yyyyMMdd digit strings, which compare character by
        // character in date order, so the time of day is ignored. Checks run in order, and the
        // first failing one decides which toast is shown.
        String start = AppUtils.formatDate(startDate, "yyyyMMdd"), end = AppUtils.formatDate(endDate, "yyyyMMdd");
        if (end.compareTo(start) < 0) {
            AppUtils.showShortToast(this.appContext, getString(R.string.text_toast_compare_time));
            return false;
        } else if (end.equals(start)) {
            AppUtils.showShortToast(this.appContext, getString(R.string.text_toast_same_time));
            return false;
        } else if (end.compareTo(AppUtils.formatDate(calendar.getTime(), "yyyyMMdd")) > 0) {
            AppUtils.showShortToast(this.appContext, getString(R.string.text_toast_limit_end_time));
            return false;
        }
        return true;
    }

    /**
     * Fills in all days in the date range into the dateList
     */
    public final void fillDateList() {
        // Steps from the start's exact time in fixed 24-hour jumps. Each entry keeps the start's
        // clock time, and the last entry is the last step that does not pass end.
        long start = startDate.getTime(),
                end = endDate.getTime();

        // This local formatter has no zone and shadows the isoDateFormat field, whose pattern adds
        // an offset.
        SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        while (start <= end) {
            dateList.add(isoDateFormat.format(new Date(start)));
            start += 24 * 60 * 60 * 1000;
        }

    }

    public final void loadReport() {
        // The loader is hidden again in onComplete or onError.
        rvReport.showLoading();
        DateFormat isoDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

        // Set start and end time to be wrapping around a day
        startDate.setHours(0);
        startDate.setMinutes(0);
        startDate.setSeconds(0);
        endDate.setHours(23);
        endDate.setMinutes(59);
        endDate.setSeconds(59);
        // selectedLocation must already be set, or getID throws. onClick checks this, and the
        // spinner path reaches here only after a location was picked earlier in the chain.
        VehicleReportRequest vehicleReportRequest = new VehicleReportRequest(
                isoDateFormat2.format(startDate),
                isoDateFormat2.format(endDate),
                selectedLocation.getID(),
                vehicleTypeId,
                departmentId,
                statusCode
        );
        Retrofit retrofit = ApiHelper.createVehiclesRetrofit(appContext);
        SurePortalApi api = retrofit.create(SurePortalApi.class);
        api.vehicleReport(vehicleReportRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // The body arrives as an encrypted string and is decrypted before Gson
                        // parses it. A status other than OK leaves the current rows and count
                        // untouched.
                        String body = (String) value;
                        Gson gson = new Gson();
                        VehicleReportResponse vehicleReportResponse = gson.fromJson(AppUtils.decryptResponse(body), VehicleReportResponse.class);
                        if (vehicleReportResponse.getStatus() == ResponseCodes.STATUS_OK) {
                            ArrayList<VehicleReport> vehicleReports = vehicleReportResponse.getData();
                            // The count is every trip returned, including trips whose day matches
                            // no entry in dateList; those trips get no row.
                            tvSumBooking.setText(new StringBuilder("").append(vehicleReports.size()).toString());
                            tvTitleHeader.setText("Chuyến xe ");
                            reportRows = new ArrayList<>();
                            // Days and trips are matched by comparing their formatLongDateVi text,
                            // checking every trip for every day. For example, with three days and
                            // two trips on the second day, the rows are header, empty, header,
                            // trip, trip, header, empty, which makes seven.
                            for (String date : dateList) {
                                reportRows.add(new VehicleReportParseModel(date));
                                boolean isEmptyDay = true;
                                for (VehicleReport vehicleReport : vehicleReports) {
                                    if (AppUtils.formatLongDateVi(date).equals(AppUtils.formatLongDateVi(vehicleReport.getStartTime()))) {
                                        reportRows.add(new VehicleReportParseModel(vehicleReport));
                                        isEmptyDay = false;
                                    }
                                }
                                if (isEmptyDay) {
                                    VehicleReportParseModel reportParseModel = new VehicleReportParseModel();
                                    reportParseModel.setEmpty(true);
                                    reportRows.add(reportParseModel);
                                }
                            }
                            // Each load attaches a new adapter, replacing the previous rows
                            // entirely.
                            RecyclerView.Adapter adapter = new VehicleReportAdapter(reportRows);
                            rvReport.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is cleared rather than left showing rows from an
                        // earlier load.
                        rvReport.hideLoading();
                        lnLoading.setVisibility(View.GONE);
                        tvSumBooking.setText("");
                        reportRows = new ArrayList<>();
                        rvReport.setAdapter(new VehicleReportAdapter(reportRows));
                        AppUtils.showShortToast(appContext, getString(R.string.text_common_warning_xayraloi));
                    }

                    @Override
                    public void onComplete() {
                        rvReport.hideLoading();
                        lnLoading.setVisibility(View.GONE);
                    }
                });
    }

    public final void setupStatusSpinner() {
        // Rebuilt on every department selection, so a new adapter and listener replace the old
        // ones each time.
        ArrayList<SPSpinnerModel> statusItems = new ArrayList<>();
        statusItems.add(new SPSpinnerModel(ArrangementStatus.All.getValue(), ArrangementStatus.All.getName()));
        statusItems.add(new SPSpinnerModel(ArrangementStatus.Waiting.getValue(), ArrangementStatus.Waiting.getName()));
        statusItems.add(new SPSpinnerModel(ArrangementStatus.Arranged.getValue(), ArrangementStatus.Arranged.getName()));
        statusItems.add(new SPSpinnerModel(ArrangementStatus.Reject.getValue(), ArrangementStatus.Reject.getName()));
        statusItems.add(new SPSpinnerModel(ArrangementStatus.Cancelled.getValue(), ArrangementStatus.Cancelled.getName()));
        ColorSpinnerAdapter statusAdapter = new ColorSpinnerAdapter(appContext, R.layout.item_spiner_vector, R.layout.item_dropdown, statusItems);
        spStatus.setAdapter(statusAdapter);
        spStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Last link of the filter chain: each status pick reloads the report directly.
                statusCode = statusAdapter.getItem(i).getCode();
                loadReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ln_date_start:
                // The picker opens on the current shared Date, and what happens after a pick is up
                // to the listener it is given.
                DatePickerFragment.newInstance(startDate,
                        new StartDateListener(this)).
                        show(getSupportFragmentManager(), "TAG");
                break;
            case R.id.ln_date_end:
                DatePickerFragment.newInstance(endDate,
                        new EndDateListener(this)
                ).show(getSupportFragmentManager(), "TAG");
                break;
            case R.id.txt_statics:
                // Without a picked location loadReport would fail on getID, so the tap does
                // nothing until one exists.
                if (selectedLocation != null) {
                    loadReport();
                }
                break;
            default:
                break;
        }
    }

    public final void populateDepartments(ArrayList<Department> departments) {
        ArrayList<SPSpinnerModel> spSpinnerModels = new ArrayList<>();
        // The "0" entry always comes first, ahead of the server's departments. An empty list just
        // leaves that single entry.
        spSpinnerModels.add(new SPSpinnerModel("0", "Tất cả phòng ban"));
        if (departments.size() > 0)
            for (Department department : departments) {
                SPSpinnerModel spSpinnerModel = new SPSpinnerModel(department.getID(), department.getName());
                spSpinnerModels.add(spSpinnerModel);
            }
        final ColorSpinnerAdapter departmentAdapter = new ColorSpinnerAdapter(appContext, R.layout.item_spiner_vector, R.layout.item_dropdown, spSpinnerModels);
        spDepartment.setAdapter(departmentAdapter);
        spDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A department pick does not load anything itself. It rebuilds the status spinner,
                // and the status selection is what calls loadReport.
                departmentId = departmentAdapter.getItem(i).getCode();
                setupStatusSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    public final void populateLocations(ArrayList<VehicleLocation> locations) {
        locationItems = new ArrayList<>();
        for (int l = 0; l < locations.size(); l++) {
            locationItems.add(new SPSpinnerModel(locations.get(l).getID(), locations.get(l).getName()));
        }
        locationAdapter = new ColorSpinnerAdapter(this, R.layout.item_gdr_spiner, R.layout.item_sp_spinner, locationItems);
        spCatelory.setAdapter(locationAdapter);
        spCatelory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Copies the spinner row's code and display name into a new VehicleLocation
                // instead of keeping the fetched object.
                selectedLocation = new VehicleLocation(
                        locationAdapter.getItem(position).getCode(),
                        locationAdapter.getItem(position).getDisplayName()
                );
                // Progress is shown while vehicle types load.
                showProgress();
                // Unlike the location request, no schedulers are set here, so threading depends on
                // what fetchVehicleTypes returns.
                SurePortalService.fetchVehicleTypes(appContext, new VehicleTypeRequest(selectedLocation.getID()))
                        .subscribe(new VehicleTypeObserver(VehicleReportActivity.this));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public final void populateVehicleTypes(ArrayList<VehicleType> vehicleTypes) {
        ArrayList<SPSpinnerModel> spSpinnerModels = new ArrayList<>();
        // A "0" entry comes first, and each server entry also carries its category.
        spSpinnerModels.add(new SPSpinnerModel("0", "Tất cả loại xe"));
        for (VehicleType vehicleType : vehicleTypes) {
            SPSpinnerModel spSpinnerModel = new SPSpinnerModel(vehicleType.getID(),
                    vehicleType.getName(),
                    vehicleType.getCategory());
            spSpinnerModels.add(spSpinnerModel);
        }
        final ColorSpinnerAdapter vehicleTypeAdapter = new ColorSpinnerAdapter(appContext,
                R.layout.item_spiner_vector,
                R.layout.item_dropdown,
                spSpinnerModels);

        spVehicleType.setAdapter(vehicleTypeAdapter);
        spVehicleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every type pick fetches the whole department list again, which rebuilds the
                // department spinner and, after its selection, the status spinner.
                vehicleTypeId = vehicleTypeAdapter.getItem(i).getCode();
                SurePortalService.fetchDepartments(appContext)
                        .subscribe(new DepartmentObserver2(VehicleReportActivity.this));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
