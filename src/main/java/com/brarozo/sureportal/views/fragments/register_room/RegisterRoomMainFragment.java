/*
 * Main room-booking screen, made of a category spinner built from a tree menu, a collapsible
 * calendar for picking a day, and a list that puts each room next to that day's bookings. Choosing
 * a spinner entry either opens the report or statistics screen, or waits 500 ms and loads the
 * rooms. When loadRooms completes it calls loadBookings, and showRooms then merges the rooms and
 * bookings into one list. Results from child activities (request codes 101, 102, 113 and 114)
 * trigger reloads. Every subscription goes into one CompositeDisposable, which is cleared when the
 * view is destroyed.
 */
package com.brarozo.sureportal.views.fragments.register_room;

import app.adapter.CountSpinnerAdapter;
import app.adapter.RoomListAdapter;
import app.base.BaseFragment;
import app.callbacks.AttachmentItemViewHolder;
import app.data.SurePortalService;
import app.fragments.repeat.RegisterRoomMainCalendarListener;
import app.common.codes.ResponseCodes;
import app.ui.dialog.room.RoomInfoDialog;
import app.widget.calendar.data.CalendarDay;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.register_room.AddNewRegisterRoomActivity;
import com.brarozo.sureportal.app.register_room.RegisterRoomActionActivity;
import com.brarozo.sureportal.app.register_room.RegisterRoomReportActivity;
import com.brarozo.sureportal.app.register_room.RegisterRoomStatisticalActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.models.register_room.BookingModel;
import com.brarozo.sureportal.models.register_room.GetBookingsResponse;
import com.brarozo.sureportal.models.register_room.ListRoomResponse;
import com.brarozo.sureportal.models.register_room.Room;
import com.brarozo.sureportal.models.register_room.RoomRequest;
import com.brarozo.sureportal.models.register_room.RoomsParseModel;
import com.brarozo.sureportal.models.register_room.SearchBookingModel;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.welvorio.spcollapsecalendar.widget.CollapsibleCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"CanBeFinal", "SameParameterValue", "ConstantConditions", "ResultOfMethodCallIgnored"})
public class RegisterRoomMainFragment extends BaseFragment
        implements AttachmentItemViewHolder, RoomListAdapter.RoomSelectionListener {

    // The code of the selected spinner entry. It is sent with each request and passed to child
    // activities, and it is overwritten by any result data they return.
    public String organizationId;

    public Spinner spinnerCategory;

    public CollapsibleCalendar calendar;

    public FloatingActionButton fab;

    public RecyclerView recyclerViewList;
    public ProgressBar progressBar;
    public LinearLayout layoutError;
    public TextView textViewRetry;

    // Rebuilt on every showRooms call, with this fragment as its listener.
    public RoomListAdapter roomAdapter;
    // Rebuilt in place by setupCategories; onActivityResult searches it for the returned
    // organization code.
    public ArrayList<SPSpinnerModel> categories;
    public CountSpinnerAdapter spinnerAdapter;

    // The most recently parsed bookings response, kept whatever its status.
    public GetBookingsResponse bookingsResponse;
    // Filled by loadRooms only when its response is OK and the fragment is visible; until then
    // showRooms does nothing.
    public ArrayList<Room> rooms;

    // Holds the request and timer subscriptions so they can all be cancelled together.
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public void onDestroyView() {
        // Clearing before super cancels pending requests and timers so their callbacks do not
        // touch views that are going away; clear, unlike dispose, keeps the container usable when
        // the view is created again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returned data replaces organizationId even when the result is not OK; the data's extras
        // must be present.
        if (data != null) {
            organizationId = data.getExtras().getString("ORGANIZATION_ID");
        }
        if (resultCode == Activity.RESULT_OK) {
            // Codes 101 (add) and 102 (room action) reload only the bookings. Codes 113 (report)
            // and 114 (statistics) select the spinner entry whose code matches the returned id and
            // then reload the rooms.
            switch (requestCode) {
                case 101:
                case 102:
                    loadBookings();
                    break;
                case 113:
                    // The loop does not stop at a match, so if codes repeat the last matching
                    // entry is selected.
                    for (int i = 0; i < categories.size(); i++) {
                        if (categories.get(i).getCode().equals(organizationId)) {
                            spinnerCategory.setSelection(i);
                        }
                    }
                    loadRooms(organizationId);
                    break;
                case 114:
                    for (int i = 0; i < categories.size(); i++) {
                        if (categories.get(i).getCode().equals(organizationId)) {
                            spinnerCategory.setSelection(i);
                        }
                    }
                    loadRooms(organizationId);
                    break;
            }
        }
    }

    // The fab's result code 101 reloads the bookings; the retry label loads the rooms and their bookings again.
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                Intent intent = new Intent(getContext(), AddNewRegisterRoomActivity.class);
                intent.putExtra("ORGANIZATION_ID", organizationId);
                startActivityForResult(intent, 101);
                break;
            case R.id.txt_retry:
                loadRooms(organizationId);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_register_room_main);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        calendar.init();
        calendar.setActivity(getActivity());
        CustomRecycleViewLayoutManager customRecycleViewLayoutManager = new CustomRecycleViewLayoutManager(getActivity());
        customRecycleViewLayoutManager.setScrollingEnabled(true);
        recyclerViewList.setLayoutManager(customRecycleViewLayoutManager);
        recyclerViewList.setNestedScrollingEnabled(false);
        // The calendar must be set up with init and setActivity before this listener is attached.
        calendar.setCalendarListener(new RegisterRoomMainCalendarListener(this));
    }

    // Searches the bookings of the current organization over the whole selected day, from 00:00:00
    // to 23:59:59 in the device's time zone. The request is sent with "0" as the room id.
    public final void loadBookings() {
        showLoading();

        SearchBookingModel searchBookingModel = new SearchBookingModel();

        searchBookingModel.setOrgID(organizationId);
        searchBookingModel.setRoomID("0");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        CalendarDay selectedDay = calendar.getSelectedDay();
        // GregorianCalendar counts months from 0, so selectedDay.month must use the same base.
        Calendar startDate = new GregorianCalendar(selectedDay.year, selectedDay.month, selectedDay.day, 0, 0, 0);
        Calendar endDate = new GregorianCalendar(selectedDay.year, selectedDay.month, selectedDay.day, 23, 59, 59);
        searchBookingModel.setFromDate(simpleDateFormat.format(startDate.getTime()));
        searchBookingModel.setToDate(simpleDateFormat.format(endDate.getTime()));
        // -1: bookings of every status
        searchBookingModel.setStatus(-1);

        SurePortalService.fetchBookings(contextDagger, searchBookingModel)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String encryptedString) {
                        // The response is decrypted before Gson parses it; rows are shown only for
                        // an OK status while the fragment is visible, and onComplete hides the
                        // progress either way.
                        bookingsResponse = new Gson().fromJson(AppUtils.decryptResponse(encryptedString), GetBookingsResponse.class);
                        if (bookingsResponse.getStatus() == ResponseCodes.STATUS_OK.intValue() && isVisible()) {
                            showRooms(bookingsResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is replaced by the error layout, whose retry label
                        // calls loadRooms.
                        hideProgress();
                        layoutError.setVisibility(View.VISIBLE);
                        recyclerViewList.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }

                });
    }

    // Undoes the dimming that showLoading applies.
    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        recyclerViewList.setAlpha(1);
    }

    // Dims the list to 30% opacity under a visible progress bar, and hides any earlier error so
    // the list is shown again.
    public final void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerViewList.setAlpha(0.3f);

        layoutError.setVisibility(View.GONE);
        recyclerViewList.setVisibility(View.VISIBLE);
    }

    // Loads the organization's rooms and then, once the stream completes, the bookings. The
    // progress bar therefore stays visible until loadBookings finishes. A response that is not OK
    // leaves the previous rooms in place.
    public final void loadRooms(String orgId) {
        showLoading();
        RoomRequest request = new RoomRequest(orgId, "0");
        SurePortalService.fetchRooms(contextDagger, request)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String encryptedString) {
                        ListRoomResponse listRoomResponse = new Gson().fromJson(AppUtils.decryptResponse(encryptedString), ListRoomResponse.class);
                        if (listRoomResponse.getStatus() == ResponseCodes.STATUS_OK.intValue() && isVisible()) {
                            rooms = new ArrayList<>(listRoomResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        layoutError.setVisibility(View.VISIBLE);
                        recyclerViewList.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // The chained bookings request runs only while the fragment is visible.
                        if (isVisible()) {
                            loadBookings();
                        }
                    }

                });

    }

    // Builds one flat list of rows. For each room it adds a room row, followed by one row for each
    // booking with that room's ID, or one empty row if there are none. For example, rooms R1 and
    // R2 with bookings b1 and b2 on R1 give R1, b1, b2, R2, empty. Bookings whose room is not in
    // the list are dropped. Only the fields listed are copied into the new objects.
    public final void showRooms(GetBookingsResponse bookingsResponse) {
        // If the rooms have not loaded, nothing is drawn; loadBookings' onComplete still hides the
        // progress.
        if (rooms == null) {
            return;
        }
        ArrayList<RoomsParseModel> roomsListParse = new ArrayList<>();
        for (Room room : rooms) {
            Room parseRoom = new Room();
            parseRoom.setID(room.getID());
            parseRoom.setDescription(room.getDescription());
            parseRoom.setName(room.getName());
            parseRoom.setCapacity(room.getCapacity());
            parseRoom.setDepartmentID(room.getDepartmentID());
            parseRoom.setOrg(room.getOrg());
            parseRoom.setAssistances(room.getAssistances());
            parseRoom.setEquipments(room.getEquipments());
            roomsListParse.add(new RoomsParseModel(parseRoom));
            boolean isEmpty = true;
            if (bookingsResponse.getData() != null) {
                for (BookingModel bookingModel : bookingsResponse.getData()) {
                    // Every booking must have a non-null room ID.
                    if (bookingModel.getRoomID().equals(parseRoom.getID())) {
                        BookingModel parseBooking = new BookingModel();
                        parseBooking.setID(bookingModel.getID());
                        parseBooking.setDescription(bookingModel.getDescription());
                        parseBooking.setRoomID(bookingModel.getRoomID());
                        parseBooking.setTitle(bookingModel.getTitle());
                        parseBooking.setFromDate(bookingModel.getFromDate());
                        parseBooking.setToDate(bookingModel.getToDate());
                        parseBooking.setStatus(bookingModel.getStatus());
                        parseBooking.setOwner(bookingModel.getOwner());
                        parseBooking.setColor(bookingModel.getColor());
                        roomsListParse.add(new RoomsParseModel(parseBooking));
                        isEmpty = false;
                    }
                }
            }
            if (isEmpty) {
                roomsListParse.add(new RoomsParseModel());
            }
        }

        roomAdapter = new RoomListAdapter(contextDagger, roomsListParse);
        roomAdapter.listener = this;
        recyclerViewList.setAdapter(roomAdapter);
        progressBar.setVisibility(View.GONE);
        recyclerViewList.setAlpha(1);
    }

    // Shows the given row in a RoomInfoDialog, passed under "DATA_INFO_ROOM".
    public void openRoomDetail(RoomsParseModel room) {
        RoomInfoDialog registerRoomDialog = new RoomInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_INFO_ROOM", room);
        registerRoomDialog.setArguments(bundle);
        registerRoomDialog.show(getFragmentManager(), RoomInfoDialog.class.getName());
    }


    // Refills the categories list in place from the tree menu, always skipping the tree's first
    // element, so prepareTreeData must not be empty. When the chosen item is a parent, every
    // parent item becomes an entry, with its count in brackets when it is above zero; for example,
    // name "Rooms" with count 3 becomes "Rooms [3]". Otherwise the entries are the non-parent
    // items that share the chosen item's parent ID. Each entry's code is the item's code in lower
    // case with its first 12 characters removed, so every code must have at least 12 characters.
    public void setupCategories(TreeMenuItem selectedItem, List<TreeMenuItem> prepareTreeData) {
        if (categories != null) {
            categories.clear();
        } else {
            categories = new ArrayList<>();
        }
        if (selectedItem.isParent()) {
            List<TreeMenuItem> children = prepareTreeData.subList(1, prepareTreeData.size());
            for (TreeMenuItem treeModel : children) {
                if (treeModel.isParent()) {
                    SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                    if (treeModel.getCount() > 0) {
                        spSpinnerModel.DisplayName = treeModel.getName().concat(" ").concat("[").concat(String.valueOf(treeModel.getCount())).concat("]");
                    } else {
                        spSpinnerModel.DisplayName = treeModel.getName();
                    }
                    spSpinnerModel.Code = treeModel.getCode().toLowerCase().substring(12);
                    spSpinnerModel.IdItem = treeModel.getID();
                    spSpinnerModel.CountNumber = treeModel.getCount();
                    spSpinnerModel.DisplayNameOrigin = treeModel.getName();
                    categories.add(spSpinnerModel);
                }
            }
            setupSpinner(categories, selectedItem);
        } else {
            List<TreeMenuItem> children = prepareTreeData.subList(1, prepareTreeData.size());
            for (TreeMenuItem treeModel : children) {
                if (!treeModel.isParent() && treeModel.getIdParent() == selectedItem.getIdParent()) {
                    SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                    spSpinnerModel.DisplayName = treeModel.getName();
                    spSpinnerModel.Code = treeModel.getCode().toLowerCase().substring(12);
                    spSpinnerModel.IdItem = treeModel.getID();
                    spSpinnerModel.CountNumber = treeModel.getCount();
                    spSpinnerModel.DisplayNameOrigin = treeModel.getName();
                    categories.add(spSpinnerModel);
                }
            }
            setupSpinner(categories, selectedItem);
        }
    }

    // Builds a fresh adapter and selects the entry whose IdItem equals the chosen item's ID; index
    // 0 is never selected explicitly. It then attaches the selection listener.
    public final void setupSpinner(List<SPSpinnerModel> nameCategories, TreeMenuItem selectedItem) {
        spinnerAdapter = new CountSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, nameCategories,
                R.drawable.ic_down_white_vector);
        spinnerAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinnerCategory.setAdapter(spinnerAdapter);
        for (int i = 0; i < nameCategories.size(); i++) {
            if (nameCategories.get(i).getIdItem().equals(selectedItem.getID()) && i > 0) {
                spinnerCategory.setSelection(i);
            }
        }
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The progress bar shows at once, even before the 500 ms delay.
                progressBar.setVisibility(View.VISIBLE);
                organizationId = spinnerAdapter.getItem(position).getCode();

                // The codes "report" and "statistic" open their own screens, with request codes
                // 113 and 114 that onActivityResult handles; any other code loads rooms after a
                // 500 ms timer on the main thread.
                if (organizationId.equals("report")) {
                    Intent intent = new Intent(getActivity(), RegisterRoomReportActivity.class);
                    intent.putExtra("ORGANIZATION_ID", organizationId);
                    intent.putExtra("REPORT_REGISTER_ROOM", "REPORT_REGISTER_ROOM");
                    startActivityForResult(intent, 113);
                } else if (organizationId.equals("statistic")) {
                    Intent intent = new Intent(getActivity(), RegisterRoomStatisticalActivity.class);
                    intent.putExtra("ORGANIZATION_ID", organizationId);
                    startActivityForResult(intent, 114);
                } else {
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposables.add(d);
                                }

                                @Override
                                public void onNext(Long aLong) {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    // organizationId is read when the timer fires, so the rooms
                                    // loaded are for the selection that is current at that moment.
                                    loadRooms(organizationId);

                                }
                            });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    // Opens the action screen for the row's ID with request code 102, whose OK result reloads the
    // bookings.
    public void openRoomAction(RoomsParseModel room) {
        Intent intent = new Intent(contextDagger, RegisterRoomActionActivity.class);
        intent.putExtra("BOOKING_ID", room.getID());
        intent.putExtra("ORGANIZATION_ID", organizationId);
        startActivityForResult(intent, 102);
    }
}
