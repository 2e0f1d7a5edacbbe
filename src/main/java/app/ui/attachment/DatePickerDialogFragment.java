package app.ui.attachment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import androidx.fragment.app.DialogFragment;

public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Static and shared by all instances; the most recent newInstance call decides the initial
     * date.
     */
    public static Date date;
    /**
     * A cancelled dialog does not call the listener.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
    }

    public interface DateSetListener {
        public void onDateSelected(int year, int month, int day);
    }

    public DateSetListener listener;
    public static DatePickerDialogFragment newInstance(Date date, DateSetListener listener)
    {
        DatePickerDialogFragment f = new DatePickerDialogFragment();
        f.listener = listener;
        f.date = date;
        return f;
    }

    /**
     * A picker restored after its activity was recreated has lost its listener, so it is closed
     * instead of dropping the chosen date.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        if(listener != null) {
            listener.onDateSelected(i, i1, i2);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        // Without a date the picker opens on the current day.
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
