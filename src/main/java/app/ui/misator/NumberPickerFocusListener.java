/*
 * Moves the cursor of the number picker's text field to the end of its text whenever focus changes
 * on the watched view. The picker is looked up through the fragment's cached view lookup on each
 * call. Nothing happens if the picker or its text field is missing.
 */
package app.ui.misator;

import android.view.View;
import android.widget.EditText;

import com.brarozo.sureportal.views.widgets.number_picker.NumberPicker;

import app.resources.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class NumberPickerFocusListener implements View.OnFocusChangeListener {
   public final SignatureRegisterFragment fragment;

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      if (this.fragment._$_findCachedViewById(ViewIds.numberPicker) != null) {
         NumberPicker picker = (NumberPicker)this.fragment._$_findCachedViewById(ViewIds.numberPicker);
         if (picker == null) {
            Intrinsics.throwNpe();
         }

         if (picker.getDisplayEditText() != null) {
            NumberPicker targetPicker = (NumberPicker)this.fragment._$_findCachedViewById(ViewIds.numberPicker);
            if (targetPicker == null) {
               Intrinsics.throwNpe();
            }

            EditText displayEditText = targetPicker.getDisplayEditText();
            NumberPicker sourcePicker = (NumberPicker)this.fragment._$_findCachedViewById(ViewIds.numberPicker);
            if (sourcePicker == null) {
               Intrinsics.throwNpe();
            }

            EditText currentEditText = sourcePicker.getDisplayEditText();
            Intrinsics.checkExpressionValueIsNotNull(currentEditText, "numberPicker!!.displayEditText");
            // For example, the text "12" has length 2, so the cursor lands after the 2.
            int length = currentEditText.getText().length();
            // Move the cursor to the end of the picker's text
            displayEditText.setSelection(length);
         }
      }

   }

   public NumberPickerFocusListener(SignatureRegisterFragment fragment) {
      this.fragment = fragment;
   }
}
