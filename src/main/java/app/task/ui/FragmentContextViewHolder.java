/*
 * RecyclerView holder that requires a fragment manager and context, keeps only the context in a
 * final field, and looks up child views by id through a per-holder cache.
 */
package app.task.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class FragmentContextViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    public final Context context;

    public FragmentContextViewHolder(View itemView, FragmentManager fragmentManager, Context context) {
        super(itemView);
        if (itemView == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
        // The fragment manager must be non-null even though only the context is assigned below.
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }

        this.context = context;
    }

    public HashMap viewCache;

    // Looks up a child view by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored view is returned as is; a miss, including a previously stored null, falls
        // through to a fresh search.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View containerView = this.getContainerView();
            if (containerView == null) {
                return null;
            }

            // The found view, or null when the id is absent, is put under its id.
            view = containerView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public View getContainerView() {
        return this.itemView;
    }
}
