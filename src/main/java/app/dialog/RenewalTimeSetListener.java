/*
 * Applies a time picked in TimePickerFragment to the renewal dialog. It shows zero-padded HH:mm in
 * tvTimeEndNew, sets the hour and the rounded minutes on newEndDate, and refreshes title with the
 * full formatted date.
 */
package app.dialog;

import app.ui.attachment.TimePickerFragment;

import com.brarozo.sureportal.views.dialogs.register_vehicle.RenewalDialogFragment;

import java.text.SimpleDateFormat;

public class RenewalTimeSetListener implements TimePickerFragment.TimeSetListener {

    public final RenewalDialogFragment dialog;

    public RenewalTimeSetListener(RenewalDialogFragment dialog){
        this.dialog = dialog;

    }

    @Override
    public void onTimeSelected(int hour, int minute) {
        // Adding 0 to a String concatenates, so hour 7 becomes "07" and 14 stays "14".
        String timeEnd = hour <= 9 ?0+String.valueOf(hour):String.valueOf(hour);
        String minuteEnd = minute <= 9 ?0+String.valueOf(minute):String.valueOf(minute);

        timeEnd=timeEnd+":"+minuteEnd;
        dialog.tvTimeEndNew.setText(timeEnd);
        dialog.newEndDate.setHours(hour);
        // round the minutes to the nearest multiple of 5
        int mSecond = minute%5;
        // Worked cases: 42 has remainder 2 and becomes 40; 43 becomes 45; 58 becomes 60, which
        // Date rolls into the next hour. The label shown above keeps the unrounded minute.
        if (mSecond <3){
            dialog.newEndDate.setMinutes(minute-mSecond);
        }else {
            dialog.newEndDate.setMinutes(minute-mSecond+5);
        }
        SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        dialog.title=pattern.format(dialog.newEndDate);
    }
}
