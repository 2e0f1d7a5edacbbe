/*
 * Wraps the platform time-picker dialog in a DialogFragment. It opens at a given time or now and
 * forwards the picked hour and minute to a listener.
 */
package app.ui.attachment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

import androidx.fragment.app.DialogFragment;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    /**
     * Static and shared by all instances; each newInstance call overwrites it for every later
     * dialog.
     */
    public static Date date;
    @Override
    public void onCancel(DialogInterface dialog) {
    }

    public interface TimeSetListener {
        public void onTimeSelected(int hour, int minute);
    }

    /**
     * Held only in memory, so a dialog recreated by the framework has no listener and ignores the
     * chosen time.
     */
    public TimeSetListener listener;
    public static TimePickerFragment newInstance(Date date, TimeSetListener listener)
    {
        TimePickerFragment f = new TimePickerFragment();
        f.listener = listener;
        f.date = date;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if(listener != null) {
            listener.onTimeSelected(hourOfDay, minute);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        if(date != null)
        {
            c.setTime(date);
        }
        // HOUR_OF_DAY gives 0 to 23, matching what TimePickerDialog expects; the 12- or 24-hour
        // display follows the device setting.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getContext(), this, hour, minute,
                DateFormat.is24HourFormat(getContext()));
    }
}
