/*
 * Minimal RecyclerView row holder that rejects a null row view and exposes that view as its layout
 * container.
 */
package app.home.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class ItemViewHolder extends RecyclerView.ViewHolder implements kotlinx.android.extensions.LayoutContainer {

    public HashMap viewCache;

    public ItemViewHolder(View itemView) {
        super(itemView);

        if (itemView == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
    }

    @Override
    public View getContainerView() {
        return this.itemView;
    }

}
