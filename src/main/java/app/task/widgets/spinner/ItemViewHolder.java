/*
 * Row holder for the spinner list that memoizes findViewById lookups on its item view, in a
 * per-holder map keyed by view id.
 */
package app.task.widgets.spinner;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class ItemViewHolder extends RecyclerView.ViewHolder implements kotlinx.android.extensions.LayoutContainer {
    public HashMap _$_findViewCache;

    /**
     * The map is created on first use. A lookup that finds nothing stores null, so that id is
     * searched again on every later call.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getContainerView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * The context is checked for null but not kept.
     */
    public ItemViewHolder(View itemView, Context context) {
        super(itemView);
        if (itemView == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        } else if (context == null) {
            Intrinsics.checkNotNullParameter(null, "mContext");
            throw null;
        }
    }

    @Override
    public View getContainerView() {
        return this.itemView;
    }
}
