/*
 * Reacts to typing in an AdvanceSearchProcedureDialog chip input by giving the dialog's
 * inputApprove view 20 px of bottom padding and moving focus to it. Chip additions and removals do
 * nothing.
 */
package app.task.search;

import com.brarozo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;
import com.welvorio.spchipinput.ChipsInput;

public class ChipsListener implements ChipsInput.ChipsListener {
   public final AdvanceSearchProcedureDialog dialog;

   public ChipsListener(AdvanceSearchProcedureDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onChipAdded(app.chips.model.ChipItem chip, int size) {
   }

   @Override
   public void onTextChanged(CharSequence text) {
      this.dialog.inputApprove.setPadding(0, 0, 0, 20);
      this.dialog.inputApprove.requestFocus();
   }

   @Override
   public void onChipRemoved(app.chips.model.ChipItem chip, int size) {
   }
}
