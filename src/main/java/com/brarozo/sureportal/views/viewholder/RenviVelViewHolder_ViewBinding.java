/*
 * Binds RenviVelViewHolder to its row layout and releases it again. Five fields go through a
 * type-checked lookup, with the name field requiring the custom EllipsizingTextView class, while
 * the line field is fetched as a plain View. unbind nulls target first, so a later call throws,
 * then clears each field.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.EllipsizingTextView;

import butterknife.internal.Utils;

/**
 * Binding for RenviVelViewHolder that fills six view fields from the item view by id.
 */
public class RenviVelViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind.
     */
    public RenviVelViewHolder target;

    public RenviVelViewHolder_ViewBinding(RenviVelViewHolder target, View source) {
        this.target = target;

        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        // Only existence is checked here, so a view of any class with id view_line satisfies it.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        // A plain TextView under tv_name fails this type check; the layout needs
        // EllipsizingTextView there.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EllipsizingTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        RenviVelViewHolder target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row views.
        target.imgMore = null;
        target.viewLine = null;
        target.imgThumb = null;
        target.tvAuthor = null;
        target.tvName = null;
        target.tvDate = null;
    }
}
