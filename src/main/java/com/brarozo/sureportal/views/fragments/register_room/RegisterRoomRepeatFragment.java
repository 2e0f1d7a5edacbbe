/*
 * Builds the repeat-settings screen for a room booking. initViews sets the default start and end
 * dates and fills the repeat-type spinner, whose listener is given this fragment, and the per-mode
 * init methods fill the interval, day, month, order and weekday spinners. Every spinner listener
 * copies its 1-based position into shared fields, and some of them also flip the paired radio
 * buttons and replace recurrencePattern with one built from the current field values. A pattern
 * therefore reflects only the values set before the listener that builds it fires, so the order of
 * selections matters. Checkbox changes keep selectedDays free of duplicates but do not rebuild the
 * pattern.
 */
package com.brarozo.sureportal.views.fragments.register_room;

import app.adapter.ColorSpinnerAdapter;
import app.base.BaseFragment;
import app.fragments.repeat.RepeatEndDateListener;
import app.fragments.repeat.RepeatSpinnerListener;
import app.fragments.repeat.RepeatStartDateListener;
import app.model.enums.OrdinalPosition;
import app.model.enums.RecurrenceType;
import app.model.enums.RepeatType;
import app.model.enums.WeekDay;
import app.model.enums.WeekdayLabel;
import app.text.UiHelper;
import app.ui.attachment.DatePickerFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.register_room.RecurrencePattern;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Collects repeat settings for a room booking into recurrencePattern. Spinner listeners update the
 * scalar fields, but only the day, day-of-week, daily and weekly interval, and init paths rebuild
 * the pattern itself.
 */
public class RegisterRoomRepeatFragment extends BaseFragment {
    public CheckBox checkMonday;
    public CheckBox checkTuesday;
    public CheckBox checkWednesday;
    public CheckBox checkThursday;
    public CheckBox checkFriday;
    public CheckBox checkSaturday;
    public CheckBox checkSunday;

    public Spinner spChooseRepeat;
    public Spinner spDaily;

    public TextView tvDateStart;
    public TextView tvDateEnd;

    public RadioButton rdEveryDay;
    public RadioButton rdChooseDay;
    public LinearLayout lnDayly;

    public Spinner spYearly;
    public Spinner spYearChooseOrder;
    public Spinner spYearChooseDay;
    public Spinner spYearChooseDayOfWeek;

    public RadioButton rdYearChooseDay;
    public RadioButton rdYearChooseWeek;
    public LinearLayout lnYearly;

    public Spinner spMonthly;
    public LinearLayout lnMonthly;

    public Spinner spMonthChooseOrder;
    public Spinner spMonthChooseDay;
    public Spinner spMonthChooseDayOfWeek;
    public Spinner spChooseMonth;

    public RadioButton rdMonthChooseDay;
    public RadioButton rdMonthChooseWeek;

    /**
     * Assigned in initViews with the UTC zone; it stays null until initViews has run.
     */
    public DateFormat utcDateFormat;
    public LinearLayout lnWeekly;
    public Spinner spWeekly;
    public String label;
    public String value;

    public ArrayList<SPSpinnerModel> repeatModels;
    /**
     * Replaced with a new instance on each rebuild and never modified in place here; it starts
     * from the no-argument constructor.
     */
    public RecurrencePattern recurrencePattern = new RecurrencePattern();

    /**
     * Both dates are assigned in initViews and passed to the date pickers in onClick as their
     * starting values.
     */
    public Date startDate;
    public Date endDate;
    /**
     * Spinner position + 1; since buildWeekDayItems lists Sunday first, Sunday gives 1 and
     * Saturday gives 7.
     */
    public int weekDay;
    /**
     * Day of month from 1 to 31, taken as position + 1 by both the monthly and the yearly day
     * spinners.
     */
    public int monthDay;
    /**
     * Shared by every mode: each interval spinner writes position + 1 (1 to 5) here, and the
     * every-day radio sets 1. It is 0 until one of these runs.
     */
    public int repeatInterval;
    public int month;
    /**
     * Position + 1 in the ordinal list, so FIRST gives 1 and LAST, the fifth entry, gives 5.
     */
    public int weekOrder;
    public int patternType;

