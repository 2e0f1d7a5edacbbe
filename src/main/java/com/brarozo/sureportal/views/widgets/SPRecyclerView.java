package com.brarozo.sureportal.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A list with pull-to-refresh, a loading indicator, an empty text and a "loading more" bar at the
 * bottom. When the user scrolls down to within itemsBeforeMore rows of the end, the more listener
 * is asked once for the next page; hideMoreProgress() or reset() lets it be asked again.
 * Pull-to-refresh is on only once a refresh listener is set.
 */
public class SPRecyclerView extends FrameLayout {

    public interface OnMoreListener {
        void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
    }

    protected final SwipeRefreshLayout swipeRefreshLayout;
    protected final RecyclerView recyclerView;
    protected final ProgressBar progressView;
    protected final ProgressBar moreProgressView;
    protected final TextView emptyView;
    protected final TextView loadedAllView;
    private OnMoreListener onMoreListener;
    private int itemsBeforeMore = 10;
    private boolean loadingMore;

    public SPRecyclerView(Context context) {
        this(context, null);
    }

    public SPRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SPRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText("Không có dữ liệu");
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressView = new ProgressBar(context);
        progressView.setVisibility(GONE);
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadedAllView = new TextView(context);
        loadedAllView.setText("Đã tải hết dữ liệu");
        loadedAllView.setVisibility(GONE);
        addView(loadedAllView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        moreProgressView = new ProgressBar(context);
        moreProgressView.setVisibility(GONE);
        addView(moreProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (isTowardMore(dy)) {
                    askForMore();
                }
            }
        });
    }

    /** Scrolling down brings the end nearer; ProRecyclerViewReverse (laid out bottom up) turns this round. */
    protected boolean isTowardMore(int dy) {
        return dy > 0;
    }

    private void askForMore() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (onMoreListener == null || loadingMore || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int lastVisible = itemCount - 1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = 0;
            for (int position : last) {
                lastVisible = Math.max(lastVisible, position);
            }
        }
        if (itemCount - 1 - lastVisible < itemsBeforeMore) {
            loadingMore = true;
            moreProgressView.setVisibility(VISIBLE);
            onMoreListener.onMoreAsked(itemCount, itemsBeforeMore, lastVisible);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        progressView.setVisibility(GONE);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(enabled);
        }
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /** Whether the pull-to-refresh indicator is showing. */
    public boolean getRefesh() {
        return swipeRefreshLayout.isRefreshing();
    }

    public void showLoading() {
        emptyView.setVisibility(GONE);
        progressView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        progressView.setVisibility(GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    /** The empty text, shown while the list has no rows (the lists call this as each load completes). */
    public void showEmptyView() {
        progressView.setVisibility(GONE);
        emptyView.setVisibility(shouldShowEmptyView() ? VISIBLE : GONE);
    }

    public void hideEmptyView() {
        emptyView.setVisibility(GONE);
    }

    public void setOnMoreListener(OnMoreListener listener) {
        onMoreListener = listener;
    }

    /** max: how many rows before the end the next page is asked for. */
    public void setOnMoreListener(OnMoreListener listener, int max) {
        onMoreListener = listener;
        itemsBeforeMore = max;
    }

    public void setNumberBeforeMoreIsCalled(int max) {
        itemsBeforeMore = max;
    }

    public void removeMoreListener() {
        onMoreListener = null;
    }

    public View getMoreProgressView() {
        return moreProgressView;
    }

    /** The page asked for has come (or failed): hides the bar and lets the next page be asked for. */
    public void hideMoreProgress() {
        moreProgressView.setVisibility(GONE);
        loadingMore = false;
    }

    /** Paging starts over (a new first page is coming): the next page may be asked for again. */
    public void resetPaging() {
        hideMoreProgress();
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** While loading more, no further page is asked for. */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    /** Says under the list that every page has been loaded. */
    public void showLoadAllLabel() {
        moreProgressView.setVisibility(GONE);
        loadedAllView.setVisibility(VISIBLE);
    }

    /** Whether the list has no rows, so that its empty text is the thing to show. */
    public boolean shouldShowEmptyView() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return adapter == null || adapter.getItemCount() == 0;
    }

    /**
     * The list back to rest, its rows kept: the list screens call it once a page has been shown
     * (SpinnerListFragment.resetList in every load's onComplete) and before a new search.
     */
    public void clear() {
        reset();
    }

    /** Back to the first state before a new load: no empty text, no more bar, no "all loaded". */
    public void reset() {
        emptyView.setVisibility(GONE);
        loadedAllView.setVisibility(GONE);
        hideMoreProgress();
    }
}
