/*
 * Receives the date picked for the start of the search range and writes it into shared fragment
 * state: the Date the picker reopens on, the padded dd/MM/yyyy text in the start field, and the
 * unpadded fromDate string.
 */
package app.task.search;

import app.text.UiHelper;

import app.ui.attachment.DatePickerDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class StartDateSetter implements DatePickerDialogFragment.DateSetListener {
    public final SearchTaskDialogFragment fragment;

    public StartDateSetter(SearchTaskDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        String dateFormatted = String.valueOf(day).concat("/");
        // The incoming month is treated as zero-based and shifted by one, so month index 0 becomes
        // 1.
        month = month + 1;
        dateFormatted = UiHelper.concatThree(month, dateFormatted, "/");
        dateFormatted = dateFormatted.concat(String.valueOf(year));

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            // On a ParseException startDate keeps its previous value, but the field text below is
            // still written.
            fragment.startDate = sdf.parse(dateFormatted);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dayText = String.valueOf(day);
        // Padding keeps the dd/MM/yyyy shape that performSearch splits: day 7 with month index 8
        // becomes "07/09/" followed by the year.
        if (day < 10) {
            dayText = "0".concat(dayText);
        }
        String monthText = String.valueOf(month);
        if (month < 10) {
            monthText = "0".concat(monthText);
        }
        fragment.startDateInput.setText(dayText.concat("/").concat(monthText).concat("/").concat("".concat(String.valueOf(year))));
        // fromDate is left unpadded (year-9-7 in that example); performSearch replaces it with a
        // value built from the field text.
        fragment.fromDate = String.valueOf(year).concat("-").concat(String.valueOf(month)).concat("-").concat("".concat(String.valueOf(day)));
    }
}
