/*
 * Receives the start date chosen in DatePickerFragment for a recurring room booking and stores it
 * on RegisterRoomRepeatFragment. It sets a zero-padded day/month/year text on tvDateStart, sets
 * startDate, and sets label, which is formatted with the fragment's utcDateFormat.
 */
package app.fragments.repeat;

import app.ui.attachment.DatePickerFragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomRepeatFragment;

import java.text.ParseException;
import java.util.Calendar;

public class RepeatStartDateListener implements DatePickerFragment.DatePickerListener {

    public final RegisterRoomRepeatFragment fragment;

    public RepeatStartDateListener(RegisterRoomRepeatFragment fragment) {
        this.fragment  = fragment;
    }


    @Override
    public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {
        String date;
        String day = String.valueOf(dayOfMonth);

        // Single-digit days and months get a leading zero. For example, dayOfMonth 9 and
        // monthOfYear 10 become "09/11/" plus the year, because the zero-based month is raised by
        // 1.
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
            fragment.startDate = fragment.utcDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        fragment.tvDateStart.setText(fragment.getString(R.string.text_date_start).concat(": ").concat(date));
        // startDate ends up as a Calendar set to the current instant with year, month and day
        // overwritten, so the time of day is the moment of selection; label is formatted from that
        // value.
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.set(Calendar.YEAR, year);
        selectedCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        selectedCal.set(Calendar.MONTH, monthOfYear);
        fragment.startDate = selectedCal.getTime();
        fragment.label = fragment.utcDateFormat.format(fragment.startDate);
    }
}
