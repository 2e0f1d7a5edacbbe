/*
 * Each time an item is selected, copies the position selected in the procedure dialog's
 * spStatusSearch spinner into selectedStatus. When nothing is selected, the last stored position
 * stays.
 */
package app.task.search;

import android.view.View;
import android.widget.AdapterView;

import com.brarozo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

public class StatusSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final AdvanceSearchProcedureDialog dialog;

   public StatusSpinnerListener(AdvanceSearchProcedureDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      this.dialog.selectedStatus = this.dialog.spStatusSearch.getSelectedItemPosition();
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
