/*
 * Holds one list row's view and caches child views by id, so repeated lookups in the same row skip
 * findViewById.
 */
package app.ui.spinner;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.android.extensions.LayoutContainer;

import java.util.HashMap;

public final class SpinnerItemViewHolder
        extends RecyclerView.ViewHolder
        implements LayoutContainer {

    // region PROPERTIES
    public HashMap cachedViews;
    // endregion PROPERTIES


    // region CONSTRUCTOR
    public SpinnerItemViewHolder(View itemView, Context mContext) {
        super(itemView);
    }
    // endregion CONSTRUCTOR


    @Override
    public View getContainerView() {
        // The row view serves as the container that cached lookups search.
        return this.itemView;
    }

    /**
     * The map is created on first use. On a miss, the view is searched in the row view and stored;
     * a null result is stored too, so that id is searched again on every call. Found views stay
     * cached for the life of this holder.
     */
    public View _$_findCachedViewById(int viewId) {
        cachedViews = (cachedViews == null) ? new HashMap() : cachedViews;
        View viewInCache = (View) cachedViews.get(viewId);

        if (viewInCache == null) {
            View view = getContainerView();

            if (view == null) {
                return null;
            }

            viewInCache = view.findViewById(viewId);
            cachedViews.put(viewId, viewInCache);
        }

        return viewInCache;
    }
}
