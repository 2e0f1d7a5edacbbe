/*
 * Passes the search text to the member fragment adapter's filter after each edit; the other two
 * callbacks do nothing.
 */
package app.task.member;

import android.text.Editable;
import android.text.TextWatcher;

import app.task.adapter.FilterTreeUserAdapter;

public final class FilterTextWatcher implements TextWatcher {

    public final MemberTaskFragment fragment;

    public FilterTextWatcher(MemberTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // The adapter must exist before the first edit, or a NullPointerException is thrown.
        FilterTreeUserAdapter filterTreeUserAdapter = fragment.adapter;
        if (filterTreeUserAdapter != null) {
            filterTreeUserAdapter.getFilter().filter(String.valueOf(editable));
        } else {
            throw null;
        }
    }
}
