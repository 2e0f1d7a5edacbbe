/*
 * Focus listener that mirrors the edit text's focus state into TextFieldBoxes.setHasFocus.
 */
package app.ui.textfield;

import android.view.View;

import com.brarozo.sureportal.views.textfield_boxes.TextFieldBoxes;

public class TextFieldBoxesFocusChangeListener implements View.OnFocusChangeListener {

    public final TextFieldBoxes textFieldBoxes;

    public TextFieldBoxesFocusChangeListener(final TextFieldBoxes textFieldBoxes) {
        this.textFieldBoxes = textFieldBoxes;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Either branch passes the same boolean it receives.
        if (hasFocus) {
            this.textFieldBoxes.setHasFocus(true);
        } else {
            this.textFieldBoxes.setHasFocus(false);
        }
    }
}
