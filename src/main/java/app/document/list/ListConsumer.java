/*
 * Success callback for TopDocumentFragment.loadTopDocuments. Type 0 receives the local Realm read
 * and type 1 the list read back after the remote refresh. Both branches cast the value to a list
 * of ItemModel and hand it to TopDocumentFragment.updateListVisibility on the thread the stream
 * delivers on.
 */
package app.document.list;

import com.brarozo.sureportal.models.home.ItemModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The casts are unchecked, so a value of another type only fails once updateListVisibility reads
 * its elements.
 */
public final class ListConsumer<T> implements Consumer<T> {

    public final int type;
    public final Object fragment;

    public ListConsumer(int type, Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(T t) {
        switch (type) {
            case 0:
                List<ItemModel> list = (List<ItemModel>) t;
                TopDocumentFragment fragment =
                        (TopDocumentFragment) this.fragment;
                TopDocumentFragment.updateListVisibility(fragment, list);
                break;
            case 1:
                List<ItemModel> list2 = (List<ItemModel>) t;
                TopDocumentFragment fragment2 = (TopDocumentFragment) this.fragment;
                TopDocumentFragment.updateListVisibility(fragment2, list2);
                return;
            default:
                // Types other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }
}
