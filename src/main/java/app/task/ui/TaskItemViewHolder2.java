/*
 * A BaseViewHolder for GetTaskItemModel rows that keeps, in public fields, the FragmentManager and
 * Context passed to its constructor. It serves the row's child views by id from a map that is
 * filled the first time each id is looked up.
 */
package app.task.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base2.BaseViewHolder;

import kotlinx.android.extensions.LayoutContainer;

import com.brarozo.sureportal.models.task.GetTaskItemModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class TaskItemViewHolder2
    extends BaseViewHolder<GetTaskItemModel>
    implements LayoutContainer {
    public FragmentManager fragmentManager;
    public Context context;

    public HashMap viewCache;

    public TaskItemViewHolder2(@NotNull View view, @NotNull FragmentManager fragmentManager, @NotNull Context context) {
        super(view);
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    @Nullable
    public View getContainerView() {
        return itemView;
    }

    /**
     * Creates the map lazily. On a miss it searches itemView with findViewById and caches the
     * result, so later calls for that id skip the search.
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
    public View findCachedViewById(int id) {
        // Delegates directly, so both names share one cache.
        return findCachedView(id);
    }
}
