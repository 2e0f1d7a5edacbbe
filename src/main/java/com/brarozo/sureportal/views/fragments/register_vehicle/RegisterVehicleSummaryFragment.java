/*
 * Drives the summary form for booking a vehicle, either as a new booking or as an existing one
 * passed in the arguments. initViews reads the argument flags, fills default or booking times and
 * fields, and then fetches vehicle types for the location. The vehicle type, vehicle and driver
 * lists are loaded off the main thread, and their results go to observer objects that are given
 * this fragment. The bind methods fill the spinners and preselect an id, and the chosen vehicle
 * type's category decides which extra rows appear and what is loaded next. The secretary chip
 * input is fed from a cached or fetched user tree and from ChoosePeopleActivity results. Public
 * getters expose the form values.
 */
package com.brarozo.sureportal.views.fragments.register_vehicle;

import app.chips.model.ChipItem;
import app.cache2.UserPrefs;
import app.model.enums.RecordAction;
import app.model.enums.ScheduleStatus;
import app.network2.ApiHelper;
import app.adapter.ColorSpinnerAdapter;
import app.base.BaseFragment;
import app.calendar.VehicleByTypeObserver;
import app.calendar.VehicleDriverObserver;
import app.calendar.VehicleTypeObserver;
import app.util.AppUtils;
import app.storage.cache.CacheStore;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.models.eventbus.ListUsesrEvent;
import com.brarozo.sureportal.models.register_room.User;
import com.brarozo.sureportal.models.register_vehicle.DriverByTypeRequest;
import com.brarozo.sureportal.models.register_vehicle.Vehicle;
import com.brarozo.sureportal.models.register_vehicle.VehicleAction;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingModel;
import com.brarozo.sureportal.models.register_vehicle.VehicleByTypeRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleDriver;
import com.brarozo.sureportal.models.register_vehicle.VehicleLocation;
import com.brarozo.sureportal.models.register_vehicle.VehicleType;
import com.brarozo.sureportal.models.register_vehicle.VehicleTypeRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;


/**
 * Fields are public and hold both the bound views and the state that initViews, the bind methods
 * and the spinner listeners fill in; the getters below read that state.
 */
public class RegisterVehicleSummaryFragment extends BaseFragment {
    @BindView(R.id.sp_vehicle_number)
    public Spinner spVehicleNumber;
    @BindView(R.id.sp_type_vehicle)
    public Spinner spTypeVehicle;
    @BindView(R.id.sp_driver)
    public Spinner spVehicleDriver;
    @BindView(R.id.edt_content)
    public EditText edtContent;
    @BindView(R.id.edt_from_location)
    public EditText edtFromLocation;
    @BindView(R.id.edt_to_location)
    public EditText edtToLocation;
    @BindView(R.id.edt_sum_people)
    public EditText edtSumPeople;
    @BindView(R.id.edt_mind)
    public EditText edtMind;
    @BindView(R.id.btn_choose_secretary)
    public TextView btnSecretary;
    @BindView(R.id.ln_secretary)
    public LinearLayout lnSecretary;
    @BindView(R.id.layout_driver)
    public LinearLayout layoutDriver;
    @BindView(R.id.layout_licence_plate)
    public LinearLayout layoutLicencePlate;
    @BindView(R.id.chips_input_secretary)
    public ChipsInput inputSecretary;
    /**
     * Not bound by ButterKnife: initViews creates it with the fragment manager before any date is
     * set on it.
     */
    public SPDateTimeRangeChoose dateTimeRange;
    @BindView(R.id.txt_sum_time)
    public TextView textViewSumTime;
    /**
     * Set when the TYPE_REGISTER_VEHICLE_ACTION argument holds that same string, meaning an
     * existing booking arrives as BOOKING_VEHICLE_MODEL.
     */
    public boolean isFromAction;
    /**
     * Empty for a new booking, otherwise the booking's vehicle type id; it is passed on so the
     * fetched type list can preselect it.
     */
    public String vehicleTypeId;
    /**
     * The three spinner model lists are rebuilt from scratch on each bind call, so older entries
     * never carry over.
     */
    public ArrayList<SPSpinnerModel> vehicleTypeItems;
    public ArrayList<SPSpinnerModel> vehicleItems;
    public ArrayList<SPSpinnerModel> driverItems;
    /**
     * Set from the selected type's category in the type spinner listener; the values 0, 1 and 2
     * choose which rows are shown and what is loaded.
     */
    public int vehicleCategory;
    /**
     * These three selections stay null until their spinner reports a selection, and each one is
     * rebuilt as a new object on every selection.
     */
    public VehicleType selectedVehicleType;
    public User selectedDriver;
    public Vehicle selectedVehicle;
    public boolean isEditMode;

