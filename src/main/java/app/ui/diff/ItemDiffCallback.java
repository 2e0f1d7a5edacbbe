package app.ui.diff;

import com.brarozo.sureportal.models.home.ItemModel;

import java.util.List;

import u0.r.d.j;

/**
 * Items count as the same when serial numbers match and as unchanged when IDs match. Both calls
 * throw if the old item's value is null.
 */
public class ItemDiffCallback extends j.b {
    public List<ItemModel> newList;
    public List<ItemModel> oldList;

    public ItemDiffCallback(List<ItemModel> newList, List<ItemModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int a() {
        return newList.size();
    }

    @Override
    public int b() {
        return oldList.size();
    }

    @Override
    public boolean a(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).getSerialNumber().equals(newList.get(newPosition).getSerialNumber());
    }

    @Override
    public boolean b(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).getID().equals(newList.get(newPosition).getID());
    }

    @Override
    public Object c(int oldPosition, int newPosition) {
        return null;
    }
}
