package app.ui.textfield;

/**
 * Told by a TextFieldBoxes when its text has changed, with whether the field now shows an error.
 */
public interface TextChangeListener {
    void onTextChanged(String theNewText, boolean isError);
}
