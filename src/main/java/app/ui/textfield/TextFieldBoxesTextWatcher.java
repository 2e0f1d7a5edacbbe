/*
 * Text watcher that keeps a TextFieldBoxes in step with its text. After each edit it updates
 * activation and runs validation, then reports a changed string to the optional textChangeWatcher.
 */
package app.ui.textfield;

import android.text.Editable;
import android.text.TextWatcher;

import com.brarozo.sureportal.views.textfield_boxes.TextFieldBoxes;

public class TextFieldBoxesTextWatcher implements TextWatcher {
    public final TextFieldBoxes textFieldBoxes;
    /**
     * Last text reported to textChangeWatcher. It starts empty, so an initial empty text raises no
     * notification.
     */
    public String lastText;

    public TextFieldBoxesTextWatcher(TextFieldBoxes textFieldBoxes) {
        this.textFieldBoxes = textFieldBoxes;
        this.lastText = "";
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-empty text activates the field. The deactivate check below then sees non-empty text
        // and cannot undo that in the same call.
        if (!this.textFieldBoxes.activated && !s.toString().isEmpty()) {
            this.textFieldBoxes.activate(true);
        }
        // Emptying the field deactivates it unless keepActivated pins it open.
        if (this.textFieldBoxes.activated && s.toString().isEmpty() && !this.textFieldBoxes.keepActivated) {
            this.textFieldBoxes.deactivate();
        }
        // With manualValidateError set, only the counter is refreshed, so an error set by the
        // caller is not cleared here.
        if (this.textFieldBoxes.manualValidateError) {
            this.textFieldBoxes.updateCounterText(false);
        } else {
            this.textFieldBoxes.validate();
        }

        // Validation runs first, so hasError is current when it is read below. The watcher fires
        // only on a real change: going from empty to "a" notifies, while setting "a" again does
        // not.
        if (!lastText.equals(s.toString())) {
            lastText = s.toString();
            if (this.textFieldBoxes.textChangeWatcher != null)
                this.textFieldBoxes.textChangeWatcher.onTextChanged(s.toString(), textFieldBoxes.hasError);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
