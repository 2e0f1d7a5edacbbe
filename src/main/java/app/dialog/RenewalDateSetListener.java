/*
 * Applies a date picked in DatePickerFragment to the renewal dialog. It shows a short
 * day-and-month label in tvDateEndNew, moves newEndDate to that day while keeping its time of day,
 * and stores the formatted result in title.
 */
package app.dialog;

import app.ui.attachment.DatePickerFragment;

import com.brarozo.sureportal.views.dialogs.register_vehicle.RenewalDialogFragment;

import java.text.SimpleDateFormat;

public class RenewalDateSetListener implements DatePickerFragment.DatePickerListener {

    public final RenewalDialogFragment dialog;

    public RenewalDateSetListener(RenewalDialogFragment dialog){
        this.dialog =dialog;
    }


    @Override
    public void onDateSelected(int year, int month, int day) {
        // The month arrives zero-based, so it is shifted by one. Day 5 with month index 2 gives
        // "05 Th03"; day 12 with month index 10 gives "12 Th11".
        String dateEnd = "0".concat(String.valueOf(day));
        String monthEnd = "Th0".concat(String.valueOf(month+ 1));
        if (day >9){
            dateEnd = String.valueOf(day);
        }

        if (month + 1 >9){
            monthEnd = "Th"+ String.valueOf(month+1);
        }

        dateEnd = dateEnd+" "+monthEnd;

        dialog.tvDateEndNew.setText(dateEnd);
        // the whole date, from the 1st so that no month rolls over; the formatted date is stored in title
        dialog.newEndDate.setDate(1);
        // Date.setYear takes years since 1900, so a picked year y is stored as y - 1900.
        dialog.newEndDate.setYear(year - 1900);
        dialog.newEndDate.setMonth(month);
        dialog.newEndDate.setDate(day);

        SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
       dialog. title = pattern.format(dialog.newEndDate);
    }
}
