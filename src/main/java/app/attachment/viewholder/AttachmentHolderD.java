/*
 * Holds one RecyclerView row and serves its child views by id. Each lookup is remembered in a map,
 * so repeated binds skip findViewById.
 */
package app.attachment.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.android.extensions.LayoutContainer;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class AttachmentHolderD extends RecyclerView.ViewHolder implements LayoutContainer {
    public HashMap viewCache;

    public AttachmentHolderD(@NotNull View view) {
        super(view);
    }

    @Override
    @NotNull
    public View getContainerView() {
        return itemView;
    }

    /**
     * The map is built on first use. A hit returns at once; a miss searches itemView and stores
     * the result under the boxed id.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = this.getContainerView();
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(i);
                this.viewCache.put(i, view);
            }
        }
        return view;
    }

    /**
     * Same as findCachedView (the name callers use).
     */
    public View _$_findCachedViewById(int id) {
        // Delegates with no extra work, so both names read and fill one cache.
        return findCachedView(id);
    }
}
