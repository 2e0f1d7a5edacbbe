/*
 * Holds one GetFlatTaskItemModel row together with the context and fragment manager passed at
 * creation, and caches child view lookups on the item view by id so repeated binds avoid searching
 * the tree.
 */
package app.task.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.models.task.GetFlatTaskItemModel;

import java.util.HashMap;

import app.base2.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class FlatTaskItemViewHolder extends BaseViewHolder<GetFlatTaskItemModel> implements LayoutContainer {
    public FragmentManager fragmentManager;

    public Context context;

    public FlatTaskItemViewHolder(View itemView, FragmentManager fragmentManager, Context context) {
        super(itemView);
        // A null itemView, fragmentManager or context, checked in that order, throws with the
        // parameter's name.
        if (itemView == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }

        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public HashMap viewCache;

    // Looks up a child view by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        // Created lazily on the first lookup rather than at construction.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View containerView = this.getContainerView();
            if (containerView == null) {
                return null;
            }

            // First call for an id: search and store; every later call with the same id returns
            // the stored view, unless what was stored is null.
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