    public ArrayList<Integer> selectedDays = new ArrayList<Integer>();

    /**
     * Linear scan; comparing the list's Integer with an int unboxes it, so values are compared,
     * not references. An empty list gives false.
     */
    public final boolean containsDay(ArrayList<Integer> selectedDays, int day) {
        for (int i = 0; i < selectedDays.size(); i++) {
            if (selectedDays.get(i) == day) {
                return true;
            }
        }
        return false;
    }

    /**
     * Offers intervals 1 to 5, where position + 1 equals the label; for example, picking "3" at
     * position 2 sets repeatInterval to 3 and rebuilds a daily pattern.
     */
    public final void initDailySpinner() {
        ArrayList<SPSpinnerModel> models = new ArrayList<>();
        for (int i = 1; i < 6; i++) {
            models.add(new SPSpinnerModel(i, i + ""));
        }
        ColorSpinnerAdapter adapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_center, R.layout.item_dropdown, models);
        spDaily.setAdapter(adapter);
        spDaily.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The two daily radios are kept exclusive by hand in this fragment, so choosing an
                // interval also switches the mode to "choose day".
                rdChooseDay.setChecked(true);
                rdEveryDay.setChecked(false);
                repeatInterval = spDaily.getSelectedItemPosition() + 1;
                recurrencePattern = new RecurrencePattern(repeatInterval, RecurrenceType.olRecursDaily.getValue());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Built with whatever repeatInterval holds at init time. Later interval selections rebuild
        // this pattern.
        recurrencePattern = new RecurrencePattern(this.repeatInterval, RecurrenceType.olRecursDaily.getValue());

    }

    /**
     * Removes entries equal to day by index. Callers add a day only when it is absent, so at most
     * one entry matches.
     */
    public final void removeDay(int day) {

        for (int i = 0; i < selectedDays.size(); i++) {
            if (selectedDays.get(i) == day) {
                // i is a primitive int, so this calls remove(int index), not remove(Object), and
                // drops the element at that position.
                selectedDays.remove(i);
            }
        }

    }

    /**
     * Wires the monthly interval, day, ordinal and weekday spinners. Only the day and weekday
     * listeners build a pattern, each from the repeatInterval and weekOrder values present when
     * they fire.
     */
    public final void initMonthlySpinners() {

        ArrayList<SPSpinnerModel> models = new ArrayList<>();
        for (int i = 1; i < 6; i++) {
            models.add(new SPSpinnerModel(i, i + ""));
        }
        ColorSpinnerAdapter adapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_center, R.layout.item_dropdown, models);
        spMonthly.setAdapter(adapter);
        spMonthly.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Updates only the interval; a monthly pattern picks it up the next time the day
                // or weekday spinner fires.
                repeatInterval = spMonthly.getSelectedItemPosition() + 1;


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayList<SPSpinnerModel> modelMonthly = buildDayOfMonthItems();
        ColorSpinnerAdapter adapterMonthly = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_center, R.layout.item_dropdown, modelMonthly);
        spMonthChooseDay.setAdapter(adapterMonthly);
        spMonthChooseDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a day switches the monthly mode to "by day of month" before the pattern
                // is built.
                rdMonthChooseDay.setChecked(true);
                rdMonthChooseWeek.setChecked(false);
                // For example, position 14 gives monthDay 15, which is stored with the current
                // interval in a day-of-month pattern.
                monthDay = spMonthChooseDay.getSelectedItemPosition() + 1;
                if (rdMonthChooseDay.isChecked()) {
                    patternType = RecurrenceType.olRecursMonthly.getValue();
                    recurrencePattern = new RecurrencePattern(repeatInterval, monthDay, patternType);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same five ordinal entries that buildOrdinalItems returns, built inline here.
        ArrayList<SPSpinnerModel> modelOrder = new ArrayList<>();
        modelOrder.add(new SPSpinnerModel(OrdinalPosition.FIRST.getCode(), OrdinalPosition.FIRST.getName()));
        modelOrder.add(new SPSpinnerModel(OrdinalPosition.SECOND.getCode(), OrdinalPosition.SECOND.getName()));
        modelOrder.add(new SPSpinnerModel(OrdinalPosition.THIRD.getCode(), OrdinalPosition.THIRD.getName()));
        modelOrder.add(new SPSpinnerModel(OrdinalPosition.FOURTH.getCode(), OrdinalPosition.FOURTH.getName()));
        modelOrder.add(new SPSpinnerModel(OrdinalPosition.LAST.getCode(), OrdinalPosition.LAST.getName()));
        ColorSpinnerAdapter adapterOrder = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_center, R.layout.item_dropdown, modelOrder);
        spMonthChooseOrder.setAdapter(adapterOrder);
        spMonthChooseOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                rdMonthChooseWeek.setChecked(true);
                rdMonthChooseDay.setChecked(false);
                // Stores the ordinal only; the Nth-weekday pattern is built when the weekday
                // spinner fires and reads this value at that time.
                weekOrder = spMonthChooseOrder.getSelectedItemPosition() + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayList<SPSpinnerModel> modelsDayOfWeek = buildWeekDayItems();

        ColorSpinnerAdapter adapterDoW = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_center, R.layout.item_dropdown, modelsDayOfWeek);
        spMonthChooseDayOfWeek.setAdapter(adapterDoW);
        spMonthChooseDayOfWeek.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a weekday also selects the "by week" radio and clears the "by day" one.
                rdMonthChooseWeek.setChecked(true);
                rdMonthChooseDay.setChecked(false);
                // For example, Monday at position 1 gives weekDay 2; with weekOrder 1 and interval
                // 2 this builds an Nth-weekday pattern from those three values.
                weekDay = spMonthChooseDayOfWeek.getSelectedItemPosition() + 1;
                if (rdMonthChooseWeek.isChecked()) {
                    patternType = RecurrenceType.olRecursMonthNth.getValue();
                    recurrencePattern = new RecurrencePattern(repeatInterval, weekOrder, weekDay, patternType, "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds a weekly pattern from the selected days whenever the interval changes, and also once
     * at init time.
     */
    public final void initWeeklySpinner() {

        ArrayList<SPSpinnerModel> models = new ArrayList<>();
        for (int i = 1; i < 6; i++) {
            models.add(new SPSpinnerModel(i, i + ""));
        }
        ColorSpinnerAdapter adapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_center, R.layout.item_dropdown, models);
        spWeekly.setAdapter(adapter);
        spWeekly.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                repeatInterval = spWeekly.getSelectedItemPosition() + 1;
                // Passes the current selectedDays list along with the new interval and the weekly
                // type.
                recurrencePattern = new RecurrencePattern(repeatInterval, selectedDays, RecurrenceType.olRecursWeekly.getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Captures selectedDays and the interval at init time. The interval spinner rebuilds this
        // pattern.
        recurrencePattern = new RecurrencePattern(this.repeatInterval, selectedDays, RecurrenceType.olRecursWeekly.getValue());

    }

    /**
     * Sets the default dates and the UTC format used by the rest of the fragment, so the date
     * pickers in onClick rely on this method having run.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        Calendar calendarNow = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        // The start date defaults to one month before today
        calendarNow.add(Calendar.MONTH, -1);
        // In January this rolls to December of the previous year; 31 March gives the last day of
        // February.
        startDate = calendarNow.getTime();
        endDate = calendar.getTime();

        // Display format day/month/year with two-digit day and month, used only for the two date
        // labels.
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        TimeZone utc = TimeZone.getTimeZone("UTC");
        // The trailing Z is a literal, so the format sets its zone to UTC to make the output match
        // that suffix.
        utcDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utcDateFormat.setTimeZone(utc);
        tvDateStart.setText(getString(R.string.text_date_start).concat(": ").concat(formatter.format(startDate)));
        tvDateEnd.setText(getString(R.string.text_date_end).concat(": ").concat(formatter.format(endDate)));
        // These locals shadow the Date fields, which is why the field values are read through
        // this.
        String startDate = utcDateFormat.format(this.startDate);
        String endDate = utcDateFormat.format(this.endDate);

        // Repeat options in the order none, daily, weekly, monthly, yearly, with codes and labels
        // from RepeatType.
        repeatModels = new ArrayList<>();
        repeatModels.add(new SPSpinnerModel(RepeatType.NONE.getCode(), RepeatType.NONE.getScheduleName()));
        repeatModels.add(new SPSpinnerModel(RepeatType.DAYLY.getCode(), RepeatType.DAYLY.getScheduleName()));
        repeatModels.add(new SPSpinnerModel(RepeatType.WEEKLY.getCode(), RepeatType.WEEKLY.getScheduleName()));
        repeatModels.add(new SPSpinnerModel(RepeatType.MONTHLY.getCode(), RepeatType.MONTHLY.getScheduleName()));
        repeatModels.add(new SPSpinnerModel(RepeatType.YEARLY.getCode(), RepeatType.YEARLY.getScheduleName()));
        ColorSpinnerAdapter adapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_vector, R.layout.item_dropdown, repeatModels);
        spChooseRepeat.setAdapter(adapter);
        // The listener receives this fragment, so it can read and set the public fields and views
        // declared here.
        spChooseRepeat.setOnItemSelectedListener(new RepeatSpinnerListener(this));
    }

    /**
     * Wires the yearly interval, month, day, ordinal and weekday spinners. Only the day and
     * weekday listeners build a yearly pattern, using the month and interval already stored.
     */
    public final void initYearlySpinners() {
        ArrayList<SPSpinnerModel> models = new ArrayList<>();
        for (int i = 1; i < 6; i++) {
            models.add(new SPSpinnerModel(i, i + ""));
        }
        ColorSpinnerAdapter adapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_center, R.layout.item_dropdown, models);
        spYearly.setAdapter(adapter);
        spYearly.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Interval only; the yearly pattern reads it the next time the day or weekday
                // spinner fires.
                repeatInterval = spYearly.getSelectedItemPosition() + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ArrayList<SPSpinnerModel> modelsMonth = new ArrayList<>();
        // Twelve entries with codes 1 to 12, each label being the fixed prefix joined with the
        // month number.
        for (int i = 1; i < 13; i++) {
            modelsMonth.add(new SPSpinnerModel(i, UiHelper.concat4("Tháng ", i)));
        }
        ColorSpinnerAdapter adapterMonth = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_center, R.layout.item_dropdown, modelsMonth);
        spChooseMonth.setAdapter(adapterMonth);
        spChooseMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position + 1, so the first entry gives month 1 and the twelfth gives 12.
                month = spChooseMonth.getSelectedItemPosition() + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayList<SPSpinnerModel> modelsDay = buildDayOfMonthItems();

        ColorSpinnerAdapter adapterDay = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_center, R.layout.item_dropdown, modelsDay);
        spYearChooseDay.setAdapter(adapterDay);
        spYearChooseDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a day selects yearly "by day" mode and clears "by week" before the
                // pattern is built.
                rdYearChooseDay.setChecked(true);
                rdYearChooseWeek.setChecked(false);
                monthDay = spYearChooseDay.getSelectedItemPosition() + 1;
                if (rdYearChooseDay.isChecked()) {
                    patternType = RecurrenceType.olRecursYearly.getValue();
                    // A yearly by-date pattern; for example, month 3 and monthDay 10 with interval
                    // 1 are stored together.
                    recurrencePattern = new RecurrencePattern(repeatInterval, month, monthDay, patternType);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayList<SPSpinnerModel> modelOrder = buildOrdinalItems();

        ColorSpinnerAdapter adapterOrder = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_center, R.layout.item_dropdown, modelOrder);
        spYearChooseOrder.setAdapter(adapterOrder);
        spYearChooseOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selecting an ordinal marks "by week" mode but only stores weekOrder; the pattern
                // waits for the weekday spinner.
                rdYearChooseWeek.setChecked(true);
                rdYearChooseDay.setChecked(false);
                weekOrder = spYearChooseOrder.getSelectedItemPosition() + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayList<SPSpinnerModel> modelsDayOfWeek = buildWeekDayItems();

        ColorSpinnerAdapter adapterDoW = new ColorSpinnerAdapter(contextDagger, R.layout.item_spiner_center, R.layout.item_dropdown, modelsDayOfWeek);
        spYearChooseDayOfWeek.setAdapter(adapterDoW);
        spYearChooseDayOfWeek.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                rdYearChooseWeek.setChecked(true);
                rdYearChooseDay.setChecked(false);
                weekDay = spYearChooseDayOfWeek.getSelectedItemPosition() + 1;
                if (rdYearChooseWeek.isChecked()) {
                    patternType = RecurrenceType.olRecursYearNth.getValue();
                    // Combines the stored month and weekOrder with the weekday just chosen; for
                    // example, month 5, weekOrder 5 and weekDay 2 make a yearly pattern on the
                    // fifth-listed ordinal Monday of month 5.
                    recurrencePattern = new RecurrencePattern(repeatInterval, month, weekOrder, weekDay, patternType);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Codes 1 to 5 with matching labels, the same values the inline interval loops create.
     */
    public final ArrayList<SPSpinnerModel> buildIntervalItems() {
        ArrayList<SPSpinnerModel> models = new ArrayList<>();
        for (int i = 1; i < 6; i++) {
            models.add(new SPSpinnerModel(i, String.valueOf(i)));
        }
        return models;
    }

    /**
     * Always 31 entries, whatever the month, with codes 1 to 31; position + 1 equals the code.
     */
    public final ArrayList<SPSpinnerModel> buildDayOfMonthItems() {
        ArrayList<SPSpinnerModel> modelsDay = new ArrayList<>();
        for (int i = 1; i < 32; i++) {
            modelsDay.add(new SPSpinnerModel(i, UiHelper.concat4("", i)));
        }
        return modelsDay;
    }

    /**
     * The five OrdinalPosition entries in order, so spinner position + 1 runs from 1 for FIRST to
     * 5 for LAST.
     */
    public final ArrayList<SPSpinnerModel> buildOrdinalItems() {
        ArrayList<SPSpinnerModel> modelOrder = new ArrayList<>();
        modelOrder.add(new SPSpinnerModel(OrdinalPosition.FIRST.getCode(), OrdinalPosition.FIRST.getName()));
        modelOrder.add(new SPSpinnerModel(OrdinalPosition.SECOND.getCode(), OrdinalPosition.SECOND.getName()));
        modelOrder.add(new SPSpinnerModel(OrdinalPosition.THIRD.getCode(), OrdinalPosition.THIRD.getName()));
        modelOrder.add(new SPSpinnerModel(OrdinalPosition.FOURTH.getCode(), OrdinalPosition.FOURTH.getName()));
        modelOrder.add(new SPSpinnerModel(OrdinalPosition.LAST.getCode(), OrdinalPosition.LAST.getName()));
        return modelOrder;
    }

    /**
     * Sunday comes first, which makes position + 1 line up as Sunday 1 through Saturday 7.
     */
    public final ArrayList<SPSpinnerModel> buildWeekDayItems() {
        ArrayList<SPSpinnerModel> modelsDayOfWeek = new ArrayList<>();
        modelsDayOfWeek.add(new SPSpinnerModel(WeekdayLabel.SUNDAY.getCode(), WeekdayLabel.SUNDAY.getDayOfWeek()));
        modelsDayOfWeek.add(new SPSpinnerModel(WeekdayLabel.MONDAY.getCode(), WeekdayLabel.MONDAY.getDayOfWeek()));
        modelsDayOfWeek.add(new SPSpinnerModel(WeekdayLabel.TUESDAY.getCode(), WeekdayLabel.TUESDAY.getDayOfWeek()));
        modelsDayOfWeek.add(new SPSpinnerModel(WeekdayLabel.WENDNESDAY.getCode(), WeekdayLabel.WENDNESDAY.getDayOfWeek()));
        modelsDayOfWeek.add(new SPSpinnerModel(WeekdayLabel.THURSDAY.getCode(), WeekdayLabel.THURSDAY.getDayOfWeek()));
        modelsDayOfWeek.add(new SPSpinnerModel(WeekdayLabel.FRIDAY.getCode(), WeekdayLabel.FRIDAY.getDayOfWeek()));
        modelsDayOfWeek.add(new SPSpinnerModel(WeekdayLabel.SATURDAY.getCode(), WeekdayLabel.SATURDAY.getDayOfWeek()));
        return modelsDayOfWeek;
    }

    /**
     * Dispatches on view id. The date entries open a picker whose listener holds this fragment,
     * and each radio entry clears its partner, because the pairs are kept exclusive by hand.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date_start:
                DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(startDate, new RepeatStartDateListener(this));
                datePickerFragment.show(getFragmentManager(), "TAG");
                break;
            case R.id.tv_date_end:
                datePickerFragment = DatePickerFragment.newInstance(endDate, new RepeatEndDateListener(this));
                datePickerFragment.show(getFragmentManager(), "TAG");
                break;
            case R.id.rd_everyday:
                rdChooseDay.setChecked(false);
                // Forces the interval to 1 without changing the spinner or rebuilding the pattern.
                repeatInterval = 1;
                break;
            case R.id.rd_choose_day:
                // Only clears the partner radio; repeatInterval keeps whatever the daily spinner
                // last set.
                rdEveryDay.setChecked(false);
                break;
            case R.id.rd_yearly_choose_day:
                rdYearChooseWeek.setChecked(false);
                break;
            case R.id.rd_yearly_choose_week:
                rdYearChooseDay.setChecked(false);
                break;
            case R.id.rd_monthly_choose_day:
                rdMonthChooseWeek.setChecked(false);
                break;
            case R.id.rd_monthly_choose_week:
                rdMonthChooseDay.setChecked(false);
                break;
        }
    }

    /**
     * For each weekday checkbox, adds its WeekDay value when checked and absent, and removes it
     * when unchecked and present, so each value appears at most once. The weekly pattern is not
     * rebuilt here.
     */
    public void onClickCheckBok(CompoundButton compoundButton, boolean b) {

        switch (compoundButton.getId()) {
            case R.id.check_monday:
                if (b) {
                    // The containment check keeps a repeated checked event from adding a second
                    // copy of the same day.
                    if (!containsDay(selectedDays, WeekDay.olMonday.getValue())) {
                        selectedDays.add(WeekDay.olMonday.getValue());
                    }
                } else {
                    // Guarded removal; unchecking a day that was never added leaves the list
                    // unchanged.
                    if (containsDay(selectedDays, WeekDay.olMonday.getValue())) {
                        removeDay(WeekDay.olMonday.getValue());
                    }
                }
                break;
            case R.id.check_tuesday:
                if (b) {
                    if (!containsDay(selectedDays, WeekDay.olTuesday.getValue())) {
                        selectedDays.add(WeekDay.olTuesday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, WeekDay.olTuesday.getValue())) {
                        removeDay(WeekDay.olTuesday.getValue());
                    }
                }
                break;
            case R.id.check_wendnesday:
                if (b) {
                    if (!containsDay(selectedDays, WeekDay.olWednesday.getValue())) {
                        selectedDays.add(WeekDay.olWednesday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, WeekDay.olWednesday.getValue())) {
                        removeDay(WeekDay.olWednesday.getValue());
                    }
                }
                break;
            case R.id.check_thursday:
                if (b) {
                    if (!containsDay(selectedDays, WeekDay.olThursday.getValue())) {
                        selectedDays.add(WeekDay.olThursday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, WeekDay.olThursday.getValue())) {
                        removeDay(WeekDay.olThursday.getValue());
                    }
                }
                break;
            case R.id.check_friday:
                if (b) {
                    if (!containsDay(selectedDays, WeekDay.olFriday.getValue())) {
                        selectedDays.add(WeekDay.olFriday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, WeekDay.olFriday.getValue())) {
                        removeDay(WeekDay.olFriday.getValue());
                    }
                }
                break;
            case R.id.check_saturday:
                if (b) {
                    if (!containsDay(selectedDays, WeekDay.olSaturday.getValue())) {
                        selectedDays.add(WeekDay.olSaturday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, WeekDay.olSaturday.getValue())) {
                        removeDay(WeekDay.olSaturday.getValue());
                    }
                }
                break;
            case R.id.check_sunday:
                if (b) {
                    if (!containsDay(selectedDays, WeekDay.olSunday.getValue())) {
                        selectedDays.add(WeekDay.olSunday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, WeekDay.olSunday.getValue())) {
                        removeDay(WeekDay.olSunday.getValue());
                    }
                }
                break;
        }

    }

    /**
     * Sets fragment_register_room_repeat as the content layout during onCreate, which runs before
     * the view work in initViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_register_room_repeat);
    }
}
