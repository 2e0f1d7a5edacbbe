/*
 * Shows Assistance entries as checkboxes and reports selection through SelectionListener. In
 * selectable mode the click handler is LogisticSelectClickListener, which edits the caller's
 * checkedItems list. Otherwise LogisticCheckClickListener edits the adapter's own selectedItems
 * and refreshes every row. Both handlers call listener directly, so it must be assigned before the
 * first click.
 */
package app.adapter;

import app.text.UiHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_room.Assistance;
import com.brarozo.sureportal.views.viewholder.LogisticViewHolder;

import java.util.ArrayList;

public class LogisticAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Assistance> items;
    /**
     * The caller's list, changed in place by LogisticSelectClickListener. It stays null under the
     * one-argument constructor, which leaves selectable false, so that handler is never attached.
     */
    public ArrayList<Assistance> checkedItems;
    public boolean selectable;
    public boolean enabled;
    /**
     * Owned by the adapter and handed to the listener by LogisticCheckClickListener as this same
     * list, not a copy.
     */
    public ArrayList<Assistance> selectedItems = new ArrayList<>();
    public SelectionListener listener;

    public LogisticAdapter2(ArrayList<Assistance> items, ArrayList<Assistance> check, boolean selectable, boolean enabled) {
        this.items = items;
        this.checkedItems = check;
        this.selectable = selectable;
        this.enabled = enabled;
    }

    /**
     * Leaves selectable and enabled false, so rows get only the non-selectable click handler.
     */
    public LogisticAdapter2(ArrayList<Assistance> items) {
        this.items = items;
    }

    public interface SelectionListener {
        void onSelectionChanged2(ArrayList<Assistance> selectedItems);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateLayout(parent, R.layout.item_logistic, parent, false);
        return new LogisticViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LogisticViewHolder vh = (LogisticViewHolder) viewHolder;
        vh.checkLogistic.setText(items.get(position).getName());
        // The checkbox is set to checked or back to unchecked to match the item.
        if (selectable) {
            if (this.items.get(position).isChecked()) {
                vh.checkLogistic.setChecked(this.items.get(position).isChecked());
            } else {
                vh.checkLogistic.setChecked(false);
            }
        }

        // Checkboxes are only ever disabled here, never re-enabled, so enabled has effect solely
        // in selectable mode.
        if (selectable) {
            if (!enabled) {
                vh.checkLogistic.setEnabled(false);
            }
        }

        vh.checkLogistic.setOnClickListener(new LogisticCheckClickListener(this, position));
        // A view holds one click listener, so in selectable mode this replaces the one set just
        // above.
        if (selectable)
            vh.checkLogistic.setOnClickListener(new LogisticSelectClickListener(this, position));
    }

    /**
     * Scans selectedItems in order and returns true at the first entry whose ID matches; an empty
     * list gives false.
     */
    public static boolean isAssistanceSelected(LogisticAdapter2 adapter, Assistance assistance) {
        if (adapter.selectedItems.size() > 0) {
            for (int j = 0; j < adapter.selectedItems.size(); j++) {
                if (adapter.selectedItems.get(j).getID() == assistance.getID()) {
                    return true;
                }
            }
        }
        return false;
    }
}
