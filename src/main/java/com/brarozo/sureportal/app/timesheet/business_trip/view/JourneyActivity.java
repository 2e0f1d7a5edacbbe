/*
 * Edits one trip leg (departure time, from and to place, travel method) and hands it back to the
 * calling screen as JSON. initData decodes the method list, the location list and any existing leg
 * from the intent extras, then fills the spinner, the two autocomplete fields and the form.
 * Tapping the time field opens a date picker, and its onDateSet opens a time picker that writes
 * "dd/MM/yyyy HH:mm" text. Save checks the three text fields, creates or updates tripTour,
 * resolves location IDs by name and the method by spinner position, then parses the start date. It
 * returns the leg under "TRIPTOUR" with RESULT_OK. Every view field is filled by ButterKnife.bind
 * in initViews2, so the other methods need that call to have run first.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.view;

import app.businesstrip.view.BusinessTripTourView;
import app.cache2.UserPrefs;
import app.text.UiHelper;
import app.ui.common.TimeSheetBaseActivity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripLocationModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripMethodModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripTourModel;
import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class JourneyActivity extends TimeSheetBaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener , BusinessTripTourView {
    public EditText edt_departure_time;
    public Spinner sp_vehicle;
    public Button btn_save;
    public Button btn_close;
    public AutoCompleteTextView edt_location_from;
    public AutoCompleteTextView edt_location_to;
    /**
     * Travel methods decoded from the METHOD extra, kept in the same order as the spinner rows, so
     * spinner position i is methods.get(i).
     */
    public List<TripMethodModel> methods;
    /**
     * Known locations from the LOCATION extra; they feed the name suggestions and the exact-name
     * ID lookup on save.
     */
    public List<TripLocationModel> locations;
    /**
     * Leg being edited, decoded from the TRIPTOUR extra; it stays null for a new leg until save
     * creates it, and that null check decides between creation and update stamps.
     */
    public TripTourModel tripTour;

    @Override
    public int getLayoutId() {
        return R.layout.ts_activity_journey;
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        // This screen shows no list, so it gives no recycler view.
        return null;
    }

    @Override
    public void initViews2() {
        // Fills the public view fields from the layout; the listeners set below would hit null
        // fields without it.
        ButterKnife.bind(this);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's up arrow acts like the back button and leaves without setting a result.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A click on the time field opens the date picker and then the time picker (see onClick
        // and onDateSet).
        edt_departure_time.setOnClickListener(this);
        btn_close.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    @Override
    public void initData() {

        String methodsJson = getIntent().getStringExtra("METHOD");
        if (methodsJson != null) {
            // The TypeToken keeps the generic List<TripMethodModel> type, so Gson builds model
            // objects rather than generic maps.
            Type myType = new TypeToken<List<TripMethodModel>>() {}.getType();
            methods = gson.fromJson(methodsJson, myType);
            if (methods != null) {
                // Names are copied in list order, which keeps spinner row i tied to methods.get(i)
                // for the selection lookups later.
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < methods.size(); i++) {
                    list.add(methods.get(i).getName());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.ts_item_spinner_bold, list);
                sp_vehicle.setAdapter(dataAdapter);
            }
        }

        String locationsJson = getIntent().getStringExtra("LOCATION");
        if (locationsJson != null) {
            Type myType = new TypeToken<List<TripLocationModel>>() {}.getType();
            locations = gson.fromJson(locationsJson, myType);
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < locations.size(); i++) {
                list.add(locations.get(i).getName());
            }

            // One adapter serves both fields, so from and to suggest the same location names.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line, list);
            edt_location_from.setAdapter(dataAdapter);
            edt_location_to.setAdapter(dataAdapter);
        }

        String tripTourJson = getIntent().getStringExtra("TRIPTOUR");
        if(tripTourJson!=null){
            tripTour = gson.fromJson(tripTourJson,TripTourModel.class);
        }
        // When an existing leg was passed in, the form is refilled from it. The spinner row is the
        // first method whose ID equals the leg's method ID; with no match, the spinner keeps its
        // default row.
        if(tripTour!=null) {
            edt_location_from.setText(tripTour.getFromPlace());
            edt_location_to.setText(tripTour.getToPlace());
            edt_departure_time.setText(tripTour.getDateText());
            for (int i =0 ;methods != null && i<methods.size();i++){
                BaseModel templateModel = methods.get(i);
                if(tripTour.getTripMethodID().equals(templateModel.getID())){
                    sp_vehicle.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // Only the current hour and minute are read, as the time picker's starting value; the date
        // comes from the date picker's arguments.
        Calendar c = Calendar.getInstance();
        TimePickerDialog datePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // monthOfYear is zero-based, hence the +1. Day 5, monthOfYear 2, hour 9 and minute
                // 7 give "05/03/<year> 09:07", the same pattern save parses back.
                String date = String.format(Locale.US, "%02d/%02d/%d %02d:%02d", dayOfMonth, monthOfYear + 1, year,hour, minute);
                edt_departure_time.setText(date);
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        datePickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case(R.id.btn_save):{

                // The checks run in order (time, from, to) and stop at the first empty field, so
                // each tap shows at most one message.
                boolean isValidData = true;

                if(!(edt_departure_time.getText()!=null&&UiHelper.getTextLength(edt_departure_time) > 0)){
                    isValidData = false;
                    showMessage(getString(R.string.mesage_time_invalid));
                }
                else if(!(edt_location_from.getText()!=null&&edt_location_from.getText().toString().length() > 0)){
                    isValidData = false;
                    showMessage(getString(R.string.mesage_location_from_invalid));
                }
                else if(!(edt_location_to.getText()!=null&&edt_location_to.getText().toString().length() > 0)){
                    isValidData = false;
                    showMessage(getString(R.string.mesage_location_to_invalid));
                }

                if(isValidData){

                    // A new leg gets a random ID, is marked editable and gets creation stamps. An
                    // existing leg keeps its ID and gets update stamps instead.
                    if(tripTour == null){
                        tripTour = new TripTourModel();
                        tripTour.setAllowEdit(true);
                        tripTour.setID(UUID.randomUUID().toString());
                        tripTour.setCreatedBy(UserPrefs.getUserInformation().getLoginName());
                        tripTour.setCreatedDate(new Date());
                    }else {
                        tripTour.setUpdatedBy(UserPrefs.getUserInformation().getLoginName());
                        tripTour.setUpdatedDate(new Date());
                    }

                    // The display name joins both places: from "A" and to "B" give "A - B".
                    tripTour.setLocationName(String.format("%s - %s",edt_location_from.getText().toString(),edt_location_to.getText().toString()));
                    tripTour.setFromPlace(edt_location_from.getText().toString());
                    tripTour.setToPlace(edt_location_to.getText().toString());
                    tripTour.setDateText(edt_departure_time.getText().toString());
                    tripTour.setPriority(0);
                    // Both IDs start at this fixed value and change only when the typed text
                    // equals a location name exactly. If several locations share a name, the last
                    // match in the list wins.
                    tripTour.setFromID("00000000-0000-0000-0000-000000000000");
                    tripTour.setToID("00000000-0000-0000-0000-000000000000");
                    for (int i=0;locations != null && i<locations.size();i++){
                        if(edt_location_from.getText().toString().equals(locations.get(i).getName())){
                            tripTour.setFromID(locations.get(i).getID());
                        }
                        if(edt_location_to.getText().toString().equals(locations.get(i).getName())){
                            tripTour.setToID(locations.get(i).getID());
                        }
                    }

                    // The spinner position indexes methods directly, because the adapter was built
                    // from methods in the same order.
                    int selectedPosition = sp_vehicle.getSelectedItemPosition();
                    if(selectedPosition > -1 && methods.size() > 0){
                        TripMethodModel templateModel = methods.get(selectedPosition);
                        tripTour.setTripMethodID(templateModel.getID());
                        tripTour.setTSTripMethod(templateModel);
                    }

                    // The text is parsed in the picker's own pattern. Text in any other shape
                    // throws, which is only logged: start and end dates stay as they were, and the
                    // leg is still returned. A parsed leg gets an end date equal to its start
                    // date.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
                    try {
                        Date dateFrom = sdf.parse(edt_departure_time.getText().toString());
                        tripTour.setStartDate(dateFrom);
                        tripTour.setEndDate(tripTour.getStartDate());
                    } catch(Exception ex){
                        if(ex.getMessage() != null) {
                            Log.d("TAG_BUSINESS_TRIP", ex.getMessage());
                        }
                    }

                    // The caller gets the whole leg as JSON under "TRIPTOUR", the same key it was
                    // read from.
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("TRIPTOUR",gson.toJson(tripTour));

                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }

                break;
            }
            case(R.id.btn_close):{
                onBackPressed();
                break;
            }
            case (R.id.edt_departure_time):{
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                // The activity itself is the date callback, so picking a day leads into onDateSet
                // and then the time picker.
                final DatePickerDialog dpd = new DatePickerDialog();

                // Start the picker at today's date, trimmed to midnight in the picker's time zone
                Calendar initialDate = Calendar.getInstance(dpd.getTimeZone());
                initialDate.set(Calendar.YEAR, mYear);
                initialDate.set(Calendar.MONTH, mMonth);
                initialDate.set(Calendar.DAY_OF_MONTH, mDay);
                dpd.initialize(this, initialDate);

                dpd.setTitle(getString(R.string.text_departure_time));

                // The picker is shown as a fragment under the tag "Datepickerdialog".
                dpd.show(getSupportFragmentManager(),"Datepickerdialog");
                break;
            }
        }
    }

    @Override
    public void setLoading(boolean isRefresh) {

    }
}
