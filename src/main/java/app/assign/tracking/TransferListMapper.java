/*
 * RxJava map step that saves a list through ProcessHistoryFragment.saveHistoryToRealm and passes
 * the same list downstream unchanged, so saving happens inside the stream before display.
 */
package app.assign.tracking;

import io.reactivex.functions.Function;

import java.util.List;

public final class TransferListMapper implements Function {
    private final ProcessHistoryFragment fragment;

    public TransferListMapper(ProcessHistoryFragment transferListFragment) {
        this.fragment = transferListFragment;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        this.fragment.saveHistoryToRealm(list);
        return list;
    }
}
