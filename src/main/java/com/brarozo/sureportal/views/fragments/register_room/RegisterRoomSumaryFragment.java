/*
 * Drives the summary screen for booking a meeting room in one of two modes read from the fragment
 * arguments: a new booking with a default half-hour slot starting now, or an existing BookingModel
 * that is view-only unless the edit flag is set. initViews fills the form and starts the loads for
 * assignable users, departments and the organization's rooms. loadRoomList passes the room
 * response through AppUtils.decryptResponse and Gson, then hands it to loadRooms, which fills the
 * room spinner and, for a new booking, picks the first room and checks it with IsBookingValid.
 * Participant choices come back from ChoosePeopleActivity through onActivityResult, which keeps
 * three selection lists and their chip inputs in step, while chip removals clear the matching
 * entries' selected flag. The public getters read the current form values back out, formatting the
 * chosen range with the shared dateFormat.
 */
package com.brarozo.sureportal.views.fragments.register_room;

import app.chips.model.ChipItem;
import app.cache2.UserPrefs;
import app.data.SurePortalService;
import app.adapter.ColorSpinnerAdapter;
import app.base.BaseFragment;
import app.fragments.repeat.BookingValidObserver;
import app.fragments.repeat.DepartmentObserver;
import app.fragments.repeat.LogisticEventRunnable;
import app.fragments.repeat.RegisterRoomSumaryErrorHandler;
import app.util.AppUtils;
import app.storage.cache.CacheStore;

import io.reactivex.Observable;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.quaravel.UserAssign;
import com.brarozo.sureportal.models.quaravel.UserAssignResponseModel;
import com.brarozo.sureportal.models.register_room.Assistance;
import com.brarozo.sureportal.models.register_room.BookingModel;
import com.brarozo.sureportal.models.register_room.BookingValidRequest;
import com.brarozo.sureportal.models.register_room.Department;
import com.brarozo.sureportal.models.register_room.Equipment;
import com.brarozo.sureportal.models.register_room.ListRoomResponse;
import com.brarozo.sureportal.models.register_room.Room;
import com.brarozo.sureportal.models.register_room.RoomRequest;
import com.brarozo.sureportal.models.register_room.User;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.network2.ApiHelper;

/**
 * Views and state are public fields, and helpers such as DepartmentObserver, BookingValidObserver
 * and LogisticEventRunnable are handed this instance.
 */
public class RegisterRoomSumaryFragment extends BaseFragment {
    public ChipsInput inputHost, inputRequired, inputNotRequired;
    public RecyclerView rvRoom;
    public TextView tvInside, tvOutSide, tvSumTime;
    public Spinner spDepartment, spRoom;
    public EditText edtSumPeople, edtTitle, edtMind;
    public SPDateTimeRangeChoose dateTimeRange;
    public TextView tvChooseHost, tvChooseParticipantRequired, tvChooseParticipant;
    /**
     * setupDepartmentSpinner appends to this list, or replaces it with a single entry when a user
     * department is given.
     */
    public ArrayList<SPSpinnerModel> departmentItems;
    /**
     * Rebuilt by loadRooms in the same order as rooms, so one spinner position indexes both lists.
     */
    public ArrayList<SPSpinnerModel> roomItems;
    public ColorSpinnerAdapter roomAdapter;
    /**
     * Suggestions for the host and required-participant chip inputs, built with the primary tint;
     * notRequiredUsers holds the same users with the read-only tint for the optional-participant
     * input.
     */
    public ArrayList<ItemFilterAssignUserModel> hostUsers;
    public ArrayList<ItemFilterAssignUserModel> notRequiredUsers;
    /**
     * For each chip input, the list last returned by ChoosePeopleActivity, which is sent back on
     * the next launch; each Cache field points at the same list so its chips can be removed before
     * the next result's chips are added.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> hostSelected, requiredSelected, notRequiredSelected, hostSelectedCache, requiredSelectedCache, notRequiredSelectedCache;
    /**
     * Room data in spinner order, used to look up a room's equipment and assistance by position.
     */
    public ArrayList<Room> rooms;
    /**
     * For a new booking fromDate and toDate hold the rounded range and startDate and endDate the
     * unrounded default slot; for a shown booking fromDate and toDate are replaced by the
     * booking's parsed range.
     */
    public Date fromDate, toDate, startDate, endDate;
    public boolean isAddNew = false, isBookingAction = false;
    /**
     * 0 means inside and 1 outside; set from the booking or by the two toggles in OnClick.
     */
    public int scope = 0;
    public String organizationId;
    public BookingModel bookingModel;
    public boolean isEdit;
    /**
     * Shared by getDateFromText and getDateToText; the Z letters append the device's time-zone
     * offset to the formatted text.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
    /**
     * selectedRoomId follows the room spinner or the default room; selectedDepartmentId follows
     * the department spinner.
     */
    public String selectedRoomId, selectedDepartmentId;

