/*
 * Turns a date picked for AdvanceSearchProcedureDialog into its start date. The date is shown as
 * zero-padded dd/MM/yyyy in tvDateStart, kept as a Date, and formatted into startDateIso with the
 * dialog's isoDateFormat.
 */
package app.task.search;

import app.ui.attachment.DatePickerFragment;

import com.brarozo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

import java.text.ParseException;
import java.util.Calendar;

public class StartDatePickerListener implements DatePickerFragment.DatePickerListener {
   public final AdvanceSearchProcedureDialog dialog;

   public StartDatePickerListener(AdvanceSearchProcedureDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onDateSelected(int year, int month, int day) {
      String dayText = String.valueOf(day);
      // Example: day 7 with month index 2 in year Y gives "07/03/Y", because the month arrives
      // zero-based and gets one added.
      String text = (day <= 9 ? "0".concat(dayText) : dayText).concat("/");
      int displayMonth = month + 1;
      text = text.concat(displayMonth > 9 ? String.valueOf(displayMonth) : "0".concat(String.valueOf(displayMonth))).concat("/")
            .concat(String.valueOf(year));

      try {
         this.dialog.startDate = new java.text.SimpleDateFormat("dd/MM/yyyy").parse(text);
      } catch (ParseException e) {
         e.printStackTrace();
      }

      this.dialog.tvDateStart.setText(text);
      // Constants 1, 5 and 2 are Calendar.YEAR, DAY_OF_MONTH and MONTH. This Date replaces the
      // parsed one and keeps the current time of day, and startDateIso comes from it.
      Calendar calendar = Calendar.getInstance();
      calendar.set(1, year);
      calendar.set(5, day);
      calendar.set(2, month);
      this.dialog.startDate = calendar.getTime();
      this.dialog.startDateIso = this.dialog.isoDateFormat.format(this.dialog.startDate);
   }
}
