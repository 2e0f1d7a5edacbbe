/*
 * Shows a date picker dialog that opens on a given date and reports the picked year, month and day
 * to a DateSelectedListener. The start date lives in a static field, so the most recent
 * newInstance call sets it for every instance.
 */
package dms.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.brarozo.sureportal.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface DateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    public DateSelectedListener listener;
    /**
     * Static and shared by every instance. A null value makes the dialog open on the current date.
     */
    public static Date selectedDate;

    public static DatePickerFragment newInstance(Date date, DateSelectedListener listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.listener = listener;
        selectedDate = date;
        return fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (listener != null) {
            // month is zero-based as in Calendar, so March arrives as 2.
            listener.onDateSelected(year, month, day);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        if (selectedDate != null) {
            c.setTime(selectedDate);
        }
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so it is
        // passed through unchanged.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(getActivity(), R.style.style_date_picker, this, year, (month), day);
    }
}
