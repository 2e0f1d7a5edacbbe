/*
 * RecyclerView holder that requires an item view and a fragment manager, keeps nothing beyond the
 * base item view, and caches child view lookups by id.
 */
package app.task.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class FragmentViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

    public FragmentViewHolder(View itemView, FragmentManager fragmentManager) {
        super(itemView);
        // itemView is checked first, then fragmentManager; a null one throws with its parameter's
        // name.
        if (itemView == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        } else if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        }
    }

    public HashMap viewCache;

    // Looks up a child view by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        // The map is made on the first lookup only.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View containerView = this.getContainerView();
            if (containerView == null) {
                return null;
            }

            view = containerView.findViewById(id);
            // Later calls with this id skip findViewById unless the stored view is null.
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public View getContainerView() {
        return this.itemView;
    }
}
