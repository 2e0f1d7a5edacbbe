/*
 * Shows a report of meeting-room bookings, grouped by room, for one organization over a date
 * range. initData fetches the organizations; setupOrganizations fills the spinner, and each
 * selection sets orgId and calls loadRooms. Completion of the room load calls searchBookings for
 * the current orgId and date range, and completion of that search calls showReport, which lays out
 * rooms and their bookings in the list. The range starts one month back and ends now, and the two
 * date pickers open on startDate and endDate. rooms, bookingsResponse, orgId and both dates are
 * shared fields that each stage reads from the stage before it.
 */
package com.brarozo.sureportal.app.register_room;

import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.registerroom.callbacks.EndDateListener;
import app.registerroom.callbacks.OrganizationObserver;
import app.registerroom.callbacks.ReportHeaderListener;
import app.registerroom.callbacks.StartDateListener;
import app.data.SurePortalService;
import app.adapter.ColorSpinnerAdapter;
import app.adapter.RoomListAdapter;
import app.ui.attachment.DatePickerFragment;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.register_room.BookingModel;
import com.brarozo.sureportal.models.register_room.GetBookingsResponse;
import com.brarozo.sureportal.models.register_room.ListRoomResponse;
import com.brarozo.sureportal.models.register_room.Organization;
import com.brarozo.sureportal.models.register_room.Room;
import com.brarozo.sureportal.models.register_room.RoomRequest;
import com.brarozo.sureportal.models.register_room.RoomsParseModel;
import com.brarozo.sureportal.models.register_room.SearchBookingModel;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RegisterRoomReportActivity extends BaseActivity {

    public Spinner spCatelory;

    public ArrayList<SPSpinnerModel> orgItems;
    public ColorSpinnerAdapter orgAdapter;
    public TextView tvSumMeeting;
    public GetBookingsResponse bookingsResponse;

    public TextView tvDateStart;

    public TextView tvDateEnd;
    public TextView tvYearStart;
    public TextView tvYearEnd;
    public RecyclerView rvReport;
    public LinearLayout lnLoading;
    public SPHeader spHeader;
    public LinearLayout lnDateStart;
    public LinearLayout lnDateEnd;

    public Calendar calendar;
    public SimpleDateFormat dayMonthFormat;
    public SimpleDateFormat yearFormat;
    public DateFormat isoDateFormat;
    public String orgId;
    public ArrayList<Room> rooms;
    public String reportType;
    private Disposable roomsDisposable;

    public Date startDate;
    public Date endDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_report;
    }

    @Override public void initViews2() {
        calendar = Calendar.getInstance();
        // Both dates start at the current moment; startDate is replaced below.
        startDate = calendar.getTime();  // today
        endDate = calendar.getTime();

        // Day and month go into one label and the year into a separate one, for each end of the
        // range.
        dayMonthFormat = new SimpleDateFormat("dd 'Th'MM");
        yearFormat = new SimpleDateFormat("yyyy");
        // Timestamp pattern with a zone offset; searchBookings builds its own instance with the
        // same pattern.
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

        // Start date: one month ago
        Calendar monthBack = Calendar.getInstance();
        // Calendar.add clamps the day to the shorter month, e.g. the 31st minus one month, when
        // the earlier month has 30 days, gives the 30th.
        monthBack.add(Calendar.MONTH, -1);
        startDate = monthBack.getTime();
        tvDateStart.setText(dayMonthFormat.format(startDate));
        tvDateEnd.setText(dayMonthFormat.format(endDate));
        String dateFrom = isoDateFormat.format(startDate);
        String dateTo = isoDateFormat.format(endDate);

        tvYearStart.setText(yearFormat.format(startDate));
        tvYearEnd.setText(yearFormat.format(endDate));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvReport.setLayoutManager(layoutManager);

        // A missing or empty REPORT_REGISTER_ROOM extra becomes "", so RoomListAdapter never
        // receives null; having no extras at all throws NullPointerException.
        reportType = TextUtils.isEmpty(getIntent().getExtras().getString("REPORT_REGISTER_ROOM")) ? ""
                : getIntent().getExtras().getString("REPORT_REGISTER_ROOM");
        loadRooms(orgId);
    }

    @Override public void initData() {
        // The organization list is delivered through OrganizationObserver; the spinner built from
        // it starts the room loads for each organization.
        SurePortalService.fetchOrgs(appContext).subscribe(new OrganizationObserver(this));

        spHeader.setTitleName(getString(R.string.text_report));
        spHeader.setOnSpHeaderListener(new ReportHeaderListener(this));
    }

    public final void searchBookings() {
        SearchBookingModel searchBookingModel = new SearchBookingModel();
        searchBookingModel.setOrgID(orgId);
        // Fixed filter values are sent: room "0" here and status -1 below.
        searchBookingModel.setRoomID("0");

        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

        // Widens the range to whole days, moving startDate to 00:00:00 and endDate to 23:59:59.
        // These deprecated setters change the shared Date objects in place, so the fields keep the
        // new times, and milliseconds are left unchanged.
        startDate.setHours(0);
        startDate.setMinutes(0);
        startDate.setSeconds(0);

        endDate.setHours(23);
        endDate.setMinutes(59);
        endDate.setSeconds(59);
        searchBookingModel.setFromDate(simpleDateFormat.format(startDate));
        searchBookingModel.setToDate(simpleDateFormat.format(endDate));
        searchBookingModel.setStatus(-1);
        // Each response is a string that AppUtils.decodeResponse turns into JSON for Gson; only
        // the last onNext value is kept in bookingsResponse for onComplete to use.
        SurePortalService.fetchBookings(appContext, searchBookingModel).subscribe(new Observer<Object>() {
            @Override public void onSubscribe(Disposable d) {

            }

            @Override public void onNext(Object responseShare) {
                String encryptData = (String) responseShare;
                bookingsResponse = new Gson().fromJson(AppUtils.decodeResponse(encryptData), GetBookingsResponse.class);
            }

            // A failed search only hides progress; the total and the list keep their previous
            // contents.
            @Override public void onError(Throwable e) {
                hideProgress();
            }

            @Override public void onComplete() {
                showReport(bookingsResponse);
            }
        });
    }

    public final void loadRooms(String orgId) {
        RoomRequest requestData = new RoomRequest(orgId, "0");
        showProgress();
        // The Disposable is kept, so a load started by an earlier selection is cancelled when a
        // new one starts.
        SurePortalService.fetchRooms(appContext, requestData).subscribe(new Observer<Object>() {
            @Override public void onSubscribe(Disposable d) {
                if (roomsDisposable != null) {
                    roomsDisposable.dispose();
                }
                roomsDisposable = d;
            }

            @Override public void onNext(Object responseShare) {
                String encryptData = (String) responseShare;
                ListRoomResponse listRoomResponse = new Gson().fromJson(AppUtils.decodeResponse(encryptData),
                        ListRoomResponse.class);
                // Any other status keeps the earlier rooms list, which is null before the first
                // success, and completion still starts the search.
                if (listRoomResponse.getStatus() == ResponseCodes.STATUS_OK) {
                    rooms = new ArrayList<>(listRoomResponse.getData());
                }
            }

            // In RxJava, onError and onComplete exclude each other, so a failed room load never
            // starts a booking search.
            @Override public void onError(Throwable e) {
                hideProgress();
            }

            @Override public void onComplete() {
                onRoomsLoaded(RegisterRoomReportActivity.this);
            }
        });
    }

    /**
     * Each picker opens on the current value of its end of the range, and its listener receives
     * this activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ln_date_start:
                DatePickerFragment startDatePicker;
                startDatePicker =
                        DatePickerFragment.newInstance(startDate, new StartDateListener(this));
                startDatePicker.show(getSupportFragmentManager(), "TAG");
                break;
            case R.id.ln_date_end:
                DatePickerFragment endDatePicker;
                endDatePicker =
                        DatePickerFragment.newInstance(endDate, new EndDateListener(this));
                endDatePicker.show(getSupportFragmentManager(), "TAG");
                break;
            default:
                break;
        }
    }

    /**
     * Static hooks through which callback classes reach this activity: organizations go to
     * setupOrganizations, and a finished room load goes to searchBookings.
     */
    public static void onOrganizationsLoaded(RegisterRoomReportActivity activity,
                                             ArrayList<Organization> organizations) {
        activity.setupOrganizations(organizations);
    }

    public static void onRoomsLoaded(RegisterRoomReportActivity activity) {
        activity.searchBookings();
    }

    //render
    public final void showReport(GetBookingsResponse response) {
        ArrayList<RoomsParseModel> roomsParseModels = new ArrayList<>();
        // The total counts every returned booking, including any whose room is not in rooms.
        int sumRegisters = response.getData() != null ? response.getData().size() : 0;
        tvSumMeeting.setText(String.valueOf(sumRegisters));

        // Builds a flat row list for the adapter: for each room a room row, then one row per
        // booking with that room id, or a single empty row when there are none. For example, rooms
        // A and B with two bookings in A give A, A1, A2, B, empty. A null rooms list gives a
        // report with only the total.
        for (Room room : rooms != null ? rooms : new ArrayList<Room>()) {
            // Only the listed fields are copied into a new Room, which the row wraps.
            Room roomNew = new Room();
            roomNew.setID(room.getID());
            roomNew.setDescription(room.getDescription());
            roomNew.setName(room.getName());
            roomNew.setCapacity(room.getCapacity());
            roomNew.setDepartmentID(room.getDepartmentID());
            roomNew.setOrg(room.getOrg());
            roomNew.setAssistances(room.getAssistances());
            roomNew.setEquipments(room.getEquipments());

            roomsParseModels.add(new RoomsParseModel(roomNew));
            boolean isNoData = true;
            if (response.getData() != null) {
                for (BookingModel model : response.getData()) {
                    // model.getRoomID() must be non-null; ids are compared with equals, so equal
                    // values match even when they are different objects.
                    if (model.getRoomID().equals(roomNew.getID())) {
                        BookingModel bookingModel = new BookingModel();
                        bookingModel.setID(model.getID());
                        bookingModel.setDescription(model.getDescription());
                        bookingModel.setRoomID(model.getRoomID());
                        bookingModel.setTitle(model.getTitle());
                        bookingModel.setFromDate(model.getFromDate());
                        bookingModel.setToDate(model.getToDate());
                        bookingModel.setStatus(model.getStatus());
                        bookingModel.setOwner(model.getOwner());
                        bookingModel.setColor(model.getColor());
                        roomsParseModels.add(new RoomsParseModel(bookingModel));
                        isNoData = false;
                    }
                }
            }

            // The no-argument RoomsParseModel is the placeholder row for a room with no bookings
            // in range.
            if (isNoData) {
                roomsParseModels.add(new RoomsParseModel());
            }
        }

        RoomListAdapter roomListAdapter = new RoomListAdapter(appContext, roomsParseModels, reportType);
        rvReport.setAdapter(roomListAdapter);
        // Progress and the loading overlay are cleared only after the new adapter is attached.
        hideProgress();
        lnLoading.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the spinner items on every call; each item's code is the organization id, which
     * onItemSelected copies into orgId.
     */
    public final void setupOrganizations(ArrayList<Organization> organizations) {
        orgItems = new ArrayList<>();
        for (Organization org : organizations) {
            orgItems.add(new SPSpinnerModel(org.getID(), org.getName()));
        }
        orgAdapter = new ColorSpinnerAdapter(this, R.layout.item_gdr_spiner, R.layout.item_sp_spinner,
                orgItems);
        spCatelory.setAdapter(orgAdapter);
        // Android calls onItemSelected for the initial selection once the adapter is set, so the
        // first organization's rooms load without user input; picking the item that is already
        // selected does not call it again.
        spCatelory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                orgId = orgAdapter.getItem(i).getCode();
                // Each selection starts a fresh room load, which in turn starts a fresh booking
                // search for the new orgId.
                loadRooms(orgId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
