/*
 * Applies a date chosen in the picker as the delegation's start. It parses the date into
 * activity.startDate, writes a zero-padded dd/MM/yyyy form to startDateEdit, and keeps an unpadded
 * year-month-day form in delegateFromText for later use.
 */
package app.base2;

import com.brarozo.sureportal.app.common.AddAuthorizeActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import app.ui.attachment.DatePickerDialogFragment;
import app.text.UiHelper;

public class StartDatePickerListener implements DatePickerDialogFragment.DateSetListener {

    public final AddAuthorizeActivity activity;

    public StartDatePickerListener(AddAuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // The month argument counts from zero, so one is added. A ParseException only prints its
        // trace, leaving startDate as it was.
        String stringDate = UiHelper.concatThree(month+1, String.valueOf(day).concat("/"), "/").concat(String.valueOf(year));
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        try {
            activity.startDate = formatter.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String dayModel = String.valueOf(day);
        if (day < 10) {
            dayModel = "0".concat(dayModel);
        }
        String monthModel = String.valueOf(month + 1);
        if (month + 1 < 10) {
            monthModel = "0".concat(monthModel);
        }
        // Day 9 with month index 0 shows as 09/01 ahead of the year, whereas delegateFromText
        // holds the year, then 1 and 9, with hyphens between.
        activity.startDateEdit.setText(String.valueOf(dayModel).concat("/").concat(monthModel).concat("/".concat(String.valueOf(year))));
        activity.delegateFromText = String.valueOf(year).concat("-").concat(String.valueOf(month + 1)).concat("-".concat(String.valueOf(day)));
    }
}
