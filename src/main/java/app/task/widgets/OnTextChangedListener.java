package app.task.widgets;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that hands only the new text to onTextChanged(String), after every change (the
 * searchable spinners' search boxes use it to search as the user types).
 */
public abstract class OnTextChangedListener implements TextWatcher {

    public abstract void onTextChanged(String text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextChanged(s == null ? "" : s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
