/*
 * Shows a schedule either as a paged month grid or as a week view of 7, 3 or 1 days, and fetches
 * the entries of one chosen schedule type for the dates the current grid covers. onViewCreated
 * picks the mode from stored preferences, builds the month grid, and registers this fragment as
 * the listener for clicks, long presses, month changes and refreshes. Choosing a type (request
 * 104), returning from an opened entry (request 105) or swiping to another month each lead to
 * loadSchedules. loadSchedules sends the grid's first-to-last day range to the schedule API and
 * hands the decoded list to showSchedules. showSchedules places one view per event day into the
 * current, next or previous month section of the grid and refreshes the week view. A category
 * spinner, filled from a tree of menu items, requests the assignment list for the chosen category.
 */
package com.brarozo.sureportal.views.fragments.schedule;

import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.callbacks.AttachmentItemViewHolder;
import app.callbacks.RefreshListener;
import app.cache2.UserPrefs;
import app.adapter.CountSpinnerAdapter;
import app.base.BaseFragment;
import app.schedule.callback.ChooseScheduleTypeClickListener;
import app.schedule.callback.OpenScheduleClickListener;
import app.schedule.callback.ScheduleEventProvider;
import app.schedule.callback.ScheduleTypesObserver;
import app.schedule.callback.ScheduleWeekViewListener;
import app.core.ui.views.widgets.month.MonthView;
import app.core.ui.views.widgets.month.MonthChangeListener;
import app.main.core.ui.widgets.calendar.CalendarEvent;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.network2.ApiHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.models.schedule.GetAssignmentsByScheduleTypeModel;
import com.brarozo.sureportal.models.schedule.GetAssignmentsByScheduleTypeRequest;
import com.brarozo.sureportal.models.schedule.GetSchedulesModel;
import com.brarozo.sureportal.models.schedule.GetSchedulesRequest;
import com.brarozo.sureportal.models.schedule.GetSchedulesResponse;
import com.brarozo.sureportal.models.schedule.TimeScheduleModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.schedule_monthview.MonthViewPager;
import com.brarozo.sureportal.views.widgets.schedule_weekview.WeekView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ScheduleMainFragment extends BaseFragment implements AttachmentItemViewHolder, WeekView.OnEventClickListener, WeekView.EventLongPressListener, WeekView.EmptyViewLongPressListener, WeekView.EmptyViewClickListener, MonthView.DayClickListener, RefreshListener, MonthChangeListener {

    /**
     * Timeline view shown instead of the month pager when the stored mode is 1, 2 or 3.
     */
    public WeekView mWeekView;

    public FloatingActionButton floatingActionAddButton;
    public MonthViewPager monthViewPager;
    public RelativeLayout layoutCreateSchedule;
    public LinearLayout layoutScheduleType;
    public TextView textViewMonthCurrent;
    public TextView textViewNameTypeSchedule;
    public TextView textViewTypeSchedule;


    public Spinner spinnerCategory;
    public CountSpinnerAdapter spinnerAdapter;
    /**
     * Created on the first populateCategories call, then cleared and refilled on each later call.
     */
    public ArrayList<SPSpinnerModel> categoryModels;

    public ArrayList<GetAssignmentsByScheduleTypeModel> scheduleTypes;
    /**
     * Reset to an empty list at the start of each loadSchedules and replaced by the server's list
     * only when the reply passes every check.
     */
    public List<GetSchedulesModel> schedules = null;

    /**
     * Static bridge to isInMonthRange for callers that hold a fragment reference; it needs the
     * month pager to have a selected month view.
     */
    public static boolean isCalendarInRange(ScheduleMainFragment fragment, Calendar cal) {
        return fragment.isInMonthRange(cal);
    }

    /**
     * Stores the argument under the key "strArg1".
     */
    public static ScheduleMainFragment newInstance(String param1) {
        ScheduleMainFragment fragment = new ScheduleMainFragment();
        Bundle args = new Bundle();
        args.putString("strArg1", param1);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * onRefresh jumps the week view to this event's time when it widens from one day to three; a
     * null event or a null time skips the jump.
     */
    public CalendarEvent timeSelection;

    /**
     * Returns the second "_"-separated part, so "x_y_z" gives "y", and an empty code gives "". A
     * non-empty code needs at least one "_", and the code must not be null.
     */
    public final String parseCode(String code) {
        if (!code.isEmpty()) {
            String[] s = code.split("_");
            return s[1];
        }
        return "";
    }

    /**
     * Same as parseCode but returns the third part, so "x_y_z" gives "z"; a non-empty code needs
     * at least two "_".
     */
    public final String parseCode2(String code) {
        if (!code.isEmpty()) {
            String[] s = code.split("_");
            return s[2];
        }
        return "";
    }
    /**
     * Does nothing while the month pager is visible. Otherwise it steps the view back: a one-day
     * week view widens to three days, and any wider week view gives way to the month pager.
     */
    @Override
    public void onRefresh() {
        if (monthViewPager.getVisibility() != View.VISIBLE) {
            if (mWeekView.getNumberOfVisibleDays() == 1) {
                mWeekView.setNumberOfVisibleDays(3);
                // Uses the same 8dp gap and 12sp text sizes that updateWeekViewMode sets.
                mWeekView.setColumnGap((int) UiHelper.applyDimension(this, TypedValue.COMPLEX_UNIT_DIP, 8));
                mWeekView.setTextSize((int) UiHelper.applyDimension(this, TypedValue.COMPLEX_UNIT_SP, 12));
                mWeekView.setEventTextSize((int) UiHelper.applyDimension(this, TypedValue.COMPLEX_UNIT_SP, 12));
                if (timeSelection != null) {
                    if (timeSelection.time != null) {
                        mWeekView.goToDate(timeSelection.time);
                    }
                }
            } else {
                mWeekView.setVisibility(View.INVISIBLE);
                monthViewPager.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Null until a type comes back under request code 104. onMonthChange skips loading while it is
     * null, and result 105 reads it without a check.
     */
    public GetAssignmentsByScheduleTypeModel selectedScheduleType;
    /**
     * Set to a 1-based month in onViewCreated, then overwritten with the pager's currentMonth in
     * each loadSchedules; addEventToSection compares event months against it.
     */
    public int currentMonth;

    /**
     * Applies the stored view mode: 0 shows the month pager, while 1, 2 and 3 show the week view
     * with 7, 3 and 1 days, an 8dp column gap and 12sp text. Any other value leaves both views as
     * they are.
     */
    public void updateWeekViewMode() {
        if (UserPrefs.getTypeSchedule() == 0) {
            monthViewPager.setVisibility(View.VISIBLE);
            mWeekView.setVisibility(View.INVISIBLE);
        }
        if (UserPrefs.getTypeSchedule() == 1) {
            monthViewPager.setVisibility(View.INVISIBLE);
            mWeekView.setNumberOfVisibleDays(7);
            mWeekView.setColumnGap((int) UiHelper.applyDimension(this, TypedValue.COMPLEX_UNIT_DIP, 8));
            mWeekView.setTextSize((int) UiHelper.applyDimension(this, TypedValue.COMPLEX_UNIT_SP, 12));
            mWeekView.setEventTextSize((int) UiHelper.applyDimension(this, TypedValue.COMPLEX_UNIT_SP, 12));
            mWeekView.setVisibility(View.VISIBLE);
        }
        if (UserPrefs.getTypeSchedule() == 2) {
            monthViewPager.setVisibility(View.INVISIBLE);
            mWeekView.setNumberOfVisibleDays(3);
            mWeekView.setColumnGap((int) UiHelper.applyDimension(this, TypedValue.COMPLEX_UNIT_DIP, 8));
            mWeekView.setTextSize((int) UiHelper.applyDimension(this, TypedValue.COMPLEX_UNIT_SP, 12));
            mWeekView.setEventTextSize((int) UiHelper.applyDimension(this, TypedValue.COMPLEX_UNIT_SP, 12));
            mWeekView.setVisibility(View.VISIBLE);
        }
        if (UserPrefs.getTypeSchedule() == 3) {
            monthViewPager.setVisibility(View.INVISIBLE);
            mWeekView.setNumberOfVisibleDays(1);
            mWeekView.setColumnGap((int) UiHelper.applyDimension(this, TypedValue.COMPLEX_UNIT_DIP, 8));
            mWeekView.setTextSize((int) UiHelper.applyDimension(this, TypedValue.COMPLEX_UNIT_SP, 12));
            mWeekView.setEventTextSize((int) UiHelper.applyDimension(this, TypedValue.COMPLEX_UNIT_SP, 12));
            mWeekView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and these need a non-null intent; a cancelled
        // screen leaves the current type and grid untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 104:
                    selectedScheduleType = data.getParcelableExtra("DATA_TYPE_SCHEDULE");

                    // A missing or empty parent name falls back to a localized default label.
                    if (selectedScheduleType.getNameParent() != null && !selectedScheduleType.getNameParent().isEmpty()) {
                        textViewTypeSchedule.setText(selectedScheduleType.getNameParent());
                    } else {
                        textViewTypeSchedule.setText(LocalizedStrings.getLocalizedString(contextDagger, R.string.text_schedule_main_luachontheo));
                    }
                    textViewNameTypeSchedule.setText(selectedScheduleType.getName());
                    // The type's editor flag decides whether the create-schedule area shows.
                    layoutCreateSchedule.setVisibility(selectedScheduleType.isIsEditor() ? View.VISIBLE : View.GONE);
                    // Old events are cleared before the reload. The null time keeps the month
                    // title and the week view position as they are, because updateMonthTitle
                    // ignores null and showSchedules jumps only for a non-null time.
                    monthViewPager.getMonthViewSelected().clearEvents();
                    loadSchedules(String.valueOf(selectedScheduleType.getID()), String.valueOf(selectedScheduleType.getSelectionMode()), null);
                    break;
                case 105:
                    TimeScheduleModel time = data.getParcelableExtra("TIME_SCHEDULE");
                    Calendar calendar = Calendar.getInstance();
                    // The model's month goes to Calendar.set unchanged, so it must already be
                    // zero-based; seconds and milliseconds keep the current clock's values.
                    calendar.set(time.getYear(), time.getMonth(), time.getDate(), time.getHour(), time.getMinute());
                    monthViewPager.getMonthViewSelected().clearEvents();
                    // If the returned time lies outside the days the grid shows, the grid is
                    // rebuilt around it and the day-click listener is attached again before
                    // loading.
                    if (!isInMonthRange(calendar)) {
                        monthViewPager.initMonthView(calendar, 2);
                        monthViewPager.setOnDayClickListener(this);
                    }
                    // Needs selectedScheduleType from an earlier 104 result.
                    loadSchedules(String.valueOf(selectedScheduleType.getID()), String.valueOf(selectedScheduleType.getSelectionMode()), calendar);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_main_schedule);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).setPresenter((RefreshListener) this);

        // The mode is applied before the pager is built; currentMonth here is 1-based, so Calendar
        // month 0 gives 1.
        updateWeekViewMode();
        Calendar calendar = Calendar.getInstance();
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        // The grid is built before the title is set, because updateMonthTitle reads month and year
        // from the pager's selected month view, not from the calendar passed in.
        monthViewPager.initMonthView(calendar, 2);
        updateMonthTitle(calendar);

        // Clicks, long presses and empty-slot taps on the week view all come back to this
        // fragment's callbacks.
        mWeekView.setOnEventClickListener(this);
        mWeekView.setEventLongPressListener(this);
        mWeekView.setEmptyViewLongPressListener(this);
        mWeekView.setEmptyViewClickListener(this);
        mWeekView.setWeekViewLoader(new ScheduleEventProvider(this));
        mWeekView.setScrollListener(new ScheduleWeekViewListener(this));

        monthViewPager.setOnMonthChangeListener(this);

        monthViewPager.setOnDayClickListener(this);
        floatingActionAddButton.setOnClickListener(new OpenScheduleClickListener(this));
        layoutScheduleType.setOnClickListener(new ChooseScheduleTypeClickListener(this));
    }

    /**
     * Rebuilds the category list from the menu tree and hands it to the spinner. For a parent item
     * it lists every parent in the tree, appending the count as "Name [n]" when n > 0. For a child
     * item it lists, from the entries after the first, the children whose parent id equals the
     * selected item's, without counts in the name. Each entry carries both code parts from
     * parseCode and parseCode2, so every code must be empty or have at least three "_"-separated
     * parts.
     */
    public void populateCategories(TreeMenuItem treeMenuSelected, List<TreeMenuItem> treeMenuList) {
        if (categoryModels != null)
            categoryModels.clear();
        else
            categoryModels = new ArrayList<>();

        if (treeMenuSelected.isParent()) {
            for (TreeMenuItem treeMenu : treeMenuList) {
                if (treeMenu.isParent()) {
                    SPSpinnerModel model = new SPSpinnerModel();
                    if (treeMenu.getCount() > 0) {
                        model.DisplayName = treeMenu.getName().concat(" ").concat("[").concat(String.valueOf(treeMenu.getCount())).concat("]");
                    } else {
                        model.DisplayName = treeMenu.getName();
                    }
                    model.Code = parseCode(treeMenu.getCode());
                    model.Code2 = parseCode2(treeMenu.getCode());
                    model.IdItem = treeMenu.getID();
                    model.CountNumber = treeMenu.getCount();
                    model.DisplayNameOrigin = treeMenu.getName();
                    categoryModels.add(model);
                }
            }

            setupCategorySpinner(categoryModels, treeMenuSelected);
        } else {
            // The first tree entry is skipped; an empty list makes subList throw.
            List<TreeMenuItem> subTreeMenu = treeMenuList.subList(1, treeMenuList.size());
            for (TreeMenuItem treeMenuDetail : subTreeMenu) {
                if (!treeMenuDetail.isParent() && treeMenuDetail.getIdParent() == treeMenuSelected.getIdParent()) {
                    SPSpinnerModel model = new SPSpinnerModel();
                    model.DisplayName = treeMenuDetail.getName();
                    model.Code = parseCode(treeMenuDetail.getCode());
                    model.Code2 = parseCode2(treeMenuDetail.getCode());
                    model.IdItem = treeMenuDetail.getID();
                    model.CountNumber = treeMenuDetail.getCount();
                    model.DisplayNameOrigin = treeMenuDetail.getName();
                    categoryModels.add(model);
                }
            }
            setupCategorySpinner(categoryModels, treeMenuSelected);
        }

    }

    /**
     * The argument only gates the update: null leaves the title unchanged. Otherwise month and
     * year come from the pager's selected month view, shifted from zero-based to 1-based, so view
     * month 0 gives 1.
     */
    public final void updateMonthTitle(Calendar calendar) {
        if (calendar != null) {
            int monthYearOfCalendar[] = {monthViewPager.getMonthViewSelected().getMonth() + 1, monthViewPager.getMonthViewSelected().getYear()};
            int month = monthYearOfCalendar[0];
            int year = monthYearOfCalendar[1];
            // Wrap to December of the previous year
            if (month == 0) {
                month = 12;
                year = year - 1;
            }
            // Wrap to January of the next year
            if (month == 13) {
                month = 1;
                year = year + 1;
            }
            // The title joins the month number, the localized month label and the year through
            // UiHelper.concatThree.
            textViewMonthCurrent.setText(UiHelper.concatThree(month, LocalizedStrings.getLocalizedString(contextDagger, R.string.text_schedule_main_thang).concat(" "), "/").concat(String.valueOf(year)));
        }
    }

    /**
     * Replaces the adapter on every call, preselects the entry whose id equals the selected menu
     * item's, and registers a listener that fetches assignments for whichever category is chosen.
     */
    public final void setupCategorySpinner(List<SPSpinnerModel> categories, TreeMenuItem treeMenuSelected) {
        spinnerAdapter = new CountSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, categories, R.drawable.ic_down_white_vector);
        spinnerAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinnerCategory.setAdapter(spinnerAdapter);

        // A match at index 0 is not selected explicitly, since a newly set adapter already starts
        // there; if ids repeat, the last match wins.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getIdItem().equals(treeMenuSelected.getID()))
                if (i > 0)
                    spinnerCategory.setSelection(i);
        }

        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both codes come from the adapter entry at the spinner's current position, and
                // each holds a part parsed from the menu item's code.
                String code = spinnerAdapter.getItem(spinnerCategory.getSelectedItemPosition()).getCode();
                String code2 = spinnerAdapter.getItem(spinnerCategory.getSelectedItemPosition()).getCode2();


                // The progress dialog opens here, and the reply is handed to ScheduleTypesObserver
                // on the main thread.
                showProgressDialog();
                ApiHelper.createScheduleRetrofit(contextDagger).create(SurePortalApi.class)
                        .getAssignmentsByScheduleType(new GetAssignmentsByScheduleTypeRequest(code, code2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ScheduleTypesObserver(ScheduleMainFragment.this));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The user swiped to another month: its grid is loaded for the selected schedule type.
     */
    @Override
    public void onMonthChange(Calendar month) {
        // Swipes made before any type is chosen load nothing.
        if (selectedScheduleType != null) {
            loadSchedules(String.valueOf(selectedScheduleType.getID()), String.valueOf(selectedScheduleType.getSelectionMode()), month);
        }
    }

    /**
     * Opens the entry's detail screen with its id as a string and action 3. Request code 105 makes
     * onActivityResult reload the grid around the returned time.
     */
    @Override
    public void onEventClick(CalendarEvent event, RectF eventRect) {
        Intent intent = new Intent(getActivity(), com.brarozo.sureportal.app.schedule.InfoScheduleActivity.class);
        intent.putExtra("ID_SCHEDULE", String.valueOf(event.id));
        intent.putExtra("TYPE_ACTION_SCHEDULE", 3);
        startActivityForResult(intent, 105);
    }

    /**
     * True when sDay lies between the first cell's day at 00:00:00.000 and the last cell's day at
     * 23:59:59.999, both ends included. Cell month strings go to Calendar.set as they are, that
     * is, as zero-based months. For example, cells from day 26 month 0 to day 5 month 2 accept any
     * moment from the start of the 26th of the first month to the end of the 5th of the third.
     */
    public final boolean isInMonthRange(Calendar sDay) {
        MonthView mMonthView = monthViewPager.getMonthViewSelected();
        int minMonth = 0;
        int minYear = 0;
        int minDay = 0;
        minYear = Integer.parseInt(mMonthView.dayCells[0].year);
        minDay = Integer.parseInt(mMonthView.dayCells[0].day);
        minMonth = Integer.parseInt(mMonthView.dayCells[0].month);

        int maxMonth = 0;
        int maxYear = 0;
        int maxDay = 0;
        maxYear = Integer.parseInt(mMonthView.dayCells[mMonthView.dayCells.length - 1].year);
        maxDay = Integer.parseInt(mMonthView.dayCells[mMonthView.dayCells.length - 1].day);
        maxMonth = Integer.parseInt(mMonthView.dayCells[mMonthView.dayCells.length - 1].month);

        Calendar min = Calendar.getInstance();
        min.set(minYear, minMonth, minDay, 0, 0, 0);
        min.set(Calendar.MILLISECOND, 0);
        Calendar max = Calendar.getInstance();
        max.set(maxYear, maxMonth, maxDay, 23, 59, 59);
        max.set(Calendar.MILLISECOND, 999);

        int compareMin = min.compareTo(sDay);
        int compareMax = max.compareTo(sDay);

        // compareTo yields -1, 0 or 1 here, so this reads min <= sDay <= max.
        boolean inRange = (compareMin == -1 || compareMin == 0) && (compareMax == 1 || compareMax == 0);
        return inRange;
    }

    /**
     * Fetches the entries of one type for the whole span the grid shows and hands them to
     * showSchedules together with time, which may be null. The title is updated from the pager
     * first, then the progress dialog is shown and the schedules field reset. The request runs on
     * an IO thread, and its reply is observed on the main thread.
     */
    public final void loadSchedules(String scheduleTypeId, String selectionMode, Calendar time) {
        updateMonthTitle(time);
        showProgressDialog();
        schedules = new ArrayList<>();
        MonthView mMonthView = monthViewPager.getMonthViewSelected();

        int minMonth = 0;
        int minYear = 0;
        int minDay = 0;

        minYear = Integer.parseInt(mMonthView.dayCells[0].year);
        minDay = Integer.parseInt(mMonthView.dayCells[0].day);
        minMonth = Integer.parseInt(mMonthView.dayCells[0].month);
        // Cell months are zero-based while the request uses 1-based ones, so cell month 11 becomes
        // 12; month 0 ends as 1 by either branch.
        if (minMonth != 0) {
            minMonth = minMonth + 1;
        } else {
            minMonth = 1;
        }


        int maxMonth = 0;
        int maxYear = 0;
        int maxDay = 0;

        maxYear = Integer.parseInt(mMonthView.dayCells[mMonthView.dayCells.length - 1].year);
        maxDay = Integer.parseInt(mMonthView.dayCells[mMonthView.dayCells.length - 1].day);
        maxMonth = Integer.parseInt(mMonthView.dayCells[mMonthView.dayCells.length - 1].month);
        if (maxMonth != 0) {
            maxMonth = maxMonth + 1;
        } else {
            maxMonth = 1;
        }
        // addEventToSection later compares event months with this value.
        currentMonth = monthViewPager.getMonthViewSelected().currentMonth;

        // Both bounds use a fixed +07:00 offset; the start covers the first cell from 00:00:00 and
        // the end covers the last cell up to 23:59:59.
        String FromDate = UiHelper.concatThree(minDay, UiHelper.concatThree(minMonth, String.valueOf(minYear).concat("-"), "-"), "T00:00:00+07:00");
        String ToDate = UiHelper.concatThree(maxDay, UiHelper.concatThree(maxMonth, String.valueOf(maxYear).concat("-"), "-"), "T23:59:59+07:00");

        ArrayList<String> scheduleTypeIds = new ArrayList<>();
        scheduleTypeIds.add(scheduleTypeId);

        Log.i("GetScheduleTime", FromDate.concat(" -> ").concat(ToDate));

        ApiHelper.createScheduleRetrofit(contextDagger).create(SurePortalApi.class)
                .getSchedules(new GetSchedulesRequest(FromDate, ToDate, selectionMode, scheduleTypeIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The body arrives as a string, is decoded by AppUtils.decodeResponse and
                        // then parsed by Gson. A reply that fails any check below is dropped
                        // without a message, though the dialog is already hidden.
                        String mResponseBody = (String) o;
                        hideProgressDialog();
                        Gson gson = new Gson();
                        GetSchedulesResponse response = gson.fromJson(AppUtils.decodeResponse(mResponseBody), GetSchedulesResponse.class);
                        if (response != null) {
                            if (response.getStatus() == ResponseCodes.STATUS_OK) {
                                if (response.getData() != null) {
                                    // A reply that arrives while the fragment is not visible is
                                    // dropped, and schedules stays the empty list set by the
                                    // request.
                                    if (isVisible()) {
                                        schedules = response.getData();
                                        showSchedules(schedules, time);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the dialog and shows a generic localized warning.
                        hideProgressDialog();
                        AppUtils.showInfoToast(contextDagger, LocalizedStrings.getLocalizedString(contextDagger, R.string.text_common_warning_xayraloi));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * For each entry it reads start and end with AppUtils.parseCalendar and adds one titled item
     * view per day, coloured by the entry's change flag. Afterwards the week view refreshes and,
     * when time is given, scrolls to it. A null or empty list adds nothing, yet the day-click
     * listener is attached in every case.
     */
    public final void showSchedules(List<GetSchedulesModel> schedules, Calendar time) {
        if (schedules != null) {
            if (schedules.size() > 0) {
                int startDay = 0;
                int endDay = 0;

                int startMonth = 0;
                int endMonth = 0;
                for (GetSchedulesModel item : schedules) {
                    Calendar startTime = AppUtils.parseCalendar(item.getStartTime());
                    Calendar endTime = AppUtils.parseCalendar(item.getEndTime());

                    startDay = startTime.get(Calendar.DATE);
                    endDay = endTime.get(Calendar.DATE);

                    startMonth = startTime.get(Calendar.MONTH);
                    endMonth = endTime.get(Calendar.MONTH);
                    // Months are counted from year zero, so months of different years compare as
                    // plain ints: start year 2000 with Calendar month 2 gives 2000*12+2 = 24002.
                    int startIndex = startTime.get(Calendar.YEAR) * 12 + startMonth;

                    // A one-day event goes to the current, next or previous month section, chosen
                    // by comparing its start year and month with the grid's current month.
                    if (startDay == endDay) {
                        // Only the day of month is compared, so an entry that ends on the same day
                        // number of a later month also takes this one-day path.
                        View event = getLayoutInflater().inflate(R.layout.item_month_view, null);
                        TextView textView = event.findViewById(R.id.title);
                        textView.setText(item.getTitle());
                        Drawable backgroundSquare = contextDagger.getResources().getDrawable(R.drawable.bg_item_month_view);
                        // Changed entries get the first module colour and others the second,
                        // tinted over the background drawable with SRC_IN.
                        backgroundSquare.setColorFilter(item.isIsChange() ? contextDagger.getResources().getColor(R.color.colorModuleMenu1) : contextDagger.getResources().getColor(R.color.colorModuleMenu2), PorterDuff.Mode.SRC_IN);
                        textView.setBackground(backgroundSquare);
                        addEventToSection(startIndex, startDay, event);
                    } else {
                        // Multi-day events get one copy per day number from startDay to endDay,
                        // all in the section of the start month. A span whose end day is below its
                        // start day adds none.
                        for (int i = startDay; i <= endDay; i++) {
                            View event = getLayoutInflater().inflate(R.layout.item_month_view, null);
                            TextView textView = event.findViewById(R.id.title);
                            textView.setText(item.getTitle());
                            Drawable backgroundSquare = contextDagger.getResources().getDrawable(R.drawable.bg_item_month_view);
                            backgroundSquare.setColorFilter(item.isIsChange() ? contextDagger.getResources().getColor(R.color.colorModuleMenu1) : contextDagger.getResources().getColor(R.color.colorModuleMenu2), PorterDuff.Mode.SRC_IN);
                            textView.setBackground(backgroundSquare);
                            addEventToSection(startIndex, i, event);
                        }

                    }
                }

                mWeekView.refresh();

                if (time != null) {
                    mWeekView.goToDate(time);
                }
            }
        }

        // Reattached after every load, whether or not entries arrived.
        monthViewPager.setOnDayClickListener(this);
    }

    /**
     * Routes an event to the current, next or previous month section by comparing its
     * year*12+month index with the index of the grid's current month. For example, first-cell
     * month 11 of year 2000 with currentMonth 0 gives currentYear 2001 and index 24012; entry
     * index 24011 then goes to the previous-month section and 24013 to the next. The three tests
     * exclude each other, so each event lands in exactly one section.
     */
    private void addEventToSection(int monthIndex, int day, View event) {
        MonthView mMonthView = monthViewPager.getMonthViewSelected();
        int firstYear = Integer.parseInt(mMonthView.dayCells[0].year);
        int firstMonth = Integer.parseInt(mMonthView.dayCells[0].month);
        // The first cell lies in the current month or the one before it.
        int currentYear = (firstMonth != currentMonth && currentMonth == 0) ? firstYear + 1 : firstYear;
        int currentIndex = currentYear * 12 + currentMonth;
        if (monthIndex == currentIndex) {
            mMonthView.addEventView(day, event);
        }
        if (monthIndex > currentIndex) {
            mMonthView.addEventViewNextMonth(day, event);
        }
        if (monthIndex < currentIndex) {
            mMonthView.addEventViewPreviousMonth(day, event);
        }
    }
}
