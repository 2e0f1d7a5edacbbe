/*
 * Resolves NewDocumentHolder's eight view fields against the row view and clears them on unbind.
 * Every lookup is required and type-checked, including the app's own SwipeLayout, so the row
 * layout must hold each id with a view of the matching class or construction throws. unbind copies
 * the target to a local, marks the binding released by nulling target, then empties every field.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import butterknife.internal.Utils;

public class NewDocumentHolder_ViewBinding implements Unbinder {
    public NewDocumentHolder target;

    public NewDocumentHolder_ViewBinding(NewDocumentHolder target, View source) {
        this.target = target;

        target.lnViewFile = Utils.findRequiredViewAsType(source, R.id.ln_view_document, "field 'lnViewFile'", LinearLayout.class);
        // The view with id swipe must be this app's SwipeLayout class, not just any layout, or the
        // type check throws.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
        target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
        // Field tvSerect reads id tv_secret; the two are spelled differently, so a search for one
        // will not find the other.
        target.tvSerect = Utils.findRequiredViewAsType(source, R.id.tv_secret, "field 'tvSerect'", TextView.class);
        target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
        target.tvDocDate = Utils.findRequiredViewAsType(source, R.id.tv_doc_date, "field 'tvDocDate'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewDocumentHolder target = this.target;
        // A second unbind sees the null target left by the first and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lnViewFile = null;
        target.swipeLayout = null;
        target.tvSummary = null;
        target.tvSender = null;
        target.tvSerect = null;
        target.tvSerialNumber = null;
        target.tvDocDate = null;
        target.imgIcon = null;
    }
}
