/*
 * Click handler that moves a TextFieldBoxes into editing.
 */
package app.ui.textfield;

import android.view.View;
import android.widget.FrameLayout;

import com.brarozo.sureportal.views.textfield_boxes.TextFieldBoxes;

public class TextFieldBoxesFocusClickListener implements View.OnClickListener {

    public final TextFieldBoxes textFieldBoxes;
    public final FrameLayout layout;

    public TextFieldBoxesFocusClickListener(final TextFieldBoxes textFieldBoxes, final FrameLayout layout) {
        this.textFieldBoxes = textFieldBoxes;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The field is activated only if it is not active yet, so repeated clicks do not activate
        // it again.
        if (!this.textFieldBoxes.isActivated()) {
            this.textFieldBoxes.activate(true);
        }
        this.textFieldBoxes.setHasFocus(true);
        // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
        textFieldBoxes.inputMethodManager.showSoftInput(textFieldBoxes.editText, 1);
        // The click is then forwarded so the layout's own click handling also runs.
        this.layout.performClick();
    }
}
