/*
 * Row holder with a lazily built id-to-view cache. findCachedViewById delegates to findCachedView,
 * which answers repeat ids from the map and otherwise searches the row view returned by
 * getContainerView.
 */
package app.home.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class PlainCachedViewHolder extends RecyclerView.ViewHolder implements kotlinx.android.extensions.LayoutContainer {

    public HashMap viewCache;

    public PlainCachedViewHolder(View itemView) {
        super(itemView);

        if (itemView == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
    }

    @Override
    public View getContainerView() {
        return this.itemView;
    }

    // the name the notification list looks views up by
    public View findCachedViewById(int id) {
        return findCachedView(id);
    }

    public View findCachedView(int cachedResourceId) {
        View cachedView;

        // The map is created on the first lookup only.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        cachedView = (View) this.viewCache.get(cachedResourceId);
        if (cachedView == null) {
            View containerView = this.getContainerView();
            if (containerView == null) {
                return null;
            }

            cachedView = containerView.findViewById(cachedResourceId);
            // A null result is stored as well, but it reads back as a miss, so an absent id is
            // searched again on every call.
            this.viewCache.put(cachedResourceId, cachedView);
        }

        return cachedView;
    }

}
