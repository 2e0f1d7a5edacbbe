package vn.welvorio.suredmslib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;

import app.widget.recycler.EndlessScrollListener;
import app.widget.recycler.RecyclerDataObserver;

/**
 * The DMS screens' list: a RecyclerView inside a SwipeRefreshLayout, with a progress bar for the
 * first load, a small one for "load more", and an empty view. EndlessScrollListener asks the
 * OnMoreListener for the next page; RecyclerDataObserver ends each load when the adapter changes.
 */
public class DMSRecyclerView extends FrameLayout {

    public enum LayoutType {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }

    public interface OnMoreListener {
        void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
    }

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;
    public ProgressBar loadingView;
    public TextView emptyView;
    /** 0: the empty view is left to the screen (showEmptyView/hideEmptyView). */
    public int emptyViewMode = 0;
    public boolean isLoading;
    public LayoutType layoutType;
    public int[] spanPositions;
    public int threshold = 10;
    public OnMoreListener loadMoreListener;
    public RecyclerView.OnScrollListener scrollListener;
    public RecyclerView.OnScrollListener externalScrollListener;
    public RecyclerDataObserver dataObserver;
    private boolean hasRefreshListener;

    public DMSRecyclerView(Context context) {
        this(context, null);
    }

    public DMSRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(R.id.dms_recycler_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        emptyView = new TextView(context);
        emptyView.setId(R.id.dms_recycler_empty);
        emptyView.setText(R.string.dms_text_no_data);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        dataObserver = new RecyclerDataObserver(this);
        recyclerView.addOnScrollListener(new EndlessScrollListener(this));
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        layoutType = null;
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void addDecoration(RecyclerView.ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = recyclerView.getAdapter();
        if (old != null)
            old.unregisterAdapterDataObserver(dataObserver);
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
            dataObserver.updateEmptyState();
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        hasRefreshListener = listener != null;
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setOnMoreListener(OnMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        externalScrollListener = listener;
    }

    public void showRecyclerView() {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void showRecycler() {
        showRecyclerView();
    }

    public void showEmptyView() {
        progressBar.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    public void showMoreProgress() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideMoreProgress() {
        isLoading = false;
        loadingView.setVisibility(View.GONE);
        swipeRefreshLayout.setEnabled(hasRefreshListener);
    }

    public void moveToPosition(int position, int offset) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager)
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, offset);
        else
            recyclerView.scrollToPosition(position);
    }

    public void scrollToItem(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }
}
