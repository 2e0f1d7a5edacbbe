/*
 * Gives DiffUtil the differences between two lists of home items. An item's identity is its serial
 * number, and its contents are unchanged when its ID matches. A pair with the same serial number
 * but a different ID is reported as a changed item, not a move.
 */
package app.ui.diff;

import com.brarozo.sureportal.models.home.ItemModel;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

public class ItemDiffCallback extends DiffUtil.Callback {
    public List<ItemModel> newList;
    public List<ItemModel> oldList;

    public ItemDiffCallback(List<ItemModel> newList, List<ItemModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // The old item's serial number must be non-null, since equals is called on it.
        return oldList.get(oldPosition).getSerialNumber().equals(newList.get(newPosition).getSerialNumber());
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Compares IDs with equals, so the old item's ID must also be non-null.
        return oldList.get(oldPosition).getID().equals(newList.get(newPosition).getID());
    }

    @Override
    public Object getChangePayload(int oldPosition, int newPosition) {
        return null;
    }
}