    public boolean isAddNew;
    /**
     * Calendar.getTime returns a new Date on each call, so these four start at the same instant
     * but can be changed independently.
     */
    public Date defaultDateFrom;
    public Date defaultDateTo;
    public Date defaultTimeFrom;
    public Date defaultTimeTo;
    /**
     * dataMonth goes straight to Date.setMonth, so it is 0-based, and dataYear is a full year that
     * is offset by 1900 before use.
     */
    public int dataDay;
    public int dataYear;
    public int dataMonth;
    /**
     * Its ID keys the vehicle type request at the end of initViews, so either branch must have set
     * it by then.
     */
    public VehicleLocation location;
    /**
     * Set only in action mode; every dereference of it here sits behind isFromAction.
     */
    public VehicleBookingModel booking;
    public List<ItemFilterAssignUserModel> filterableUsers;
    /**
     * Caps the secretary load at one retry; it is reset each time a category 2 type is selected.
     */
    private boolean secretaryRetried;
    /**
     * Passed to ChoosePeopleActivity and replaced by its result; previousSelectedUsers keeps the
     * list whose chips are removed when the next result arrives.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedUsers;
    public ArrayList<ListFilterTreeUserDepartmentModel> previousSelectedUsers;
    /**
     * Used by getStartTimeText and getEndTimeText, so both times are sent as local date-time with
     * the zone offset.
     */
    public SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");


