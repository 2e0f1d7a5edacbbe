/*
 * RxJava map step that writes a transfer list to Realm through
 * TransferListFragment.saveTransfersToRealm and passes the same list downstream for display.
 */
package app.assign.tracking;

import io.reactivex.functions.Function;

import java.util.List;

public final class TransferSaveMapper implements Function<List, List> {
    private final TransferListFragment fragment;

    public TransferSaveMapper(TransferListFragment transferListFragment) {
        this.fragment = transferListFragment;
    }

    @Override
    public final List apply(List obj) {
        List list = obj;
        this.fragment.saveTransfersToRealm(list);
        return list;
    }
}
