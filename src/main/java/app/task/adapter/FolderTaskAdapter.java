/*
 * Shows a folder tree as a flat list of item_folder_task rows, indented by each item's level, with
 * an expand icon and a checkbox. Tapping the expand icon clears the item's hasChildren flag and
 * refreshes that row so the icon is hidden. It then passes the position and item to the
 * OnItemSelectedListener, if one is set. Tapping the row body makes it the checked item by
 * comparing ids across the whole list, then schedules a full refresh through
 * DelayedRefreshRunnable after 100 ms. getItems hands back the same list, so the caller sees the
 * checked flags.
 */
package app.task.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment.viewholder.AttachmentHolderD;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.ItemProjectModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.android.extensions.LayoutContainer;

public final class FolderTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<ItemProjectModel> items;
    /**
     * Optional and set by the caller after construction; when null, expand taps only update the
     * adapter itself.
     */
    public FolderTaskAdapter.OnItemSelectedListener listener;

    /**
     * Called after an expand tap, once the row has been marked as having no children.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, ItemProjectModel item);
    }

    public FolderTaskAdapter(ArrayList<ItemProjectModel> users) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_task, parent, false);
        return new AttachmentHolderD(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ItemProjectModel item = items.get(position);
        if (!(holder instanceof AttachmentHolderD)) {
            throw new IllegalArgumentException();
        }
        AttachmentHolderD folderHolder = (AttachmentHolderD) holder;
        if (folderHolder.itemView != null) {
            ImageView imgExpand = (ImageView) folderHolder._$_findCachedViewById(R.id.img_expand);
            if (item.getHasChildren()) {
                imgExpand.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or
                // not a row has children.
                imgExpand.setVisibility(View.INVISIBLE);
            }
            ((TextView) folderHolder._$_findCachedViewById(R.id.txt_name)).setText(item.getName());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // indent the row according to its depth in the tree
            int level = item.getLevel();
            // With level 2 the left margin is twice dpToPx of 40, the pixel size of 80 dp; level 0
            // gives no margin.
            params.setMargins(AppUtils.dpToPx(folderHolder.itemView.getContext(), 40.0F) * level, 0, 0, 0);
            ((RelativeLayout) folderHolder._$_findCachedViewById(R.id.layout_main)).setLayoutParams(params);
            ((CheckBox) folderHolder._$_findCachedViewById(R.id.cb_choose)).setChecked(item.isChecked());
        }

        ((LayoutContainer) holder).getContainerView().findViewById(R.id.img_expand)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the flag before notifyItemChanged makes the rebind hide the
                        // icon, and an invisible view takes no further taps for this item.
                        item.setHasChildren(false);
                        // Uses the position captured at bind time.
                        notifyItemChanged(position);
                        if (null != listener)
                            listener.onItemSelected(position, item);
                    }
                });
        ((LayoutContainer) holder).getContainerView().findViewById(R.id.layout_main)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String idSelected = item.getId();
                        // Every item whose id equals the tapped one is checked and all others are
                        // unchecked. getId is called on each item, so every id must be non-null.
                        for (ItemProjectModel i : items) {
                            if (i.getId().equals(idSelected))
                                i.setChecked(true);
                            else
                                i.setChecked(false);
                        }
                        // All checkboxes are refreshed in one full rebind 100 ms later instead of
                        // row by row, since any number of rows may have changed.
                        new Handler().postDelayed(new DelayedRefreshRunnable(FolderTaskAdapter.this), 100);
                    }
                });
    }


    public final ArrayList<ItemProjectModel> getItems() {
        // Throws NullPointerException on a null list, while getItemCount returns 0 for it.
        return Objects.requireNonNull(items);
    }

}
