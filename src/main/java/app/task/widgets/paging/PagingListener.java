package app.task.widgets.paging;

/**
 * Asked by a ProRecyclerView for the next page when the user has scrolled near the end of the list.
 */
public interface PagingListener {
    void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
