package app.task.widgets.searchablespinner.listeners;

import android.view.View;

/**
 * Told by a SearchableSpinner which item the user picked (position in the adapter at that moment).
 */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(View view, int position, long id);

    void onNothingSelected();
}