    /**
     * Reads the mode flags from the arguments, which must be present, prepares empty selection
     * lists and a horizontal room list, then fills the form for a new booking and for a passed
     * booking; both blocks run if both flags are set, and loadUsers runs before either.
     */
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Each mode flag becomes true only when its argument holds the same text as its key; a
        // missing or empty argument keeps the default false.
        if (!TextUtils.isEmpty(getArguments().getString("TYPE_REGISTER_ROOM_ADD_NEW"))) {
            isAddNew = getArguments().getString("TYPE_REGISTER_ROOM_ADD_NEW").equals("TYPE_REGISTER_ROOM_ADD_NEW");
        }
        if (!TextUtils.isEmpty(getArguments().getString("TYPE_REGISTER_ROOM_ACTION"))) {
            isBookingAction = getArguments().getString("TYPE_REGISTER_ROOM_ACTION").equals("TYPE_REGISTER_ROOM_ACTION");
        }
        // A missing TAG_EDIT_ROOM argument reads as false, which leaves a shown booking view-only.
        isEdit = getArguments().getBoolean("TAG_EDIT_ROOM");
        if (!TextUtils.isEmpty(getArguments().getString("ORGANIZATION_ID"))) {
            organizationId = getArguments().getString("ORGANIZATION_ID");
        }
        hostUsers = new ArrayList<>();
        notRequiredUsers = new ArrayList<>();
        departmentItems = new ArrayList<>();
        roomItems = new ArrayList<>();
        hostSelected = new ArrayList<>();
        requiredSelected = new ArrayList<>();
        notRequiredSelected = new ArrayList<>();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvRoom.setLayoutManager(mLayoutManager);
        // The four getTime calls return separate Date objects holding the same instant, so
        // adjusting one leaves the others unchanged.
        Calendar calendar = Calendar.getInstance();

        fromDate = calendar.getTime();
        toDate = calendar.getTime();

