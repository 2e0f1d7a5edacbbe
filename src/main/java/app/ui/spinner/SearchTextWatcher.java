package app.ui.spinner;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The search box of SpinnerDialogFragment: every change filters the dialog's list by the typed
 * text (an empty text shows the whole list again).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SpinnerDialogFragment fragment;

    public SearchTextWatcher(SpinnerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.adapter != null) {
            fragment.adapter.getFilter().filter(s == null ? "" : s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
