/*
 * Row holder that also keeps a caller-supplied Context next to a lazily built id-to-view cache.
 * Both constructor arguments must be non-null. findCachedView answers repeat ids from the map and
 * searches the row view returned by getContainerView only on a miss.
 */
package app.home.holders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class ContextCachedViewHolder extends RecyclerView.ViewHolder implements kotlinx.android.extensions.LayoutContainer {

    public HashMap viewCache;
    /**
     * Set once from the constructor's second argument. The null check above means it is never null
     * after construction.
     */
    public Context context;

    public ContextCachedViewHolder(View itemView, Context mContext) {
        super(itemView);

        if (itemView == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
        if (mContext == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "mContext");
            throw null;
        }

        context = mContext;
    }

    @Override
    public View getContainerView() {
        return this.itemView;
    }

    public View findCachedView(int cachedResourceId) {
        View cachedView;

        // The map is created only when a lookup first happens, so a holder that is never queried
        // allocates none.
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
            // A null result is stored as well, but it reads back as a miss, so a missing id is
            // searched again each time.
            this.viewCache.put(cachedResourceId, cachedView);
        }

        return cachedView;
    }

}