        startDate = calendar.getTime();
        endDate = calendar.getTime();
        dateTimeRange = new SPDateTimeRangeChoose(contextDagger, getFragmentManager());
        dateTimeRange.setChooseTime(true);
        dateTimeRange.setIsClick(true);
        // Every range change recomputes the duration label from the picker's own from and to
        // dates.
        dateTimeRange.setOnDateListener(new SPDateTimeRangeChoose.DateChangeListener() {
            @Override
            public void onDateChanged() {
                tvSumTime.setText(AppUtils.formatDuration(dateTimeRange.getDateFrom(), dateTimeRange.getDateTo()));
            }
        });
        loadUsers();
        if (isAddNew) {
            dateTimeRange.setDateFrom(fromDate);
            dateTimeRange.setDateTo(toDate);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            // The default booking lasts 30 minutes from now
            endDate.setMinutes((startDate.getMinutes() + 30) % 60);
            // On the line above, the minutes stay within the hour, so the hour is advanced here.
            // For a start of 10:45 the end becomes 10:15 and then 11:15, and at 23:45 an hour of 24
            // rolls into the next day.
            endDate.setHours(startDate.getMinutes() + 30 >= 60 ? startDate.getHours() + 1 : startDate.getHours());
            dateTimeRange.setDateFrom(startDate);
            dateTimeRange.setDateTo(endDate);
            // Round the minutes to the nearest multiple of 5
            int mod = startDate.getMinutes() % 5;
            int mod1 = endDate.getMinutes() % 5;
            // For a start minute of 43, mod is 3 so the result is 40 + 5 = 45; for 42 it stays 40.
            // A minute of 58 yields 60, which Date carries into the next hour.
            fromDate.setMinutes(startDate.getMinutes() / 5 * 5 + (mod < 3 ? 0 : 5));
            // Copying endDate first keeps the hour already advanced above before toDate's minutes
            // are rounded the same way.
            toDate.setTime(endDate.getTime());
            toDate.setMinutes(endDate.getMinutes() / 5 * 5 + (mod1 < 3 ? 0 : 5));
            dateTimeRange.setDateFrom(fromDate);
            dateTimeRange.setDateTo(toDate);
            inputHost.setMaxHeight(5000);
            inputNotRequired.setMaxHeight(5000);
            inputRequired.setMaxHeight(5000);
            // The department argument is null here, while the booking branch passes the booking's
            // own department.
            SurePortalService.fetchUserDepartments(contextDagger).subscribe(new DepartmentObserver(this, null));
            // The id passed has no effect on selection in this mode, because loadRooms takes the
            // first room returned whenever isAddNew is set.
            loadRoomList("0");
            tvSumTime.setText(AppUtils.formatDuration(dateTimeRange.getDateFrom(), dateTimeRange.getDateTo()));
        }
        if (isBookingAction) {
            // If the booking model is absent the whole fill-in is skipped, but the pickers stay
            // hidden and the view-only setup below still applies.
            bookingModel = getArguments().getParcelable("BOOKING_MODEL");
            tvChooseHost.setVisibility(View.GONE);
            tvChooseParticipant.setVisibility(View.GONE);
            tvChooseParticipantRequired.setVisibility(View.GONE);
            edtMind.setVisibility(View.VISIBLE);
            if (bookingModel != null) {
                // Stored before the rooms arrive so loadRooms can select and scroll to this room
                // once they do.
                selectedRoomId = bookingModel.getRoomID();
                loadRoomList(selectedRoomId);
                edtTitle.setText(bookingModel.getTitle());
                bookingModel.getDepartmentID();
                Department dep = bookingModel.getDepartment();
                SurePortalService.fetchUserDepartments(contextDagger).subscribe(new DepartmentObserver(this, dep));
                User owner;
                // A missing owner adds no host chip; otherwise the user name serves as the chip
                // code that getHostUsers later reads back.
                if (bookingModel.getOwner() == null) {
                    owner = new User();
                } else {
                    owner = bookingModel.getOwner();
                    inputHost.addChip(owner.getName(), owner.getUserName(), owner.getUserName(), 1, AppUtils.createPrimaryTaskTint(getContext()));
                }
                java.util.List<User> required;
                if (bookingModel.getRequiredParticipants() == null) {
                    required = new ArrayList<>();
                } else {
                    if (bookingModel.getRequiredParticipants() == null
                            || bookingModel.getRequiredParticipants().size() <= 0) {
                    } else {
                        required = bookingModel.getRequiredParticipants();
                        for (int i = 0; i < bookingModel.getRequiredParticipants().size(); i++) {
                            inputRequired.addChip(bookingModel.getRequiredParticipants().get(i).getName(), bookingModel.getRequiredParticipants().get(i).getUserName(), bookingModel.getRequiredParticipants().get(i).getUserName(), 1, AppUtils.createPrimaryTaskTint(getContext()));
                        }
                    }
                }
                // A participant count of zero or below is shown as 0.
                if (bookingModel.getParticipantNumber() > 0) {
                    edtSumPeople.setText(bookingModel.getParticipantNumber() + "");
                } else {
                    edtSumPeople.setText("0");
                }

                // The picker gets its dates from AppUtils.parseDateTime, while the duration label
                // below comes from a separate parse of the same strings.
                dateTimeRange.setDateFrom(AppUtils.parseDateTime(bookingModel.getFromDate()));
                dateTimeRange.setDateTo(AppUtils.parseDateTime(bookingModel.getToDate()));

                // Scope 0 highlights the inside toggle and any other value the outside toggle,
                // matching the styles OnClick applies.
                if (bookingModel.getScope() == 0) {
                    tvInside.setBackgroundResource(R.drawable.bg_choose_outside);
                    tvInside.setTextColor(getResources().getColor(R.color.colorWhite1));
                    tvOutSide.setBackgroundResource(R.drawable.bg_not_choose_outside);
                    tvOutSide.setTextColor(getResources().getColor(R.color.colorBlack2));
                } else {
                    tvOutSide.setBackgroundResource(R.drawable.bg_choose_outside);
                    tvOutSide.setTextColor(getResources().getColor(R.color.colorWhite1));
                    tvInside.setBackgroundResource(R.drawable.bg_not_choose_outside);
                    tvInside.setTextColor(getResources().getColor(R.color.colorBlack2));
                }
                java.util.List<User> nonRequired;
                if (bookingModel.getParticipants() == null) {
                    nonRequired = new ArrayList<>();
                } else {
                    nonRequired = bookingModel.getParticipants();
                    for (int i = 0; i < bookingModel.getParticipants().size(); i++) {
                        // Optional participants get the read-only tint, as in notRequiredUsers,
                        // while hosts and required participants get the primary tint.
                        inputNotRequired.addChip(bookingModel.getParticipants().get(i).getName(), bookingModel.getParticipants().get(i).getUserName(), bookingModel.getParticipants().get(i).getUserName(), 1, AppUtils.createReadOnlyTaskTint(getContext()));
                    }
                }
                SimpleDateFormat df1=  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat df=  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
                scope = bookingModel.getScope();
                try {
                    // Parsed without a zone, so the texts are read in the device's zone; a parse
                    // failure only prints the trace and leaves the label unchanged here.
                    fromDate = df1.parse(bookingModel.getFromDate());
                    toDate = df1.parse(bookingModel.getToDate());
                    // Borrows an hour when the minute difference is negative: 09:50 to 11:20 gives
                    // diffMinute -30, hours 11 - 9 - 1 = 1 and minutes 30, shown as 1:30.
                    int diffMinute = toDate.getMinutes() - fromDate.getMinutes();
                    String sumHour = String.valueOf(toDate.getHours() - fromDate.getHours() - (diffMinute < 0 ? 1 : 0));
                    String sumMinute = String.valueOf(diffMinute < 0 ? diffMinute + 60 : diffMinute);
                    // A negative hour count means the range crosses midnight: 22:30 to 01:15 gives
                    // 1 - 22 - 1 = -22, recomputed as 24 - 22 + 1 - 1 = 2, shown as 2:45.
                    if (Integer.parseInt(sumHour) < 0) {
                        sumHour = String.valueOf(24 - fromDate.getHours() + toDate.getHours() - (diffMinute < 0 ? 1 : 0));
                    }
                    // Minutes are not zero-padded, so a five-minute range shows as 0:5.
                    tvSumTime.setText(sumHour.concat(":").concat(String.valueOf(Math.abs(Integer.parseInt(sumMinute)))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Besides disabling the fields, removing the key listeners stops typing into the chip
            // inputs and turning off deletion keeps the booking's chips in place.
            if (!isEdit) {
                // Disable khi không edit
                dateTimeRange.setIsClick(false);
                spDepartment.setEnabled(false);
                edtTitle.setEnabled(false);
                edtSumPeople.setEnabled(false);
                tvOutSide.setEnabled(false);
                tvInside.setEnabled(false);
                edtMind.setEnabled(false);
                inputHost.setEditable(false);
                inputRequired.setEditable(false);
                inputNotRequired.setEditable(false);
                inputHost.getEditText().setKeyListener(null);
                inputRequired.getEditText().setKeyListener(null);
                inputNotRequired.getEditText().setKeyListener(null);
                inputHost.setChipDeletable(false);
                inputRequired.setChipDeletable(false);
                inputNotRequired.setChipDeletable(false);
                edtMind.setVisibility(View.GONE);
            } else {
                edtMind.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Wires the room spinner and the chip-removal callbacks; the room listener reads rooms and
     * roomAdapter, which loadRooms sets when it fills the spinner.
     */
    @Override
    public void setListeners() {
        super.setListeners();
        spRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes both the adapter items and rooms because loadRooms builds
                // them from the same list in the same order.
                selectedRoomId = roomAdapter.getItem(i).getCode();
                ArrayList<Equipment> list = rooms.get(i).getEquipments();
                ArrayList<Assistance> assistances = rooms.get(i).getAssistances();
                // Posting the runnable defers the equipment and assistance update until the
                // current selection callback has returned.
                Handler handler = new Handler();
                Runnable r = new LogisticEventRunnable(RegisterRoomSumaryFragment.this, list, assistances);
                handler.post(r);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        inputHost.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipRemoved(ChipItem chipItem, int selectedItemPosition) {
                // Clearing the flag in hostSelected means the list sent to the next picker launch
                // carries this removal.
                deselectUser(chipItem.getCode(), hostSelected);

            }

            @Override
            public void onChipAdded(ChipItem chipItem, int selectedItemPosition) {

            }

            @Override
            public void onTextChanged(CharSequence text) {

            }
        });
        inputRequired.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipRemoved(ChipItem chipItem, int selectedItemPosition) {
                deselectUser(chipItem.getCode(), requiredSelected);
            }

            @Override
            public void onChipAdded(ChipItem chipItem, int selectedItemPosition) {

            }

            @Override
            public void onTextChanged(CharSequence text) {

            }
        });
        inputNotRequired.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipRemoved(ChipItem chipItem, int selectedItemPosition) {
                deselectUser(chipItem.getCode(), notRequiredSelected);
            }

            @Override
            public void onChipAdded(ChipItem chipItem, int selectedItemPosition) {

            }

            @Override
            public void onTextChanged(CharSequence text) {
            }
        });
    }

