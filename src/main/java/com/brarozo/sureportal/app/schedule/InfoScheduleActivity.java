/*
 * Shows one schedule entry to view, edit, delete or sync by mail, or a blank form to create one,
 * depending on the action type read from the launching intent. initViews2 reads the intent, then
 * initData wires the header buttons, builds the notify menu and starts the network work: a detail
 * request in view mode, or the user, department and location lookups in create mode. Each lookup
 * callback fills its spinner, preselects the value from schedule when one is set, raises its
 * loaded flag and calls hideLoadingIfReady, which hides the loading layer once the flags needed
 * for the current mode are true. Picker screens return their selections through onActivityResult,
 * which swaps the matching chips and replaces the owners, participants or departments lists that
 * the create and update requests are built from. Every request goes through the schedule Retrofit
 * client, runs on the io scheduler and delivers on the main thread.
 */
package com.brarozo.sureportal.app.schedule;

import app.text.UiHelper;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.schedule.listener.CalendarPermissionHelper;
import app.schedule.listener.DepartmentPickerClickListener;
import app.schedule.listener.OwnerPickerClickListener;
import app.schedule.listener.ParticipantPickerClickListener;
import app.schedule.listener.ScheduleCreateObserver;
import app.schedule.listener.ScheduleDeleteObserver;
import app.schedule.listener.ScheduleDetailObserver;
import app.schedule.listener.ScheduleSyncObserver;
import app.schedule.listener.ScheduleUpdateObserver;
import app.schedule.listener.UserLayoutToggleListener;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;
import app.task.widgets.spinner.SpinnerItem;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.Observer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.schedule.AddScheduleRequest;
import com.brarozo.sureportal.models.schedule.DeleteScheduleRequest;
import com.brarozo.sureportal.models.schedule.DepartmentScheduleModel;
import com.brarozo.sureportal.models.schedule.GetCurrentUserDepartmentsModel;
import com.brarozo.sureportal.models.schedule.GetEditorAssignmentsModel;
import com.brarozo.sureportal.models.schedule.GetEditorAssignmentsResponse;
import com.brarozo.sureportal.models.schedule.GetLocationsResponse;
import com.brarozo.sureportal.models.schedule.GetScheduleModel;
import com.brarozo.sureportal.models.schedule.GetScheduleRequest;
import com.brarozo.sureportal.models.schedule.OwnerScheduleModel;
import com.brarozo.sureportal.models.schedule.SyncMailRequest;
import com.brarozo.sureportal.models.schedule.UserScheduleModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.skydoves.powermenu.PowerMenu;
import com.brarozo.sureportal.views.widgets.spinner.SPSpinner;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.network2.ApiHelper;

public class InfoScheduleActivity extends BaseActivity {

    public EditText editTextTitle;
    public EditText editTextNote;
    public EditText editTextLocation;
    public LinearLayout layoutUser;
    public RelativeLayout layoutLoading;
    public SPHeader spHeader;
    public SPSpinner spinnerUser;
    public SPSpinner spinnerScheduleType;
    public SPSpinner spinnerDepartment;
    public SPSpinner spinnerLocation;
    public LinearLayout layoutDepartment;
    public SPDateTimeRangeChoose spDateTimeRangeChoose;
    public EditText editTextContent;
    public ChipsInput chipsInputOwner;
    public ChipsInput chipsInputParticipants;
    public TextView textViewChonNguoiChuTri;
    public TextView textViewChonNguoiThamGia;
    public TextView textViewChonPhongBanThamDu;
    public ChipsInput chipsInputDepartments;

