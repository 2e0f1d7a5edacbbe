package app.task.widgets.search;

import android.view.View;

/**
 * An adapter that a SearchableSpinner can show: besides its list rows, it makes the view that
 * stands in the closed spinner for the selected item.
 */
public interface SearchableAdapter {
    View createItemView(int position);
}
