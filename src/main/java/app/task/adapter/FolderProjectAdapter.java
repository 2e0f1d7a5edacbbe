/*
 * Lists project folders as item_folder_project rows, each with a name and a checkbox that mirrors
 * the model's checked flag. Binding writes the flag into the checkbox with its listener detached,
 * then attaches a fresh ItemCheckListener for that item and position. When the user toggles the
 * box, the listener stores the new state in the model at once and refreshes that one row 100 ms
 * later through a Handler. Callers read the selection back through getItems, which returns the
 * same list the adapter shows.
 */
package app.task.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment.viewholder.AttachmentHolderC;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetListTreeFilterModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.android.extensions.LayoutContainer;

public final class FolderProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<GetListTreeFilterModel> items;

    public FolderProjectAdapter(ArrayList<GetListTreeFilterModel> users) {
        this.items = users;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return (items != null) ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_project, parent, false);
        return new AttachmentHolderC(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final GetListTreeFilterModel item = items.get(position);
        if (!(holder instanceof AttachmentHolderC)) {
            throw new IllegalArgumentException();
        }
        AttachmentHolderC projectHolder = (AttachmentHolderC) holder;
        if (projectHolder.itemView != null) {
            ((TextView) projectHolder._$_findCachedViewById(R.id.txt_name)).setText(item.getText());
            CheckBox cbChoose = (CheckBox) projectHolder._$_findCachedViewById(R.id.cb_choose);
            // detach the listener of the previously bound item so setChecked does not change it
            cbChoose.setOnCheckedChangeListener(null);
            cbChoose.setChecked(item.isChecked());
        }
        ((CheckBox) ((LayoutContainer) holder).getContainerView().findViewById(R.id.cb_choose))
                .setOnCheckedChangeListener(new ItemCheckListener(this, item, position));
    }

    /**
     * Holds the model and the bind-time position so the callback updates exactly the item that was
     * bound; each bind replaces it with a new instance.
     */
    private static class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {

        private final FolderProjectAdapter adapter;
        private final GetListTreeFilterModel model;
        private final int position;

        public ItemCheckListener(FolderProjectAdapter adapter, GetListTreeFilterModel model, int position) {
            this.adapter = adapter;
            this.model = model;
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            model.setChecked(isChecked);
            // The Handler is created on the thread running this callback, and the row refresh is
            // posted with a 100 ms delay so it runs after this check-change callback has returned
            // rather than inside it.
            new Handler().postDelayed(new DelayedNotifyRunnable(this), 100);
        }

        private static class DelayedNotifyRunnable implements Runnable {
            private final ItemCheckListener listener;

            DelayedNotifyRunnable(ItemCheckListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // Rebinds only the row at the stored position from the already updated model.
                listener.adapter.notifyItemChanged(listener.position);
            }
        }
    }

    public final ArrayList<GetListTreeFilterModel> getItems() {
        // Unlike getItemCount, which treats a null list as empty, this throws NullPointerException
        // when the list is null.
        return Objects.requireNonNull(items);
    }
}
