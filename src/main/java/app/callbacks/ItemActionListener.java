/*
 * Callback contract for actions on an ItemModel. Click, long click, delete, share and open each
 * come in two forms, with and without a list position, while select takes the item alone.
 */
package app.callbacks;

import com.brarozo.sureportal.models.home.ItemModel;

public interface ItemActionListener {
    void onItemClick(ItemModel item);
    void onItemClick(ItemModel item, int position);
    void onItemLongClick(ItemModel item);
    void onItemLongClick(ItemModel item, int position);
    void onItemDelete(ItemModel item);
    void onItemDelete(ItemModel item, int position);
    void onItemShare(ItemModel item);
    void onItemShare(ItemModel item, int position);
    void onItemOpen(ItemModel item);
    void onItemOpen(ItemModel item, int position);
    void onItemSelect(ItemModel item);
}
