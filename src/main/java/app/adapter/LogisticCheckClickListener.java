/*
 * Handles a checkbox click in non-selectable mode. The box's new checked state decides whether the
 * item at the bound position is added to or removed from the adapter's selectedItems. Nothing
 * happens when the list already agrees with that state.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

public class LogisticCheckClickListener implements View.OnClickListener {
    public final LogisticAdapter2 adapter;
    public final int position;

    public LogisticCheckClickListener(LogisticAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppCompatCheckBox checkBox = (AppCompatCheckBox) v;
        if (checkBox.isChecked()) {
            if (!LogisticAdapter2.isAssistanceSelected(adapter, adapter.items.get(position))) {
                adapter.selectedItems.add(adapter.items.get(position));
                // The listener must already be set, since it is called without a null check. It
                // receives the adapter's own list, so later clicks change what it was handed.
                adapter.listener.onSelectionChanged2(adapter.selectedItems);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (LogisticAdapter2.isAssistanceSelected(adapter, adapter.items.get(position))) {
                adapter.selectedItems.remove(adapter.items.get(position));
                adapter.listener.onSelectionChanged2(adapter.selectedItems);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
