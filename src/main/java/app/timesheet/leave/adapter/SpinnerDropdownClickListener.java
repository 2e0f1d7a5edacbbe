/*
 * Makes a tap open an AutoCompleteTextView's dropdown with its ArrayAdapter's complete list, so it
 * acts like a spinner even after the user has typed.
 */
package app.timesheet.leave.adapter;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

public class SpinnerDropdownClickListener implements View.OnClickListener {
    public final AutoCompleteTextView input;
    public final ArrayAdapter adapter;

    public SpinnerDropdownClickListener(LeaveRequestDetailAdapter owner, ArrayAdapter adapter, AutoCompleteTextView input) {
        this.adapter = adapter;
        this.input = input;
    }

    @Override
    public void onClick(View clickedView) {
        // A null constraint restores the unfiltered list before the dropdown opens.
        adapter.getFilter().filter(null);
        input.showDropDown();
    }
}
