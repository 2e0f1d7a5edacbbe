/*
 * On a tap, opens an AutoCompleteTextView's dropdown with the full option list of its
 * ArrayAdapter, whatever text is already typed in the field.
 */
package app.timesheet.leave.adapter;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

public class DropdownFilterClickListener implements View.OnClickListener {
    public final AutoCompleteTextView input;
    public final ArrayAdapter adapter;

    public DropdownFilterClickListener(LeaveRequestDetailAdapter owner, ArrayAdapter adapter, AutoCompleteTextView input) {
        this.adapter = adapter;
        this.input = input;
    }

    @Override
    public void onClick(View clickedView) {
        // Filtering with a null constraint asks the adapter's filter for its unfiltered list, so
        // typed text does not narrow the options shown.
        adapter.getFilter().filter(null);
        input.showDropDown();
    }
}
