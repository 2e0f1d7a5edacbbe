/*
 * Row holder that hands out child views of its row by id. It fills a map lazily, so each id is
 * searched in the row view only until a view is found for it.
 */
package app.home.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

public final class CachedViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    
    /**
     * Map from boxed view id to view, left null until the first lookup.
     */
    public HashMap viewCache;
    
    // Looks views up by id once and keeps them for later calls
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null counts as a miss, so an id missing from the row is searched again on every
        // call.
        View cached = (View) this.viewCache.get(Integer.valueOf(id));
        View result = cached;
        if (cached == null) {
            cached = this.getContainerView();
            result = cached;
            // getContainerView returns the row view, which RecyclerView.ViewHolder requires to be
            // non-null, so the search runs here; the else branch would return null without
            // caching.
            if (cached != null) {
                result = cached.findViewById(id);
                this.viewCache.put(Integer.valueOf(id), result);
            } else {
                result = cached;
            }
        }

        return result;
    }
    
    @Override
    public View getContainerView() {
        return this.itemView;
    }
    
    public CachedViewHolder(View itemView, androidx.fragment.app.FragmentManager fragmentManager) {
        super(itemView);
    }
}
