/*
 * Drives paging for a DMSRecyclerView by watching scroll events and asking its load-more listener
 * for more items near the end of the list. On downward scrolls it finds the last visible adapter
 * position for grid, linear or staggered layouts, caching the layout type and the span array on
 * the wrapper. When few enough items remain and no load or refresh is running, it marks the
 * wrapper as loading, shows the loading view and disables pull-to-refresh before calling the
 * listener. RecyclerDataObserver's updateEmptyState later clears that flag and re-enables refresh.
 * Every scroll event and state change is also forwarded to the wrapper's two optional listeners.
 */
package app.widget.recycler;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import vn.welvorio.suredmslib.view.widget.DMSRecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final DMSRecyclerView recyclerView;

    public EndlessScrollListener(DMSRecyclerView DMSRecyclerView) {
        this.recyclerView = DMSRecyclerView;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        DMSRecyclerView dmsRecyclerView = this.recyclerView;
        // Only a positive dy, meaning a scroll toward later items, checks for paging. Other
        // scrolls are only forwarded.
        if (dy > 0) {
            RecyclerView.LayoutManager layoutManager = dmsRecyclerView.recyclerView.getLayoutManager();
            int lastVisibleItemPosition = -1;

            // The layout type is detected once and cached on the wrapper. GridLayoutManager is
            // tested before LinearLayoutManager because it is a subclass of it and would otherwise
            // count as linear. Any other manager throws.
            if (dmsRecyclerView.layoutType == null) {
                if (layoutManager instanceof GridLayoutManager)
                    dmsRecyclerView.layoutType = DMSRecyclerView.LayoutType.GRID;
                else if (layoutManager instanceof LinearLayoutManager)
                    dmsRecyclerView.layoutType = DMSRecyclerView.LayoutType.LINEAR;
                else if (layoutManager instanceof StaggeredGridLayoutManager)
                    dmsRecyclerView.layoutType = DMSRecyclerView.LayoutType.STAGGERED_GRID;
                else
                    throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }

            switch (dmsRecyclerView.layoutType) {
                case GRID:
                    lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    break;

                case LINEAR:
                    lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    break;

                case STAGGERED_GRID:
                    StaggeredGridLayoutManager teLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    // The span array is created once, using the span count at that moment, and is
                    // reused on later scrolls.
                    if (dmsRecyclerView.spanPositions == null)
                        dmsRecyclerView.spanPositions = new int[teLayoutManager.getSpanCount()];
                    teLayoutManager.findLastVisibleItemPositions(dmsRecyclerView.spanPositions);
                    // A staggered layout reports one last visible position per span, and the
                    // largest is kept. For example, spans reporting {17, 19} give 19.
                    lastVisibleItemPosition = Integer.MIN_VALUE;
                    for (int pos : dmsRecyclerView.spanPositions)
                        lastVisibleItemPosition = pos > lastVisibleItemPosition ? pos : lastVisibleItemPosition;
                    break;
            }
            // The total is the adapter's item count as seen by the layout manager. The visible
            // count is the number of attached child views.
            int totalItemCount = layoutManager.getItemCount();

            int visibleItemCount = layoutManager.getChildCount();

            // Load more only when no more than threshold items remain after the last visible one
            if ((totalItemCount - 1 - lastVisibleItemPosition) <= dmsRecyclerView.threshold &&
                    visibleItemCount <= (lastVisibleItemPosition + dmsRecyclerView.threshold) &&
                    !dmsRecyclerView.isLoading &&
                    dmsRecyclerView.loadMoreListener != null &&
                    !dmsRecyclerView.swipeRefreshLayout.isRefreshing()) {

                // This is reached when, for example, there are 50 items, the threshold is 5 and
                // the last visible position is 44, since 50 - 1 - 44 = 5 ≤ 5. Setting isLoading
                // first stops further scroll events from starting another load. Disabling refresh
                // keeps a pull-to-refresh from starting during the load.
                dmsRecyclerView.isLoading = true;
                dmsRecyclerView.loadingView.setVisibility(View.VISIBLE);
                dmsRecyclerView.swipeRefreshLayout.setEnabled(false);
                // The listener receives the adapter's current item count, the threshold and the
                // last visible position. The adapter is read through the wrapper's inner
                // RecyclerView.
                dmsRecyclerView.loadMoreListener.onLoadMore(
                        dmsRecyclerView.recyclerView.getAdapter().getItemCount(),
                        dmsRecyclerView.threshold,
                        lastVisibleItemPosition);
            }
        }

        // Both optional listeners receive every scroll, upward ones included, after the paging
        // check. scrollListener is called first, then externalScrollListener.
        RecyclerView.OnScrollListener externalScrollListener = this.recyclerView.scrollListener;
        if (externalScrollListener != null)
            externalScrollListener.onScrolled(view, dx, dy);

        externalScrollListener = this.recyclerView.externalScrollListener;
        if (externalScrollListener != null)
            externalScrollListener.onScrolled(view, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // State changes carry no paging logic and are only forwarded, in the same order as scroll
        // events.
        RecyclerView.OnScrollListener externalScrollListener = this.recyclerView.scrollListener;
        if (externalScrollListener != null)
            externalScrollListener.onScrollStateChanged(recyclerView, state);

        externalScrollListener = this.recyclerView.externalScrollListener;
        if (externalScrollListener != null)
            externalScrollListener.onScrollStateChanged(recyclerView, state);
    }
}
