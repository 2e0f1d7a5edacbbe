/*
 * RecyclerView holder for any row that only needs its item view, with a per-holder cache for
 * looking up child views by id.
 */
package app.task.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class SimpleViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    public SimpleViewHolder(View itemView) {
        super(itemView);
        // A null itemView throws with the parameter's name.
        if (itemView == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
    }

    public HashMap viewCache;

    // Looks up a child view by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Boxed id lookup; a null entry counts as a miss.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View containerView = this.getContainerView();
            if (containerView == null) {
                return null;
            }

            view = containerView.findViewById(id);
            // Stored even when null, so a missing id is searched again on each call.
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public View getContainerView() {
        return this.itemView;
    }
}
