/*
 * Holds one GetFlatTaskItemModel row, storing its fragment manager and context, and exposes the
 * item view both as the LayoutContainer root and through findCachedViewById, which finds each
 * child id once and then reuses it.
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

public final class FlatTaskItemFragmentViewHolder extends BaseViewHolder<GetFlatTaskItemModel> implements LayoutContainer {
    public FragmentManager fragmentManager;

    public Context context;

    public FlatTaskItemFragmentViewHolder(View itemView, FragmentManager fragmentManager, Context context) {
        super(itemView);
        // Null checks run in the order itemView, fragmentManager, context, and the first failure
        // throws with that parameter's name.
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

        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    public HashMap viewCache;

    // Looks up a child view by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Ids are boxed to Integer keys; get returns null both for an unseen id and for one stored
        // as not found.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View containerView = this.getContainerView();
            if (containerView == null) {
                return null;
            }

            view = containerView.findViewById(id);
            // The stored view stays valid for this holder's lifetime because the container is
            // always the same itemView.
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public View getContainerView() {
        return this.itemView;
    }
}
