/*
 * Tracks whether the category search box holds text. On each change it sets the fragment's
 * hasSearchText flag, which goes into the next project request, and shows the clear button only
 * while text is present. Typing does not reload the list by itself.
 */
package app.task.member;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;

public final class SearchTextWatcher implements TextWatcher {

    public final CategoryFragment owner;

    public SearchTextWatcher(CategoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            if (s.length() > 0) {
                owner.hasSearchText = true;
                ((ImageView) owner.findCachedView(ViewIds.img_clear_search)).setVisibility(View.VISIBLE);
            } else {
                owner.hasSearchText = false;
                ((ImageView) owner.findCachedView(ViewIds.img_clear_search)).setVisibility(View.GONE);
            }
        } else {
            throw null;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) { }
}
