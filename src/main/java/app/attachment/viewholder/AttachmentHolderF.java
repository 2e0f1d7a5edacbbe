/*
 * Holds one RecyclerView row view and returns that itemView as the LayoutContainer root. Its
 * public raw viewCache field starts out null.
 */
package app.attachment.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.android.extensions.LayoutContainer;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class AttachmentHolderF extends RecyclerView.ViewHolder implements LayoutContainer {
    public HashMap viewCache;

    public AttachmentHolderF(@NotNull View view) {
        super(view);
    }

    @Override
    @NotNull
    public View getContainerView() {
        return itemView;
    }
}