    /**
     * Scans the booking's actions for the Arranger code and returns false for an empty list; it
     * needs booking set, so it is only reached in action mode.
     */
    public final boolean hasArrangerAction() {

        for (VehicleAction action : booking.getActions()) {
            if (action.getCode().equals(RecordAction.Arranger.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives ListUsesrEvent posts only while registered, between onStart and onStop.
     */
    @Subscribe
    public void getUserList(ListUsesrEvent event) {

        if (event.getList().size() > 0) {
            new ArrayList<>(event.getList());
        }
    }

    public void focusMind() {
        edtMind.requestFocus();
    }

    /**
     * A new booking has no server id yet, so "0" is returned in its place.
     */
    public String getBookingId() {
        if (isAddNew) {
            return "0";
        } else {
            return booking.getID();
        }

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // TextUtils.isEmpty also covers a missing argument, so equals is never called on null; the
        // flag holds only when the value equals the key string itself.
        if (!TextUtils.isEmpty( getArguments().getString("TYPE_REGISTER_VEHICLE_ADD_NEW")) && getArguments().getString("TYPE_REGISTER_VEHICLE_ADD_NEW").equals("TYPE_REGISTER_VEHICLE_ADD_NEW")) {
            isAddNew = true;
        }
        if (!TextUtils.isEmpty(getArguments().getString("TYPE_REGISTER_VEHICLE_ACTION")) && getArguments().getString("TYPE_REGISTER_VEHICLE_ACTION").equals("TYPE_REGISTER_VEHICLE_ACTION")) {
            isFromAction = true;
        }


        Calendar calendar = Calendar.getInstance();
        defaultDateFrom = calendar.getTime();
        defaultDateTo = calendar.getTime();
        defaultTimeFrom = calendar.getTime();
        defaultTimeTo = calendar.getTime();
        dateTimeRange = new SPDateTimeRangeChoose(contextDagger, getFragmentManager());
        dateTimeRange.setChooseTime(true);
        dateTimeRange.setIsClick(true);
        // A large max height lets the chip box grow with its chips.
        inputSecretary.setMaxHeight(5000);
        inputSecretary.setChipDetailShown(false);
        filterableUsers = new ArrayList<>();
        selectedUsers = new ArrayList<>();

        if (isAddNew) {

            location = getArguments().getParcelable("TPYE_LOCATION");
            vehicleTypeId = "";
            dataDay = getArguments().getInt("DATA_DAY");
            dataMonth = getArguments().getInt("DATA_MONTH");
            dataYear = getArguments().getInt("DATA_YEAR");
            // The day is set to 1 before the month so the month change cannot overflow. On the
            // 31st with dataMonth 1, setting February first would roll over into March, but with
            // day 1 it stays in February and the real day is set last.
            defaultDateFrom.setDate(1);
            defaultDateFrom.setMonth(dataMonth);
            defaultDateFrom.setYear(dataYear - 1900);
            defaultDateFrom.setDate(dataDay);
            defaultDateTo.setDate(1);
            defaultDateTo.setMonth(dataMonth);
            defaultDateTo.setYear(dataYear - 1900);
            defaultDateTo.setDate(dataDay);
            defaultTimeFrom.setDate(1);
            defaultTimeFrom.setMonth(dataMonth);
            defaultTimeFrom.setYear(dataYear - 1900);
            defaultTimeFrom.setDate(dataDay);
            defaultTimeTo.setDate(1);
            defaultTimeTo.setMonth(dataMonth);
            defaultTimeTo.setYear(dataYear - 1900);
            defaultTimeTo.setDate(dataDay);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            dateTimeRange.setDateFrom(defaultDateFrom);
            dateTimeRange.setDateTo(defaultDateTo);
            SimpleDateFormat dateFormats = new SimpleDateFormat("HH:mm");
            // end time defaults to 30 minutes after the start time
            defaultTimeTo.setMinutes((defaultTimeFrom.getMinutes() + 30) % 60);
            // The minutes stay within the hour, so the hour is advanced here: from 10:45 the end
            // becomes 10:15 and then 11:15, and at 23:45 an hour of 24 rolls into the next day.
            defaultTimeTo.setHours(defaultTimeFrom.getMinutes() + 30 >= 60 ? defaultTimeFrom.getHours() + 1 : defaultTimeFrom.getHours());
            // Start and end keep today's time of day, so the end is half an hour after the current
            // time on the chosen day.
            dateTimeRange.setDateFrom(defaultTimeFrom);
            dateTimeRange.setDateTo(defaultTimeTo);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            // The rounded dates replace the exact times in the chooser.
            defaultDateFrom.setMinutes((roundMinutes(defaultTimeFrom.getMinutes())));
            // The end date copies the end time in milliseconds before its minutes are rounded.
            // From 10:42 the end becomes 11:12, and rounding gives a range of 10:40 to 11:10;
            // seconds are not rounded.
            defaultDateTo.setTime(defaultTimeTo.getTime());
            defaultDateTo.setMinutes(roundMinutes(defaultTimeTo.getMinutes()));
            dateTimeRange.setDateFrom(defaultDateFrom);
            dateTimeRange.setDateTo(defaultDateTo);


        }

        if (isFromAction) {
            edtMind.setVisibility(View.VISIBLE);
            // An existing booking supplies the location and vehicle type id used by the type fetch
            // below.
            booking = getArguments().getParcelable("BOOKING_VEHICLE_MODEL");


            location = booking.getLocation();
            vehicleTypeId = booking.getVehicleType().getID();

            if (booking != null) {
                // Server start and end strings are parsed into Dates for the chooser.
                dateTimeRange.setDateFrom(AppUtils.parseDateTime(booking.getStartTime()));
                dateTimeRange.setDateTo(AppUtils.parseDateTime(booking.getEndTime()));
                edtContent.setText(booking.getTitle());
                edtFromLocation.setText(booking.getDeparture());
                edtToLocation.setText(booking.getDestination());
                edtSumPeople.setText(booking.getParticipantCount() + "");
                edtSumPeople.setText(booking.getParticipantCount() + "");
                // An existing secretary shows as a single chip keyed by user name.
                if (booking.getSecretary() != null)
                    inputSecretary.addChip(booking.getSecretary().getName(), booking.getSecretary().getUserName(), booking.getSecretary().getUserName(), 1, AppUtils.createPrimaryTaskTint(getContext()));

                SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

            }

            // TAG_EDIT false means view-only: every input is disabled, the secretary button is
            // hidden and the comment field is hidden.
            isEditMode = getArguments().getBoolean("TAG_EDIT");
            if (!isEditMode) {
                spTypeVehicle.setEnabled(false);
                spVehicleDriver.setEnabled(false);
                spVehicleNumber.setEnabled(false);
                dateTimeRange.setIsClick(false);
                edtContent.setEnabled(false);
                edtFromLocation.setEnabled(false);
                edtToLocation.setEnabled(false);
                edtSumPeople.setEnabled(false);
                edtMind.setEnabled(false);
                btnSecretary.setVisibility(View.GONE);
                // A null key listener stops typing in the chip box while the chips still show.
                inputSecretary.getEditText().setKeyListener(null);
                inputSecretary.setChipDeletable(false);
                inputSecretary.setChipDetailShown(false);
                edtMind.setVisibility(View.GONE);
            } else {
                edtMind.setVisibility(View.VISIBLE);
            }

            // Whenever the booking has no arranger action the licence plate and driver rows are
            // hidden; the type spinner listener sets them again for category 0.
            if (booking.getStatus() == ScheduleStatus.Wait.getValue() && booking.getStatus() == ScheduleStatus.Approved.getValue() || !hasArrangerAction()) {
                layoutLicencePlate.setVisibility(View.GONE);
                layoutDriver.setVisibility(View.GONE);
            } else {
                layoutLicencePlate.setVisibility(View.VISIBLE);
                layoutDriver.setVisibility(View.VISIBLE);
            }
        }
        // Handed to the observer with the request so the fetched type list can preselect it.
        String typeId = vehicleTypeId;
        showProgressDialog();
        // Vehicle types are requested per location id.
        app.data.SurePortalService.fetchVehicleTypes(contextDagger, new VehicleTypeRequest(location.getID()))
                .subscribe(new VehicleTypeObserver(this, typeId));

        // Every chip change updates the filter list and choose button. A removal also clears
        // actionOne on the matching selected user, so the list passed to the next picker launch
        // agrees with the chips.
        inputSecretary.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipRemoved(ChipItem chipItem, int i) {
                for (int z = 0; z < selectedUsers.size(); z++) {
                    if (selectedUsers.get(z).getValue().equals(chipItem.getCode())) {
                        selectedUsers.get(z).setActionOne(false);
                    }
                }
                RegisterVehicleSummaryFragment.refreshSecretaryVisibility(RegisterVehicleSummaryFragment.this);
            }

            @Override
            public void onChipAdded(ChipItem chipItem, int i) {
                RegisterVehicleSummaryFragment.refreshSecretaryVisibility(RegisterVehicleSummaryFragment.this);
            }

            @Override
            public void onTextChanged(CharSequence charSequence) {
                RegisterVehicleSummaryFragment.refreshSecretaryVisibility(RegisterVehicleSummaryFragment.this);
            }
        });

        // The duration label is filled once here and then refreshed on each range change.
        textViewSumTime.setText(AppUtils.formatDuration(dateTimeRange.getDateFrom(), dateTimeRange.getDateTo()));
        dateTimeRange.setOnDateListener(new SPDateTimeRangeChoose.DateChangeListener() {
            @Override
            public void onDateChanged() {
                textViewSumTime.setText(AppUtils.formatDuration(dateTimeRange.getDateFrom(), dateTimeRange.getDateTo()));


            }
        });


    }

    public String getContent() {
        return edtContent.getText().toString();
    }

    public User getDriver() {
        return selectedDriver;
    }

    public String getFromLocation() {
        return edtFromLocation.getText().toString();
    }

    public VehicleLocation getLocation() {
        return location;
    }

    /**
     * Only a RESULT_OK reply to request 103 from the people picker is handled, and a null intent
     * is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        ArrayList<ListFilterTreeUserDepartmentModel> listUser = intent.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 103) {
                // replace the previously selected chips with the new selection
                if (previousSelectedUsers != null) {
                    for (ListFilterTreeUserDepartmentModel item : previousSelectedUsers) {
                        inputSecretary.removeChipByCode(item.getValue());
                    }

                }
                // Chips are added only for users flagged actionOne. previousSelectedUsers points
                // to the same list, so the next result removes exactly these chips.
                selectedUsers = intent.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                previousSelectedUsers = selectedUsers;
                for (ListFilterTreeUserDepartmentModel item : selectedUsers) {
                    if (item.isActionOne()) {
                        inputSecretary.addChip(item.getText(), item.getText(), item.getValue(), 1, AppUtils.createPrimaryTaskTint(getContext()));
                    }
                }
            }
        }
    }

    /**
     * Launches the picker with the current selection and IS_SELECT_ONLY; request code 103 is what
     * onActivityResult checks.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btn_choose_secretary) {
            Intent in = new Intent(getContext(), ChoosePeopleActivity.class);
            in.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedUsers);
            in.putExtra("IS_SELECT_ONLY", true);
            startActivityForResult(in, 103);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is set in onCreate, before BaseFragment builds the view and initViews
        // runs.
        setContentLayout(R.layout.fragment_register_vehicle_summary);
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus throws when an object is registered twice, so the check keeps a repeated
        // onStart safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A new booking always returns an empty comment, whatever the hidden field holds.
     */
    public String getMind() {
        return isAddNew ? "" : edtMind.getText().toString();
    }

    /**
     * Builds a User from each chip's label and code but returns only the first, or null when there
     * are no chips.
     */
    public User getSecretary() {
        List<User> listSecretary = new ArrayList<>();
        if (inputSecretary.getSelectedChipList1().size() > 0) {
            for (int i = 0; i < inputSecretary.getSelectedChipList1().size(); i++) {
                listSecretary.add(new User(inputSecretary.getSelectedChipList1().get(i).getLabel(), inputSecretary.getSelectedChipList1().get(i).getCode()));
            }
            return listSecretary.get(0);
        } else {
            return null;
        }
    }

    public String getSumPeople() {
        return edtSumPeople.getText().toString();
    }

    public String getEndTimeText() {
        return dateFormatter.format(dateTimeRange.getDateTo());
    }

    public String getStartTimeText() {
        return dateFormatter.format(dateTimeRange.getDateFrom());
    }

    public String getToLocation() {
        return edtToLocation.getText().toString();
    }

    public Vehicle getVehicle() {
        return selectedVehicle;
    }

    public int getVehicleCategory() {
        return vehicleCategory;
    }

    public VehicleType getVehicleType() {
        return selectedVehicleType;
    }

    public boolean isAddNew() {
        return isAddNew;
    }

    /**
     * A non-empty cached tree is used directly. Otherwise the list is fetched, decrypted, parsed
     * and stored under LIST_PEOPLE_MODE_10. onComplete reads it back through UserPrefs and repeats
     * the whole load once if it is still empty. onError repeats it once while the fragment is
     * visible. filterableUsers is cleared before the users are added to it.
     */
    public final void loadSecretaries() {
        ListFilterTreeUserDepartmentResponse data = UserPrefs.getListPeopleMode10();
        if (data != null && data.getData() != null && data.getData().size() != 0) {
            filterableUsers.clear();
            addFilterUsers(data.getData());
            inputSecretary.setFilterableList(filterableUsers);
        } else {
            // Requests mode "10" of the user department tree; the same mode names the cache entry.
            ListFilterTreeUserDepartmentRequest request = new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "10", "");
            ApiHelper.getFilterTreeUserDepartment(contextDagger, request)
                    .subscribe(new Observer() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object o) {
                            // The payload arrives encrypted in the D field and is decrypted before
                            // Gson parses it.
                            EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
                            Gson gson = new Gson();
                            String encryptedData = encryptedResponeModel.getD();
                            String responeString = AppUtils.decryptData(encryptedData);
                            ListFilterTreeUserDepartmentResponse data = gson.fromJson(responeString, ListFilterTreeUserDepartmentResponse.class);
                            CacheStore.put("LIST_PEOPLE_MODE_10", data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The load is repeated only while the fragment is visible and has not
                            // retried yet.
                            if (isVisible() && !secretaryRetried) {
                                secretaryRetried = true;
                                loadSecretaries();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (isVisible()) {
                                ListFilterTreeUserDepartmentResponse data = UserPrefs.getListPeopleMode10();
                                if (data != null && data.getData() != null && data.getData().size() != 0) {
                                    filterableUsers.clear();
                                    addFilterUsers(data.getData());
                                    inputSecretary.setFilterableList(filterableUsers);
                                } else if (!secretaryRetried) {
                                    secretaryRetried = true;
                                    loadSecretaries();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Builds spinner models with id, name and category, sets the adapter, then selects the
     * matching id; if several codes match, the last one is selected.
     */
    public final void bindVehicleTypes(ArrayList<VehicleType> items, String selectedId) {
        vehicleTypeItems = new ArrayList<>();

        for (VehicleType item : items) {
            vehicleTypeItems.add(new SPSpinnerModel(item.getID(), item.getName(), item.getCategory()));
        }
        final ColorSpinnerAdapter adapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_vector, R.layout.item_dropdown, vehicleTypeItems);
        spTypeVehicle.setAdapter(adapter);
        if (!TextUtils.isEmpty(selectedId)) {
            for (int i = 0; i < vehicleTypeItems.size(); i++) {
                if (vehicleTypeItems.get(i).getCode().equals(selectedId))
                    spTypeVehicle.setSelection(i);
            }
        }

        spTypeVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The category comes from the adapter item at the chosen position.
                vehicleCategory = adapter.getItem(position).getCategory();

                // the vehicle category decides which of the extra fields are shown
                switch (vehicleCategory){
                    case 0:
                        if (isFromAction) {
                            // For category 0 the rows show with an arranger action or Arranger
                            // status. Vehicles are then loaded for the booking's department and
                            // drivers for the type, each with the booking's value to preselect.
                            if (hasArrangerAction() || booking.getStatus() == ScheduleStatus.Arranger.getValue()) {
                                layoutLicencePlate.setVisibility(View.VISIBLE);
                                layoutDriver.setVisibility(View.VISIBLE);
                            } else {
                                layoutLicencePlate.setVisibility(View.GONE);
                                layoutDriver.setVisibility(View.GONE);
                            }
                            loadVehiclesByType(adapter.getItem(position).getCode(), booking.getDepartment().getID(),booking.getVehicle() );

                            loadVehicleDrivers(adapter.getItem(position).getCode(),  booking.getDriver());
                        }
                        lnSecretary.setVisibility(View.GONE);
                        break;
                    case 1:
                        // Category 1 loads vehicles but never shows the licence plate or driver
                        // rows.
                        if (isFromAction) {
                            layoutLicencePlate.setVisibility(View.GONE);
                            loadVehiclesByType(adapter.getItem(position).getCode(), booking.getDepartment().getID(),booking.getVehicle() );
                            layoutDriver.setVisibility(View.GONE);
                        }
                        lnSecretary.setVisibility(View.GONE);
                        break;
                    case 2:
                        lnSecretary.setVisibility(View.VISIBLE);

                        // Each category 2 selection allows one fresh retry of the secretary load.
                        secretaryRetried = false;
                        loadSecretaries();
                        layoutLicencePlate.setVisibility(View.GONE);
                        layoutDriver.setVisibility(View.GONE);
                        break;

                }

                // Set after the switch, so it is updated for every category and also for unknown
                // ones.
                selectedVehicleType = new VehicleType(adapter.getItem(position).getCode(), adapter.getItem(position).getDisplayName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The request runs on the IO scheduler and its result is delivered on the main thread to an
     * observer, which is given the vehicle to preselect.
     */
    public void loadVehiclesByType(String typeId, String departmentId, Vehicle vehicle) {
        showProgressDialog();
        ApiHelper.createVehiclesRetrofit(contextDagger).create(SurePortalApi.class)
                .getVehiclesByType(new VehicleByTypeRequest(typeId, departmentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VehicleByTypeObserver(this, vehicle));
    }

    /**
     * An empty list hides the licence row but still installs an empty adapter, so no selection
     * event sets selectedVehicle.
     */
    public final void bindVehicles(ArrayList<Vehicle> list, Vehicle vehic) {
        vehicleItems = new ArrayList<>();
        if (list.size() > 0) {
            for (Vehicle item : list) {
                vehicleItems.add(new SPSpinnerModel(item.getID(), item.getName()));

            }
        } else {
            layoutLicencePlate.setVisibility(View.GONE);
        }
        final ColorSpinnerAdapter adapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_vector, R.layout.item_dropdown, vehicleItems);
        spVehicleNumber.setAdapter(adapter);

        // The preselected vehicle is matched by id against the spinner codes.
        if (vehic != null) {
            for (int i = 0; i < vehicleItems.size(); i++) {
                if (vehicleItems.get(i).getCode().equals(vehic.getID()))
                    spVehicleNumber.setSelection(i);
            }
        }

        spVehicleNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedVehicle = new Vehicle(adapter.getItem(position).getCode(), adapter.getItem(position).getDisplayName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Same threading as loadVehiclesByType, and the booking's driver is passed along to be
     * preselected.
     */
    private void loadVehicleDrivers(String vehicleTypeId, User vehicleDriverId) {
        showProgressDialog();
        ApiHelper.createVehiclesRetrofit(contextDagger).create(SurePortalApi.class)
                .getDriversByVehicleType(new DriverByTypeRequest(vehicleTypeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VehicleDriverObserver(this, vehicleDriverId));
    }

    /**
     * Driver codes are user names, so the preselected driver is matched by getUserName. An empty
     * list hides only the spinner, not the driver row.
     */
    public final void bindDrivers(ArrayList<VehicleDriver> list, User vehic) {
        driverItems = new ArrayList<>();
        if (list.size() > 0) {
            for (VehicleDriver item : list) {
                driverItems.add(new SPSpinnerModel(item.getUser().getUserName(), item.getUser().getName()));

            }
        } else {
            spVehicleDriver.setVisibility(View.GONE);
        }
        final ColorSpinnerAdapter adapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_vector, R.layout.item_dropdown, driverItems);
        spVehicleDriver.setAdapter(adapter);

        if (vehic != null) {
            for (int i = 0; i < driverItems.size(); i++) {
                if (driverItems.get(i).getCode().equals(vehic.getUserName()))
                    spVehicleDriver.setSelection(i);
            }
        }

        spVehicleDriver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The User is built as display name then code, the same order getSecretary uses.
                selectedDriver = new User(adapter.getItem(position).getDisplayName(), adapter.getItem(position).getCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Rounds to the nearest multiple of 5: 12 gives 10, 13 gives 15, and 58 gives 60, which
     * Date.setMinutes carries into the next hour.
     */
    public final int roundMinutes(int m) {
        int mod = m % 5;
        if (mod < 3)
            return m - mod; // round down
        else
            return m - mod + 5; // round up

    }

    /**
     * Walks the tree recursively. Only nodes with a job title become filter entries, but children
     * are walked either way. Entries are appended to filterableUsers; loadSecretaries clears it first.
     */
    public final void addFilterUsers(final List<ListFilterTreeUserDepartmentModel> data) {
        // A node without a job title is skipped, but its children are still walked.
        for (ListFilterTreeUserDepartmentModel user : data) {
            if (user.getJobTitle() != null) {
                ItemFilterAssignUserModel node = new ItemFilterAssignUserModel(user.getText(), user.getValue(), user.getValue(), 1, AppUtils.createPrimaryTaskTint(contextDagger));
                filterableUsers.add(node);
            }
            if (user.getChildrens() != null) {
                addFilterUsers(user.getChildrens());
            }
        }
    }

    /**
     * Static and given the fragment, so the chip listener can call it. Once any chip exists the
     * filter list and the choose button are hidden, and both return when the last chip is removed.
     */
    public static void refreshSecretaryVisibility(RegisterVehicleSummaryFragment fragment) {
        if (fragment.inputSecretary.getSelectedChipList1().size() > 0) {
            fragment.inputSecretary.setShowListFilter(false);
            fragment.btnSecretary.setVisibility(View.GONE);
        } else {
            fragment.inputSecretary.setShowListFilter(true);
            fragment.btnSecretary.setVisibility(View.VISIBLE);
        }
    }
}
