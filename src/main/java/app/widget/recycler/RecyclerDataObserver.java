/*
 * Keeps a DMSRecyclerView's loading and empty-state views in step with its adapter. Every adapter
 * change notification, whatever its range, calls updateEmptyState. That method hides the progress
 * bar, clears the loading flag and the refresh spinner, and re-enables pull-to-refresh. When
 * emptyViewMode is non-zero, it also shows the empty view for an empty adapter and hides it
 * otherwise.
 */
package app.widget.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vn.welvorio.suredmslib.view.widget.DMSRecyclerView;

public class RecyclerDataObserver extends RecyclerView.AdapterDataObserver {
    public final DMSRecyclerView recyclerView;

    public RecyclerDataObserver(DMSRecyclerView DMSRecyclerView) {
        this.recyclerView = DMSRecyclerView;
    }

    @Override
    public void onChanged() {
        this.updateEmptyState();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        this.updateEmptyState();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.updateEmptyState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.updateEmptyState();
    }


    public final void updateEmptyState() {
        this.recyclerView.progressBar.setVisibility(View.GONE);

        // Clearing isLoading lets EndlessScrollListener request another page. Re-enabling refresh
        // below undoes the disabling it did when the load began.
        this.recyclerView.isLoading = false;
        this.recyclerView.swipeRefreshLayout.setRefreshing(false);
        // An emptyViewMode of 0 leaves the empty view's visibility untouched in both branches.
        if (this.recyclerView.recyclerView.getAdapter().getItemCount() == 0 && this.recyclerView.emptyViewMode != 0)
            this.recyclerView.emptyView.setVisibility(View.VISIBLE);
        else if (this.recyclerView.emptyViewMode != 0)
            this.recyclerView.emptyView.setVisibility(View.GONE);
        this.recyclerView.swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.updateEmptyState();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // The payload variant delegates to the two-argument overload, so updateEmptyState runs
        // twice for one notification. Each step only sets a state, so the second run leaves
        // everything as the first run set it.
        this.onItemRangeChanged(positionStart, itemCount);
        this.updateEmptyState();
    }
}