    /**
     * Each picker link sends its current selection list with its own request code, 99 for
     * required, 98 for host and 100 for optional participants, and onActivityResult routes the
     * result by that code.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choose_participant_required:
                Intent intent = new Intent(getContext(), ChoosePeopleActivity.class);
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", requiredSelected);
                startActivityForResult(intent, 99);
                break;
            case R.id.tv_choose_host:
                Intent intent3 = new Intent(getContext(), ChoosePeopleActivity.class);
                intent3.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", hostSelected);
                startActivityForResult(intent3, 98);
                break;
            case R.id.tv_choose_participants:
                Intent intent2 = new Intent(getContext(), ChoosePeopleActivity.class);
                intent2.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", notRequiredSelected);
                startActivityForResult(intent2, 100);
                break;
            // The two toggles set scope and swap the selected and unselected styles between the
            // labels.
            case R.id.tv_outside:
                scope = 1;
                tvOutSide.setBackgroundResource(R.drawable.bg_choose_outside);
                tvOutSide.setTextColor(getResources().getColor(R.color.colorWhite1));
                tvInside.setBackgroundResource(R.drawable.bg_not_choose_outside);
                tvInside.setTextColor(getResources().getColor(R.color.colorBlack2));
                break;
            case R.id.tv_inside:
                scope = 0;
                tvInside.setBackgroundResource(R.drawable.bg_choose_outside);
                tvInside.setTextColor(getResources().getColor(R.color.colorWhite1));
                tvOutSide.setBackgroundResource(R.drawable.bg_not_choose_outside);
                tvOutSide.setTextColor(getResources().getColor(R.color.colorBlack2));
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_register_room_sumary);
    }

    /**
     * Replaces the room data and spinner adapter with the given list, which loadRoomList only
     * passes when non-empty. In add-new mode it takes the first room whatever is holds, posts that
     * room's equipment and assistance update and sends IsBookingValid for it with the picker's
     * range, with BookingValidObserver handling the reply. In booking mode it selects and scrolls
     * to the room whose ID equals is.
     */
    public final void loadRooms(ArrayList<Room> roomsList, String is) {
        rooms = new ArrayList<>(roomsList);
        roomItems = new ArrayList<>();
        if (roomsList != null && roomsList.size() > 0) {
            for (Room r : roomsList) {
                roomItems.add(new SPSpinnerModel(r.getID(), r.getName()));
            }
        }
        roomAdapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_vector,R.layout.item_dropdown, roomItems);
        spRoom.setAdapter(roomAdapter);
        if (isAddNew) {
            is = rooms.get(0).getID();
            ArrayList<Equipment> equipments = new ArrayList<>(rooms.get(0).getEquipments());
            ArrayList<Assistance> assistances = new ArrayList<>(rooms.get(0).getAssistances());
            Handler handler = new Handler();
            Runnable r = new LogisticEventRunnable(RegisterRoomSumaryFragment.this, equipments, assistances);
            handler.post(r);
            selectedRoomId = is;
            String id = selectedRoomId;
            showProgressDialog();
            // Built from the chosen room and the picker's current range, formatted with the
            // time-zone offset by getDateFromText and getDateToText.
            BookingValidRequest booking = new BookingValidRequest(
                    "0",
                    id,
                    getDateFromText(),
                    getDateToText(),
                    null);
            // The request runs on the io scheduler and its reply is delivered on the main thread.
            ApiHelper.createMeetingRoomRetrofit(contextDagger)
                    .create(SurePortalApi.class)
                    .IsBookingValid(booking)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BookingValidObserver(this));
        }
        if(isBookingAction) {
            // Matches by ID rather than by position, since the room order is whatever the response
            // lists.
            for(int i = 0; i < rooms.size(); i++) {
                if(rooms.get(i).getID().equals(is)) {
                    rvRoom.scrollToPosition(i);
                    spRoom.setSelection(i);
                }
            }
        }
    }

    /**
     * Shows the progress dialog, fetches the organization's rooms through
     * SurePortalService.fetchRooms and passes them with is to loadRooms; the dialog is hidden on
     * completion or error.
     */
    public final void loadRoomList(String is) {
        showProgressDialog();
        RoomRequest request = new RoomRequest(organizationId, "0");
        SurePortalService.fetchRooms(contextDagger, request).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object response) {
                String body = (String) response;
                Gson gson = new Gson();
                Context context = RegisterRoomSumaryFragment.this.contextDagger;
                ListRoomResponse roomResponse = gson.fromJson(AppUtils.decryptResponse(body), ListRoomResponse.class);
                if (roomResponse != null) {
                    ArrayList<Room> rooms = roomResponse.getData();
                    // An empty list, or a fragment that is no longer visible, skips loadRooms, so
                    // the spinner keeps whatever it showed before.
                    if (rooms.size() > 0) {
                        if (isVisible()) {
                            loadRooms(rooms, is);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                RegisterRoomSumaryFragment.this.hideProgressDialog();
            }

            public void onComplete() {
                RegisterRoomSumaryFragment.this.hideProgressDialog();
            }
        });
    }

    /**
     * Uses the users from UserPrefs when present. Otherwise it fetches the list, passes it through
     * AppUtils.decryptResponse and Gson, stores the parsed model in CacheStore under LIST_USERS
     * and hands the data to onUserListLoaded, with errors going to RegisterRoomSumaryErrorHandler.
     */
    public final void loadUsers() {
        UserAssignResponseModel users = UserPrefs.getUsers();
        if (users == null) {
            Observable<ArrayList<UserAssign>> single = ApiHelper
                    .getUserAssigns(contextDagger)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .concatMap(new Function<String, Observable<ArrayList<UserAssign>>>() {
                        @Override
                        public Observable<ArrayList<UserAssign>> apply(String response) throws Exception {
                            Gson gson = new Gson();
                            Context context = RegisterRoomSumaryFragment.this.contextDagger;
                            UserAssignResponseModel userAssignResponseModel = gson.fromJson(AppUtils.decryptResponse(response), UserAssignResponseModel.class);
                            CacheStore.put("LIST_USERS", userAssignResponseModel);
                            return Observable.fromArray(userAssignResponseModel.getData());
                        }
                    });
            // The chain ends on the main thread, where the chip inputs are updated.
            single.observeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUserListLoaded,
                            new RegisterRoomSumaryErrorHandler(this));
        } else {
            fillUserLists(users.getData());
            inputHost.setFilterableList(hostUsers);
            // Required participants share the host suggestions, so both inputs offer the primary
            // tint.
            inputRequired.setFilterableList(hostUsers);
            inputNotRequired.setFilterableList(notRequiredUsers);
        }
    }

    /**
     * Ignores the list it receives and reads UserPrefs again; while that still returns null it
     * calls loadUsers, which starts another request.
     */
    public final void onUserListLoaded(ArrayList<UserAssign> users) {
        UserAssignResponseModel userAssignResponseModel = UserPrefs.getUsers();
        if (userAssignResponseModel == null) {
            loadUsers();
        } else {
            fillUserLists(userAssignResponseModel.getData());
            inputHost.setFilterableList(hostUsers);
            inputRequired.setFilterableList(hostUsers);
            inputNotRequired.setFilterableList(notRequiredUsers);
        }
    }

    /**
     * Appends one entry per user to both suggestion lists without clearing them, so a second call
     * adds every user again; an empty list leaves both unchanged.
     */
    public final void fillUserLists(ArrayList<UserAssign> data) {
        if (data.size() > 0) {
            for (UserAssign u : data) {
                // The user name is passed twice with the ID after it; only the tint differs
                // between the two lists.
                ItemFilterAssignUserModel u2 = new ItemFilterAssignUserModel(u.getFullName(), u.getUserName(), u.getUserName(), u.getID(), 1, AppUtils.createPrimaryTaskTint(contextDagger));
                hostUsers.add(u2);
            }
            for (UserAssign u : data) {
                ItemFilterAssignUserModel u2 = new ItemFilterAssignUserModel(u.getFullName(), u.getUserName(), u.getUserName(), u.getID(), 1, AppUtils.createReadOnlyTaskTint(contextDagger));
                notRequiredUsers.add(u2);
            }
        }
    }

    /**
     * Appends the departments to departmentItems, or one blank item when there are none, then
     * replaces the whole list with the single given department when userDepartment is non-null.
     * The spinner parameter shadows the field of the same name, and its listener stores the chosen
     * code in selectedDepartmentId.
     */
    public final void setupDepartmentSpinner(ArrayList<Department> departments, Department userDepartment, Spinner spDepartment) {
        if (departments.size() > 0) {
            for (Department d : departments) {
                departmentItems.add(new SPSpinnerModel(d.getID(), d.getName()));
            }
        } else {
            departmentItems.add(new SPSpinnerModel("", ""));
        }
        if (userDepartment != null) {
            departmentItems = new ArrayList<>();
            departmentItems.add(new SPSpinnerModel(userDepartment.getID(), userDepartment.getName()));
        }
        spDepartment.setAdapter(new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_vector,R.layout.item_dropdown, departmentItems));
        spDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedDepartmentId = departmentItems.get(spDepartment.getSelectedItemPosition()).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public boolean isAddNew() {
        return isAddNew;
    }

    /**
     * For a successful picker result, removes the previous selection's chips from that input,
     * replaces the selection list with the returned one and adds a chip for each entry marked
     * selected; any other result code leaves chips and lists unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ListFilterTreeUserDepartmentModel> idACLReaders = data != null ? data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR") : null;

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 99:
                    // The cache stays null until the first result for this input, so that first
                    // result only adds chips.
                    if (requiredSelectedCache != null) {
                        addSelectedChips(requiredSelectedCache, inputRequired);
                    }
                    requiredSelected = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    // Cache and selection point at the same list, so later chip removals through
                    // deselectUser update both.
                    requiredSelectedCache = requiredSelected;
                    addSelectedUserChips(requiredSelectedCache, inputRequired);
                    break;
                case 100:
                    if (notRequiredSelectedCache != null) {
                        addSelectedChips(notRequiredSelectedCache, inputNotRequired);
                    }
                    notRequiredSelected = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    notRequiredSelectedCache = notRequiredSelected;
                    addSelectedUserChips(notRequiredSelectedCache, inputNotRequired);
                    break;
                case 98:
                    if (hostSelectedCache != null) {
                        addSelectedChips(hostSelectedCache, inputHost);
                    }
                    hostSelected = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    hostSelectedCache = hostSelected;
                    addSelectedUserChips(hostSelectedCache, inputHost);
                    break;
            }
        }
    }

    /**
     * Removes from the given input each chip whose code matches an entry's value, whether or not
     * the entry is marked selected.
     */
    public final void addSelectedChips(ArrayList<ListFilterTreeUserDepartmentModel> selectedFilterTree, ChipsInput inputType) {
        for (ListFilterTreeUserDepartmentModel l : selectedFilterTree) {
            inputType.removeChipByCode(l.getValue());
        }
    }

    /**
     * Adds chips only for entries whose isActionOne flag is set, with the text as label and the
     * value as chip code, which deselectUser and addSelectedChips match against.
     */
    public final void addSelectedUserChips(ArrayList<ListFilterTreeUserDepartmentModel> selectedUsers, ChipsInput inputType) {
        for (ListFilterTreeUserDepartmentModel l : selectedUsers) {
            if (l.isActionOne()) {
                inputType.addChip(l.getText(), l.getText(), l.getValue(), 1, AppUtils.createPrimaryTaskTint(getContext()));
            }
        }
    }

    /**
     * Clears the flag on every entry whose value equals the removed chip's code; entries stay in
     * the list, and duplicates are all cleared.
     */
    public final void deselectUser(String value, ArrayList<ListFilterTreeUserDepartmentModel> inputArray) {
        for (int i = 0; i < inputArray.size(); i++) {
            if (inputArray.get(i).getValue().equals(value)) {
                inputArray.get(i).setActionOne(false);
            }
        }
    }

    public String getTitle() {
        return edtTitle.getText().toString();
    }

    /**
     * Each participant getter builds a new list of User from the chips currently shown, label
     * first and code second, without touching the selection lists.
     */
    public ArrayList<User> getHostUsers() {
        ArrayList<User> hosts = new ArrayList<>();
        for (int i = 0; i < inputHost.getSelectedChipList1().size(); i++) {
            hosts.add(new User(inputHost.getSelectedChipList1().get(i).getLabel(), inputHost.getSelectedChipList1().get(i).getCode()));
        }
        return hosts;
    }

    /**
     * Returns the raw text; nothing here parses it or checks that it is a number.
     */
    public String getParticipantCount() {
        return edtSumPeople.getText().toString();
    }

    public ArrayList<User> getRequiredUsers() {
        ArrayList<User> required = new ArrayList<>();
        for (int i = 0; i < inputRequired.getSelectedChipList1().size(); i++) {
            required.add(new User(inputRequired.getSelectedChipList1().get(i).getLabel(), inputRequired.getSelectedChipList1().get(i).getCode()));
        }
        return required;
    }

    public ArrayList<User> getNotRequiredUsers() {
        ArrayList<User> notRequired = new ArrayList<>();
        for (int i = 0; i < inputNotRequired.getSelectedChipList1().size(); i++) {
            notRequired.add(new User(inputNotRequired.getSelectedChipList1().get(i).getLabel(), inputNotRequired.getSelectedChipList1().get(i).getCode()));
        }
        return notRequired;
    }

    public String getNote() {
        return edtMind.getText().toString();
    }

    /**
     * Both range getters format the picker's current dates rather than fromDate and toDate, so
     * changes made in the picker are included.
     */
    public String getDateFromText() {
        return dateFormat.format(dateTimeRange.getDateFrom());
    }

    public String getDateToText() {
        return dateFormat.format(dateTimeRange.getDateTo());
    }
}