    /**
     * Sent to getSchedule, syncMail and deleteSchedule; it comes from the ID_SCHEDULE extra and is
     * null when that extra is absent.
     */
    public String scheduleId;
    // 3: view an existing schedule, 1: create a new one
    public int actionType;
    public PowerMenu powerMenu;
    /**
     * The empty default is replaced in initViews2 by the TIME_SELECTED extra, which can be null,
     * so initData checks for both null and empty before parsing it.
     */
    public String selectedTime = "";
    /**
     * Owners chosen in the picker; the create and update requests send only the first element as
     * the schedule owner. Create mode starts it as an empty list.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> owners;
    /**
     * Each entry is sent as a UserScheduleModel with id 0 plus the entry's text and value.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> participants;
    /**
     * Filled only by the department picker result; each entry's nested department id and name are
     * sent, and it stays null until a picker returns.
     */
    public ArrayList<GetCurrentUserDepartmentsModel> departments;
    /**
     * The previous lists hold the last accepted picker result so its chips can be removed before
     * the next result's chips are added; after a result they refer to the same list objects as
     * owners, participants and departments.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> previousOwners;
    public ArrayList<ListFilterTreeUserDepartmentModel> previousParticipants;
    public ArrayList<GetCurrentUserDepartmentsModel> previousDepartments;

    /**
     * Readiness flags read by hideLoadingIfReady; each is raised only on its load's success path,
     * so a failed load keeps the loading layer up in the modes that wait for that flag.
     */
    public boolean locationsLoaded = false;
    public boolean assignmentsLoaded = false;
    public boolean editorsLoaded = false;
    public boolean detailsLoaded = false;
    /**
     * Null in create mode. In view mode the first header button and hideLoadingIfReady read
     * isIsEditor from it, and the lookup callbacks use its user, department and location for
     * preselection.
     */
    public GetScheduleModel schedule;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_schedule;
    }

    public void onLoadSuccess() {
    }

    public void onLoadFailed() {
    }

    @Override
    public void initViews2() {
        scheduleId = getIntent().getStringExtra("ID_SCHEDULE");
        // A missing TYPE_ACTION_SCHEDULE extra falls back to 3, so a launch without it opens in
        // view mode.
        actionType = getIntent().getIntExtra("TYPE_ACTION_SCHEDULE", 3);
        selectedTime = getIntent().getStringExtra("TIME_SELECTED");
    }

    @Override
    public void initData() {
        // The menu is built before the header listener is attached because the first header button
        // shows it for editors in view mode. Normal and selected states share the same colors.
        PowerMenu.Builder builder = new PowerMenu.Builder(this);
        builder.setAnimation(MenuAnimation.FADE);
        builder.setMenuRadius(10.0F);
        builder.setPadding((int) 10.0F);
        builder.setMenuColor(this.appContext.getResources().getColor(R.color.colorMaterialRed2));
        builder.setSelectedMenuColor(this.appContext.getResources().getColor(R.color.colorMaterialRed2));
        builder.setTextColor(this.appContext.getResources().getColor(R.color.colorWhite1));
        builder.setSelectedTextColor(this.appContext.getResources().getColor(R.color.colorWhite1));
        builder.setOnMenuItemClickListener(this.itemClickListener);
        this.powerMenu = builder.build();

        // Item order matters: itemClickListener turns position 0 into notify false and any other
        // position into true.
        this.powerMenu.addItem(new PowerMenuItem(LocalizedStrings.getString(this.appContext, R.string.text_schedule_detail_khongthongbao), false));
        this.powerMenu.addItem(new PowerMenuItem(LocalizedStrings.getString(this.appContext, R.string.text_schedule_detail_cothongbao), false));

        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onRightThreeClick() {
                // The sync runs only when both calendar permissions are held; otherwise each
                // missing permission is requested on its own through CalendarPermissionHelper and
                // nothing is sent to the server.
                if (AppUtils.hasPermission(appContext, Manifest.permission.WRITE_CALENDAR) && AppUtils.hasPermission(appContext, Manifest.permission.READ_CALENDAR)) {
                    syncMail(InfoScheduleActivity.this);
                } else {
                    if (!AppUtils.hasPermission(appContext, Manifest.permission.WRITE_CALENDAR)) {
                        CalendarPermissionHelper.requestWriteCalendar(InfoScheduleActivity.this);
                    }

                    if (!AppUtils.hasPermission(appContext, Manifest.permission.READ_CALENDAR)) {
                        CalendarPermissionHelper.requestReadCalendar(InfoScheduleActivity.this);
                    }
                }
            }

            @Override
            public void onRightTwoClick() {
                // Deletion starts only from the positive button; the negative button just
                // dismisses the dialog.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(InfoScheduleActivity.this);
                builder.content(getString(R.string.text_schedule_detail_muonxoa));
                builder.positiveText(getString(R.string.text_schedule_detail_dongy));
                builder.negativeText(getString(R.string.text_schedule_detail_huy));

                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        deleteSchedule(InfoScheduleActivity.this);
                    }
                });

                builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();
                    }
                });

                builder.show();
            }

            @Override
            public void onRightOneClick() {
                // In view mode this reads schedule with no null check, so it expects the detail
                // load to have set it. Editors get the notify menu, whose item click sends the
                // update; everyone else gets the same permission-gated sync as the third button.
                if (actionType == 3) {
                    if (schedule.isIsEditor()) {
                        powerMenu.showAsDropDown(spHeader.getmTextViewRightOne());
                    } else {
                        if (AppUtils.hasPermission(appContext, Manifest.permission.WRITE_CALENDAR) && AppUtils.hasPermission(appContext, Manifest.permission.READ_CALENDAR)) {
                            syncMail(InfoScheduleActivity.this);
                        } else {
                            if (!AppUtils.hasPermission(appContext, Manifest.permission.WRITE_CALENDAR)) {
                                CalendarPermissionHelper.requestWriteCalendar(InfoScheduleActivity.this);
                            }

                            if (!AppUtils.hasPermission(appContext, Manifest.permission.READ_CALENDAR)) {
                                CalendarPermissionHelper.requestReadCalendar(InfoScheduleActivity.this);
                            }
                        }
                    }
                } else if (actionType == 1) {
                    // Content is checked before title, so with both empty only the content toast
                    // appears. The update path runs the same two checks.
                    if (UiHelper.isEmpty(editTextContent)) {
                        AppUtils.showToast(appContext, LocalizedStrings.getString(appContext, R.string.text_schedule_detail_chuanhapnoidung));
                    } else if (UiHelper.isEmpty(editTextTitle)) {
                        AppUtils.showToast(appContext, LocalizedStrings.getString(appContext, R.string.text_schedule_detail_chuanhaptieude));
                    } else {
                        showProgress();
                        AddScheduleRequest addScheduleRequest = new AddScheduleRequest();
                        // The ID goes out empty here, while the update path sends the viewed
                        // schedule's ID.
                        addScheduleRequest.setID("");
                        // The schedule type is the chosen item's subtitle, "0" or "1" as set in
                        // initData. The user spinner must have a selection whose subtitle is a
                        // numeric id, as loadEditors fills it; otherwise getItemSelected or
                        // parseInt throws before any request is made.
                        addScheduleRequest.setScheduleType(spinnerScheduleType.getItemSelected().subtitle);
                        addScheduleRequest.setUser(new UserScheduleModel(Integer.parseInt(spinnerUser.getItemSelected().subtitle), spinnerUser.getItemSelected().title));
                        // The department is optional: with no selection or an empty subtitle the
                        // field is left unset.
                        if (spinnerDepartment.getItemSelected() != null && !spinnerDepartment.getItemSelected().subtitle.isEmpty()) {
                            addScheduleRequest.setDepartment(new DepartmentScheduleModel(Integer.parseInt(spinnerDepartment.getItemSelected().subtitle), spinnerDepartment.getItemSelected().title));
                        }

                        // Both ends use yyyy-MM-dd'T'HH:mm:ss with no zone part, so half past two
                        // in the afternoon appears as T14:30:00 after the date.
                        addScheduleRequest.setStartTime(AppUtils.formatDate(spDateTimeRangeChoose.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));
                        addScheduleRequest.setEndTime(AppUtils.formatDate(spDateTimeRangeChoose.getDateTo(), "yyyy-MM-dd'T'HH:mm:ss"));
                        addScheduleRequest.setContent(editTextContent.getText().toString());
                        addScheduleRequest.setTitle(editTextTitle.getText().toString());
                        addScheduleRequest.setLocationText(editTextLocation.getText().toString());
                        addScheduleRequest.setNotes(editTextNote.getText().toString());

                        // A null or empty participant list leaves the field unset instead of
                        // sending an empty list.
                        if (participants != null && participants.size() > 0) {
                            List<UserScheduleModel> listParticipants = new ArrayList<>();
                            for (ListFilterTreeUserDepartmentModel item : participants) {
                                listParticipants.add(new UserScheduleModel(0, item.getText(), item.getValue()));
                            }
                            addScheduleRequest.setParticipants(listParticipants);
                        }

                        if (departments != null && departments.size() > 0) {
                            List<DepartmentScheduleModel> listDepartments = new ArrayList<>();
                            for (GetCurrentUserDepartmentsModel item : departments) {
                                listDepartments.add(new DepartmentScheduleModel(item.getDepartment().getID(), item.getDepartment().getName()));
                            }
                            addScheduleRequest.setDepartments(listDepartments);
                        }

                        if (spinnerLocation.getItemSelected() != null && !spinnerLocation.getItemSelected().subtitle.isEmpty()) {
                            addScheduleRequest.setLocation(new DepartmentScheduleModel(Integer.parseInt(spinnerLocation.getItemSelected().subtitle), spinnerLocation.getItemSelected().title));
                        }

                        // Only the first owner is sent, and the notify flag is always false when
                        // creating.
                        if (owners != null && owners.size() > 0) {
                            addScheduleRequest.setOwner(new OwnerScheduleModel(0, owners.get(0).getText(), owners.get(0).getValue(), false));
                        }

                        ApiHelper.createScheduleRetrofit(appContext)
                                .create(SurePortalApi.class)
                                .addSchedule(addScheduleRequest)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ScheduleCreateObserver(InfoScheduleActivity.this));
                    }
                }
            }

            @Override
            public void onBackClick() {
                finish();
            }
        });

        // A new range chooser is created here and replaces whatever the field held; editing of the
        // range is switched on only in create mode below.
        spDateTimeRangeChoose = new SPDateTimeRangeChoose(appContext, getSupportFragmentManager());
        spDateTimeRangeChoose.setChooseTime(true);

        if (actionType == 3) {
            // View mode only requests the detail here; this method starts none of the lookups in
            // that mode.
            ApiHelper.createScheduleRetrofit(appContext)
                    .create(SurePortalApi.class)
                    .getSchedule(new GetScheduleRequest(scheduleId))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ScheduleDetailObserver(this));
        } else if (actionType == 1) {
            spHeader.setTitleName(LocalizedStrings.getString(this.appContext, R.string.text_schedule_detail_taolich));
            spHeader.setTextRightOne(LocalizedStrings.getString(this.appContext, R.string.text_schedule_detail_them));
            spDateTimeRangeChoose.setIsClick(true);

            if (selectedTime != null && !selectedTime.isEmpty()) {
                // The end defaults to two hours after the start. set(HOUR, ...) can go past 11 and
                // the lenient Calendar carries it over, so a start of 11 PM gives an end of 1 AM
                // the next day.
                Calendar calendar = AppUtils.parseCalendar(selectedTime);
                spDateTimeRangeChoose.setDateFrom(calendar.getTime());

                calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + 2);
                spDateTimeRangeChoose.setDateTo(calendar.getTime());
            } else {
                // Without a selected time the range starts at the current moment.
                Calendar calendar = Calendar.getInstance();
                spDateTimeRangeChoose.setDateFrom(calendar.getTime());

                calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + 2);
                spDateTimeRangeChoose.setDateTo(calendar.getTime());
            }

            // These subtitles, "0" and "1", become the ScheduleType sent with the request.
            ArrayList<SpinnerItem> listUser = new ArrayList<>();
            listUser.add(new SpinnerItem(LocalizedStrings.getString(appContext, R.string.text_schedule_detail_canhan), "0"));
            listUser.add(new SpinnerItem(LocalizedStrings.getString(appContext, R.string.text_schedule_detail_phongban), "1"));
            spinnerScheduleType.setItems(listUser, LocalizedStrings.getString(appContext, R.string.text_schedule_detail_loailich), getSupportFragmentManager());

            // Fresh lists let the create request see empty owners and participants rather than
            // null until a picker returns.
            owners = new ArrayList<>();
            participants = new ArrayList<>();

            // The three loads run at the same time. Each success calls hideLoadingIfReady, and
            // because loadEditors also raises assignmentsLoaded, create mode can drop the loading
            // layer once editors and locations have arrived, even before departments.
            loadEditors();
            loadDepartments();
            loadLocations();
        }

        // These listeners are attached in both modes; the schedule type spinner reports its
        // changes to UserLayoutToggleListener.
        textViewChonNguoiChuTri.setOnClickListener(new OwnerPickerClickListener(this));
        textViewChonNguoiThamGia.setOnClickListener(new ParticipantPickerClickListener(this));
        textViewChonPhongBanThamDu.setOnClickListener(new DepartmentPickerClickListener(this));
        spinnerScheduleType.setListener(new UserLayoutToggleListener(this));
    }

    /**
     * Removes one chip per item, keyed by getUserID, the same key addChips uses when adding.
     */
    public final void clearChips(ArrayList<ListFilterTreeUserDepartmentModel> owners, ChipsInput chipsInput) {
        for (ListFilterTreeUserDepartmentModel item : owners) {
            chipsInput.removeChipById(item.getUserID());
        }
    }

    /**
     * Sends an update for the viewed schedule when a notify menu item is picked. Validation and
     * field mapping follow the create path except for the ID, the explicit null department and the
     * owner's notify flag.
     */
    public OnMenuItemClickListener<PowerMenuItem> itemClickListener = new OnMenuItemClickListener() {
        @Override
        public void onItemClick(int position, Object item) {
            PowerMenuItem powerMenuItem = (PowerMenuItem) item;
            // Position 0 gives false and position 1 gives true; the menu holds only those two
            // items.
            boolean notify = position != 0;

            if (UiHelper.isEmpty(editTextContent)) {
                AppUtils.showToast(appContext, LocalizedStrings.getString(appContext, R.string.text_schedule_detail_chuanhapnoidung));
            } else if (UiHelper.isEmpty(editTextTitle)) {
                AppUtils.showToast(appContext, LocalizedStrings.getString(appContext, R.string.text_schedule_detail_chuanhaptieude));
            } else {
                showProgress();
                AddScheduleRequest addScheduleRequest = new AddScheduleRequest();
                // Requires schedule to be set; its numeric ID is sent as a string.
                addScheduleRequest.setID(String.valueOf(schedule.getID()));
                addScheduleRequest.setScheduleType(spinnerScheduleType.getItemSelected().subtitle);
                addScheduleRequest.setUser(new UserScheduleModel(Integer.parseInt(spinnerUser.getItemSelected().subtitle), spinnerUser.getItemSelected().title));
                // Unlike the create path, department is set explicitly to null when nothing is
                // chosen.
                addScheduleRequest.setDepartment(spinnerDepartment.getItemSelected() != null && !spinnerDepartment.getItemSelected().subtitle.isEmpty()
                        ? new DepartmentScheduleModel(Integer.parseInt(spinnerDepartment.getItemSelected().subtitle), spinnerDepartment.getItemSelected().title) : null);
                addScheduleRequest.setStartTime(AppUtils.formatDate(spDateTimeRangeChoose.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));
                addScheduleRequest.setEndTime(AppUtils.formatDate(spDateTimeRangeChoose.getDateTo(), "yyyy-MM-dd'T'HH:mm:ss"));
                addScheduleRequest.setContent(editTextContent.getText().toString());
                addScheduleRequest.setTitle(editTextTitle.getText().toString());
                addScheduleRequest.setLocationText(editTextLocation.getText().toString());
                addScheduleRequest.setNotes(editTextNote.getText().toString());

                if (participants != null && participants.size() > 0) {
                    List<UserScheduleModel> listParticipants = new ArrayList<>();
                    for (ListFilterTreeUserDepartmentModel participant : participants) {
                        listParticipants.add(new UserScheduleModel(0, participant.getText(), participant.getValue()));
                    }
                    addScheduleRequest.setParticipants(listParticipants);
                }

                if (departments != null && departments.size() > 0) {
                    List<DepartmentScheduleModel> listDepartments = new ArrayList<>();
                    for (GetCurrentUserDepartmentsModel department : departments) {
                        listDepartments.add(new DepartmentScheduleModel(department.getDepartment().getID(), department.getDepartment().getName()));
                    }
                    addScheduleRequest.setDepartments(listDepartments);
                }

                // The same emptiness test as the create path, written with equals.
                if (spinnerLocation.getItemSelected() != null && !spinnerLocation.getItemSelected().subtitle.equals("")) {
                    addScheduleRequest.setLocation(new DepartmentScheduleModel(Integer.parseInt(spinnerLocation.getItemSelected().subtitle), spinnerLocation.getItemSelected().title));
                }

                if (owners != null && owners.size() > 0) {
                    // The notify choice travels only on the owner, so with no owner picked the
                    // chosen menu position has no effect on the request.
                    addScheduleRequest.setOwner(new OwnerScheduleModel(0, owners.get(0).getText(), owners.get(0).getValue(), notify));
                }

                ApiHelper.createScheduleRetrofit(appContext)
                        .create(SurePortalApi.class)
                        .updateSchedule(addScheduleRequest)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ScheduleUpdateObserver(InfoScheduleActivity.this));
            }
        }
    };

    /**
     * Stores the flag on the given activity and returns the same value it stored.
     */
    public static boolean setAssignmentsLoaded(InfoScheduleActivity activity, boolean loaded) {
        activity.assignmentsLoaded = loaded;
        return loaded;
    }

    /**
     * Shows progress before posting. The request carries only scheduleId, and ScheduleSyncObserver
     * receives the result on the main thread.
     */
    public static void syncMail(InfoScheduleActivity activity) {
        activity.showProgress();
        SyncMailRequest req = new SyncMailRequest(activity.scheduleId);
        ApiHelper.createScheduleRetrofit(activity.appContext)
                .create(SurePortalApi.class)
                .syncMail(req)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ScheduleSyncObserver(activity));
    }

    /**
     * Shows progress, then posts a delete carrying only scheduleId, with the result going to
     * ScheduleDeleteObserver.
     */
    public static void deleteSchedule(InfoScheduleActivity activity) {
        activity.showProgress();
        DeleteScheduleRequest deleteScheduleRequest = new DeleteScheduleRequest(activity.scheduleId);
        ApiHelper.createScheduleRetrofit(activity.appContext)
                .create(SurePortalApi.class)
                .deleteSchedule(deleteScheduleRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ScheduleDeleteObserver(activity));
    }

    /**
     * Fills the department spinner from getDepartmentAssignments. The body is parsed as the same
     * response type as editor assignments, and only entries that have a department contribute,
     * with the department id as the item's subtitle.
     */
    public final void loadDepartments() {
        ApiHelper.createScheduleRetrofit(appContext)
                .create(SurePortalApi.class)
                .getDepartmentAssignments()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        Gson gson = new Gson();
                        GetEditorAssignmentsResponse response = gson.fromJson(AppUtils.cleanJson(value), GetEditorAssignmentsResponse.class);
                        // A null parse, a status other than OK, null data or a destroyed activity
                        // each lead to the error toast, and the flag stays false.
                        if (response != null && response.getStatus() == ResponseCodes.STATUS_OK.intValue() && response.getData() != null && !isDestroyed()) {
                            // The flag is raised and readiness checked before the spinner is
                            // filled.
                            assignmentsLoaded = true;
                            hideLoadingIfReady(InfoScheduleActivity.this);
                            ArrayList<SpinnerItem> listDepartment = new ArrayList<>();
                            for (GetEditorAssignmentsModel item : response.getData()) {
                                if (item.getDepartment() != null) {
                                    listDepartment.add(new SpinnerItem(item.getDepartment().getName(), String.valueOf(item.getDepartment().getID())));
                                }
                            }
                            // An empty list is still set on the spinner when the viewed schedule
                            // has a department; otherwise the whole department row is hidden. In
                            // create mode schedule is null, so no department entries means the row
                            // disappears.
                            if (listDepartment.size() > 0) {
                                spinnerDepartment.setTitle(LocalizedStrings.getString(appContext, R.string.text_schedule_detail_luachonphongban));
                                spinnerDepartment.setItems(listDepartment, LocalizedStrings.getString(appContext, R.string.text_schedule_detail_phongbandaumoi), getSupportFragmentManager());
                            } else {
                                if (schedule != null && schedule.getDepartment() != null) {
                                    spinnerDepartment.setTitle(LocalizedStrings.getString(appContext, R.string.text_schedule_detail_luachonphongban));
                                    spinnerDepartment.setItems(listDepartment, LocalizedStrings.getString(appContext, R.string.text_schedule_detail_phongbandaumoi), getSupportFragmentManager());
                                } else {
                                    layoutDepartment.setVisibility(View.GONE);
                                }
                            }

                            // Preselection uses the id as a string, matching the subtitles built
                            // above.
                            if (schedule != null && schedule.getDepartment() != null) {
                                spinnerDepartment.setItemSelected(String.valueOf(schedule.getDepartment().getID()));
                            }
                        } else {
                            AppUtils.showToast(appContext, LocalizedStrings.getString(appContext, R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or stream error only shows the toast; no flag is raised.
                        AppUtils.showToast(appContext, LocalizedStrings.getString(appContext, R.string.text_common_warning_xayraloi));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fills the user spinner from editor assignments, skipping entries with no user and using the
     * user id as subtitle, which the create and update paths parse back to an int.
     */
    public final void loadEditors() {
        ApiHelper.createScheduleRetrofit(appContext)
                .create(SurePortalApi.class)
                .getEditorAssignments()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        Gson gson = new Gson();
                        GetEditorAssignmentsResponse response = gson.fromJson(AppUtils.cleanJson(value), GetEditorAssignmentsResponse.class);
                        if (response != null && response.getStatus() == ResponseCodes.STATUS_OK.intValue() && response.getData() != null && !isDestroyed()) {
                            // assignmentsLoaded is also set by loadDepartments, but only this
                            // load sets editorsLoaded, which hideLoadingIfReady also waits for.
                            assignmentsLoaded = true;
                            editorsLoaded = true;
                            hideLoadingIfReady(InfoScheduleActivity.this);
                            ArrayList<SpinnerItem> listUser = new ArrayList<>();
                            for (GetEditorAssignmentsModel item : response.getData()) {
                                if (item.getUser() != null) {
                                    listUser.add(new SpinnerItem(item.getUser().getName(), String.valueOf(item.getUser().getID())));
                                }
                            }
                            // Items are set even when the list is empty, which leaves the spinner
                            // with nothing to select.
                            spinnerUser.setItems(listUser, LocalizedStrings.getString(appContext, R.string.text_schedule_detail_nguoidung), getSupportFragmentManager());
                            // Preselects the viewed schedule's user by id string.
                            if (schedule != null && schedule.getUser() != null) {
                                spinnerUser.setItemSelected(String.valueOf(schedule.getUser().getID()));
                            }
                        } else {
                            AppUtils.showToast(appContext, LocalizedStrings.getString(appContext, R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.showToast(appContext, LocalizedStrings.getString(appContext, R.string.text_common_warning_xayraloi));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fills the location spinner; unlike the other lookups, every entry is used with no null
     * filter.
     */
    public final void loadLocations() {
        ApiHelper.createScheduleRetrofit(appContext)
                .create(SurePortalApi.class)
                .getLocationsSchedule()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        Gson gson = new Gson();
                        GetLocationsResponse response = gson.fromJson(AppUtils.cleanJson(value), GetLocationsResponse.class);
                        if (response != null && response.getStatus() == ResponseCodes.STATUS_OK.intValue() && response.getData() != null && !isDestroyed()) {
                            locationsLoaded = true;
                            hideLoadingIfReady(InfoScheduleActivity.this);
                            ArrayList<SpinnerItem> listLocation = new ArrayList<>();
                            for (DepartmentScheduleModel item : response.getData()) {
                                listLocation.add(new SpinnerItem(item.getName(), String.valueOf(item.getID())));
                            }
                            spinnerLocation.setTitle(LocalizedStrings.getString(appContext, R.string.text_schedule_detail_luachonphonghop));
                            spinnerLocation.setItems(listLocation, LocalizedStrings.getString(appContext, R.string.text_schedule_detail_phonghop), getSupportFragmentManager());

                            // Preselects the viewed schedule's location by id string; the request
                            // builders later read the selection's subtitle as an int.
                            if (schedule != null && schedule.getLocation() != null) {
                                spinnerLocation.setItemSelected(String.valueOf(schedule.getLocation().getID()));
                            }
                        } else {
                            AppUtils.showToast(appContext, LocalizedStrings.getString(appContext, R.string.text_common_warning_xayraloi));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.showToast(appContext, LocalizedStrings.getString(appContext, R.string.text_common_warning_xayraloi));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the lists and chips as they
        // were. Each case expects a DATA_LIST_PROCESSOR array list extra in the returned intent.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //================================================= OWNER ===================================
                case 101:
                    // Old chips are removed using the previous list before the list is replaced,
                    // which keeps chips from piling up; afterwards owners and previousOwners point
                    // to one list.
                    if (previousOwners != null) {
                        clearChips(previousOwners, chipsInputOwner);
                    }

                    owners = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    previousOwners = owners;
                    addChips(previousOwners, chipsInputOwner);

                    break;
                //================================================= PARTICIPANTS ===================================
                case 102:
                    // Same replace-then-redraw order as the owner case, for the participant chips.
                    if (previousParticipants != null) {
                        clearChips(previousParticipants, chipsInputParticipants);
                    }

                    participants = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    previousParticipants = participants;
                    addChips(previousParticipants, chipsInputParticipants);

                    break;
                //================================================= DEPARTMENTS ===================================
                case 103:
                    // Department chips are keyed by the department id as a string for both removal
                    // and adding, and the name serves as both label and detail.
                    if (previousDepartments != null) {
                        for (GetCurrentUserDepartmentsModel item : previousDepartments) {
                            chipsInputDepartments.removeChipById(String.valueOf(item.getDepartment().getID()));
                        }
                    }

                    departments = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    previousDepartments = departments;
                    for (GetCurrentUserDepartmentsModel item : previousDepartments) {
                        chipsInputDepartments.addChip(item.getDepartment().getName(), item.getDepartment().getName(), String.valueOf(item.getDepartment().getID()), 1, AppUtils.createPrimaryTaskTint(appContext));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Adds a chip only for items whose isActionOne is true, keyed by user id and labelled by text;
     * other items stay in the list and are still sent in requests.
     */
    public final void addChips(ArrayList<ListFilterTreeUserDepartmentModel> owners, ChipsInput chipsInput) {
        for (ListFilterTreeUserDepartmentModel item : owners) {
            if (item.isActionOne()) {
                chipsInput.addChip(item.getText(), item.getText(), item.getUserID(), 1, AppUtils.createPrimaryTaskTint(appContext));
            }
        }
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only delegates to the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Called by CalendarPermissionHelper when the permission is already held. The sync itself is
     * started from the header once both calendar permissions are held.
     */
    public void onReadCalendarGranted() {
    }

    /**
     * Empty, like its read counterpart.
     */
    public void onWriteCalendarGranted() {
    }

    /**
     * Receives a PermissionsDispatcher PermissionRequest and shows the read-calendar rationale
     * message.
     */
    @SuppressLint("NoCorrespondingNeedsPermission")
    public void showReadCalendarRationale(permissions.dispatcher.PermissionRequest request) {
        this.showPermissionRationale(R.string.text_schedule_detail_capquyendoclich, request);
    }

    @SuppressLint("NoCorrespondingNeedsPermission")
    public void showWriteCalendarRationale(permissions.dispatcher.PermissionRequest request) {
        this.showPermissionRationale(R.string.text_schedule_detail_capquyenghilich, request);
    }

    /**
     * The dialog cannot be cancelled and has only a positive button, which calls
     * request.proceed(), so the only way forward is on to the system permission prompt.
     */
    public final void showPermissionRationale(int messageResId, final permissions.dispatcher.PermissionRequest request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                request.proceed();
            }
        };
        builder.setPositiveButton(R.string.text_accept, listener);
        builder.setCancelable(false);
        builder.setMessage(messageResId);
        builder.setTitle("Cấp quyền ứng dụng");

        builder.show();
    }

    /**
     * Writes the form to the device calendar through CalendarContract: start and end in
     * milliseconds from the chooser, the event title from the content field rather than the title
     * field, and the location from the location spinner's selected label, which must be non-null.
     * The event uses the device's default time zone.
     */
    public static void addToCalendar(InfoScheduleActivity activity) {
        ContentResolver cr = activity.appContext.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, activity.spDateTimeRangeChoose.getDateFrom().getTime());
        values.put(CalendarContract.Events.DTEND, activity.spDateTimeRangeChoose.getDateTo().getTime());
        values.put(CalendarContract.Events.TITLE, activity.editTextContent.getText().toString());
        values.put(CalendarContract.Events.EVENT_LOCATION, activity.spinnerLocation.getItemSelected().title);
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        // The alarm flag goes with the reminder row added below.
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        values.put(CalendarContract.Events.ALL_DAY, 0);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
        // insert returns the new event's URI, whose last path segment is the numeric event id; a
        // null return would make the parse below throw.
        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

        // get the event ID that is the last element in the Uri
        long eventID = Long.parseLong(uri.getLastPathSegment());
        // add a reminder for the event
        ContentValues reminders = new ContentValues();
        // The reminder is tied to the event by that id and alerts 15 minutes before the start.
        reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
        reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        reminders.put(CalendarContract.Reminders.MINUTES, 15);
        cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);
    }

    /**
     * In view mode an editor waits for all four flags, while a non-editor, or a null schedule,
     * hides the layer at once. Create mode waits for three flags, and other action types never
     * hide it. For example, view mode as an editor with locations and editors loaded but
     * detailsLoaded false keeps the layer up.
     */
    public static void hideLoadingIfReady(InfoScheduleActivity activity) {
        if (activity.actionType == 3) {
            if (activity.schedule != null && activity.schedule.isIsEditor()) { //can change schedule
                if (activity.locationsLoaded && activity.assignmentsLoaded && activity.editorsLoaded && activity.detailsLoaded) {
                    activity.layoutLoading.setVisibility(View.GONE);
                }
            } else {
                activity.layoutLoading.setVisibility(View.GONE);
            }
        } else if (activity.actionType == 1) {
            if (activity.locationsLoaded && activity.assignmentsLoaded && activity.editorsLoaded) {
                activity.layoutLoading.setVisibility(View.GONE);
            }
        }
    }
}
