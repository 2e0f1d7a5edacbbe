/*
 * RxJava map step that hands a tracking document list to ProcessWorkFragment for caching and
 * passes the same list downstream unchanged.
 */
package app.assign.tracking;

import io.reactivex.functions.Function;

import java.util.List;

public final class TrackingListMapper implements Function {
    private final ProcessWorkFragment fragment;

    public TrackingListMapper(ProcessWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        this.fragment.cacheTrackingDocuments(list);
        return list;
    }
}
