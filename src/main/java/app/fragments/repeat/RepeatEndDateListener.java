/*
 * Receives the end date chosen in DatePickerFragment for a recurring room booking and writes it to
 * RegisterRoomRepeatFragment. It sets a zero-padded day/month/year label on tvDateEnd, sets
 * endDate, and sets value, which is formatted with the fragment's utcDateFormat.
 */
package app.fragments.repeat;

import app.ui.attachment.DatePickerFragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomRepeatFragment;

import java.text.ParseException;
import java.util.Calendar;

public class RepeatEndDateListener implements DatePickerFragment.DatePickerListener {

    public final RegisterRoomRepeatFragment fragment;

    public RepeatEndDateListener(RegisterRoomRepeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {
        String date;
        String day = String.valueOf(dayOfMonth);

        // Pads the day and month to two digits. For example, dayOfMonth 5 and monthOfYear 2 give
        // "05/03/" followed by the year, because the picker's month is zero-based and 1 is added
        // to it.
        if (dayOfMonth <= 9) {
            day = "0".concat(String.valueOf(dayOfMonth));
        }

        date = day.concat("/");
        int m = monthOfYear + 1;
        String month = String.valueOf(m);
        if (m <= 9) {
            month = "0".concat(String.valueOf(m));
        }

        date = date.concat(month).concat("/").concat(String.valueOf(year));

        try {
            fragment.endDate = fragment.utcDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        fragment.tvDateEnd.setText(fragment.getString(R.string.text_date_end).concat(": ").concat(date));
        // endDate is finally taken from a Calendar of the current instant with its year, month and
        // day replaced, so it keeps the current time of day; value is formatted from that result.
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.set(Calendar.YEAR, year);
        selectedCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        selectedCal.set(Calendar.MONTH, monthOfYear);
        fragment.endDate = selectedCal.getTime();
        fragment.value = fragment.utcDateFormat.format(fragment.endDate);
    }

}
