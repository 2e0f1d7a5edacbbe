/*
 * Wraps the platform date-picker dialog in a DialogFragment. It opens on a given date or today and
 * forwards the picked year, month and day to a listener.
 */
package app.ui.attachment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import androidx.fragment.app.DialogFragment;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Static, so newInstance writes one value shared by every instance: the last call decides the
     * start date of any picker built afterwards.
     */
    public static Date date;
    @Override
    public void onCancel(DialogInterface dialog) {
    }

    public interface DatePickerListener {
        public void onDateSelected(int year, int month, int day);
    }

    public DatePickerListener listener;
    public static DatePickerFragment newInstance(Date date, DatePickerListener listener)
    {
        DatePickerFragment f = new DatePickerFragment();
        f.listener = listener;
        f.date = date;
        return f;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        if(listener != null) {
            listener.onDateSelected(year, month, dayOfMonth);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        if(date != null)
        {
            c.setTime(date);
        }
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

}
