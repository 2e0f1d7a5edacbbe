/*
 * Handles a checkbox click in selectable mode by editing the adapter's checkedItems list, matching
 * entries by ID with equals. Checking adds the item at the bound position unless its ID is already
 * present, and unchecking removes every entry with that ID.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.brarozo.sureportal.models.register_room.Assistance;

public class LogisticSelectClickListener implements View.OnClickListener {
    public final LogisticAdapter2 adapter;
    public final int position;

    public LogisticSelectClickListener(LogisticAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppCompatCheckBox checkBox = (AppCompatCheckBox) v;
        if (checkBox.isChecked()) {
            Assistance assistance = adapter.items.get(position);
            // When checkedItems already has entries, the listener is notified only if no entry
            // with the same ID is found.
            if (adapter.checkedItems.size() > 0) {
                // Adds the assistance only when no entry has the same ID
                for (Assistance item : adapter.checkedItems) {
                    if (item.getID().equals(assistance.getID())) {
                        return;
                    }
                }
                // Reached only when the loop found no matching ID, since a match returns early.
                adapter.checkedItems.add(assistance);
                adapter.listener.onSelectionChanged2(adapter.checkedItems);
            } else {
                adapter.checkedItems.add(assistance);
                adapter.listener.onSelectionChanged2(adapter.checkedItems);
            }
        } else {
            Assistance assistance = adapter.items.get(position);
            // Unchecking does not refresh the rows; it only edits the list and informs the
            // listener.
            if (adapter.checkedItems.size() > 0) {
                for (int i = 0; i < adapter.checkedItems.size(); i++) {
                    if (adapter.checkedItems.get(i).getID().equals(assistance.getID())) {
                        adapter.checkedItems.remove(adapter.checkedItems.get(i));
                        // Stepping back keeps the scan on the element that slid into the removed
                        // slot. For IDs [A, B, A], unchecking A removes index 0, rechecks index 0
                        // (B), then removes the A at index 1, calling the listener twice.
                        i--;
                        adapter.listener.onSelectionChanged2(adapter.checkedItems);
                    }
                }
            }
        }

    }
}
