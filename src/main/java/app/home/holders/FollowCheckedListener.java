/*
 * Checked-change handler that writes the new checked state to the item's followed flag. It then
 * reports the item and the holder's current adapter position to the handler's open callback.
 */
package app.home.holders;

import android.widget.CompoundButton;

import app.callbacks.ItemActionListener;

import com.brarozo.sureportal.models.home.ItemModel;

public final class FollowCheckedListener implements CompoundButton.OnCheckedChangeListener {
    
    public final ItemActionListener handler;
    
    public final CachedViewHolder holder;
    
    public final ItemModel model;
    
    public FollowCheckedListener(CachedViewHolder cachedViewHolder, ItemModel itemModel, ItemActionListener actionListener) {
        this.holder = cachedViewHolder;
        this.model = itemModel;
        this.handler = actionListener;
    }
    
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Set before the callback, so the handler sees the updated flag.
        this.model.setFollowed(isChecked);
        // Read when the event fires, not when the listener was built; it is
        // RecyclerView.NO_POSITION (-1) if the holder has no adapter position.
        this.handler.onItemOpen(this.model, this.holder.getAdapterPosition());
    }
}
