/*
 * Passes the fixed row item and position it was built with to the adapter's item listener when the
 * row is clicked.
 */
package app.ui.spinner;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    /*
        constructor
     */
    public ItemClickListener(SpinnerAdapter owner, SpinnerItem item, int position) {
        super();
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, not at construction; it must be the dialog's
        // AdapterItemListener or the cast throws, and a null listener makes the call throw.
        SpinnerAdapter.ItemListener listener = this.owner.listener;
        SpinnerItem selectedItem = this.item;
        int selectedPosition = this.position;
        ((SpinnerDialogFragment.AdapterItemListener) listener).onItemSelected(selectedItem, selectedPosition);
    }



    // region ATTR
    public final SpinnerAdapter owner;

    public final SpinnerItem item;

    public final int position;
    //endregion ATTR

}
