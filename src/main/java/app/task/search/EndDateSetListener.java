/*
 * Writes a date picked for AdvanceSearchDialog into that fragment: it parses a Date for the
 * picker, shows zero-padded dd/MM/yyyy text in endDateInput, and sets docDateTo.
 */
package app.task.search;

import app.text.UiHelper;
import app.ui.attachment.DatePickerDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class EndDateSetListener implements DatePickerDialogFragment.DateSetListener {
   public final AdvanceSearchDialog fragment;

   public EndDateSetListener(AdvanceSearchDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDateSelected(int year, int month, int day) {
      String text = String.valueOf(day).concat("/");
      int displayMonth = month + 1;
      text = UiHelper.concatThree(displayMonth, text, "/").concat(String.valueOf(year));
      SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

      try {
         // If parsing fails, the stack trace is printed and endDate keeps its previous value.
         this.fragment.endDate = format.parse(text);
      } catch (ParseException e) {
         e.printStackTrace();
      }

      String dayText = String.valueOf(day);
      if (day < 10) {
         dayText = "0".concat(dayText);
      }

      String monthText = String.valueOf(displayMonth);
      if (displayMonth < 10) {
         monthText = "0".concat(monthText);
      }

      this.fragment.endDateInput.setText(dayText.concat("/").concat(monthText).concat("/".concat(String.valueOf(year))));
      // Built without zero padding. Example: day 7 with month index 2 in year Y gives "Y-3-7".
      // search() later rebuilds it from the box text as "Y-03-07".
      this.fragment.docDateTo = String.valueOf(year).concat("-").concat(String.valueOf(displayMonth)).concat("-".concat(String.valueOf(day)));
   }
}
