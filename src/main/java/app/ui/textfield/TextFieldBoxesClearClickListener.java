/*
 * Click handler that empties the edit text of its TextFieldBoxes.
 */
package app.ui.textfield;

import android.view.View;

import com.brarozo.sureportal.views.textfield_boxes.TextFieldBoxes;

public class TextFieldBoxesClearClickListener implements View.OnClickListener {
    public final TextFieldBoxes textFieldBoxes;

    public TextFieldBoxesClearClickListener(final TextFieldBoxes textFieldBoxes) {
        this.textFieldBoxes = textFieldBoxes;
    }

    @Override
    public void onClick(View view) {
        // Clearing the text goes through the edit text's normal change path.
        this.textFieldBoxes.editText.setText("");
    }
}
