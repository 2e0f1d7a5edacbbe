/*
 * RecyclerView holder that keeps the context and fragment manager passed in and caches child view
 * lookups on its item view by id; unlike ContextFragmentCacheViewHolder its fields are not final
 * and can be reassigned.
 */
package app.task.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class ContextFragmentViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

    public Context context;

    public FragmentManager fragmentManager;

    public ContextFragmentViewHolder(View itemView, Context mContext, FragmentManager fragmentManager) {
        super(itemView);
        if (itemView == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
        // Arguments are checked in the order itemView, mContext, fragmentManager; the first null
        // throws with that parameter's name.
        if (mContext == null) {
            Intrinsics.checkNotNullParameter(null, "mContext");
            throw null;
        }
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        }
        this.context = mContext;
        this.fragmentManager = fragmentManager;
    }

    public HashMap viewCache;

    // Looks up a child view by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // For example, the first call with an id searches the item view and stores the result; a
        // second call with that id returns the stored view directly.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View containerView = this.getContainerView();
            if (containerView == null) {
                return null;
            }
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
