/*
 * Binds the tablet document fragment's fields to views in the source layout and wires its back
 * image to onClick through a debounced listener. The list is looked up as optional, and the other
 * views go through castView. unbind nulls every bound field, removes the listener and can be
 * called only once.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.welvorio.suredmslib.view.widget.DMSRecyclerView;

public class NewDocumentDetailForTabletFragment_ViewBinding implements Unbinder {
    public NewDocumentDetailForTabletFragment target;

    /**
     * Kept only so unbind can detach the listener, which captures the fragment.
     */
    public View imgBackView;

    public NewDocumentDetailForTabletFragment_ViewBinding(final NewDocumentDetailForTabletFragment target, View source) {
        this.target = target;

        target.rvDocument = Utils.findOptionalViewAsType(source, ViewIds.rv_my_document, "field 'rvDocument'", DMSRecyclerView.class);
        View view;
        target.imgBack = Utils.castView(view = source.findViewById(ViewIds.img_back),ViewIds.img_back, "field 'imgBack'", ImageView.class);
        if (view != null) {
            imgBackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }
        target.tvTitle = Utils.castView(source.findViewById(ViewIds.tv_title),ViewIds.tv_title, "field 'tvTitle'", TextView.class);
        // Unlike MyDocumentFragment's binding, lnError gets no click listener here, so taps on it
        // never reach onClick.
        target.lnError = Utils.castView(source.findViewById(ViewIds.ln_error),ViewIds.ln_error, "field 'lnError'", LinearLayout.class);
        target.frMyDocument = Utils.castView(source.findViewById(ViewIds.fr_my_document),ViewIds.fr_my_document, "field 'frMyDocument'", FrameLayout.class);
        target.lnMain = Utils.castView(source.findViewById(ViewIds.ln_main),ViewIds.ln_main, "field 'lnMain'", LinearLayout.class);
    }

    @Override

    public void unbind() {
        NewDocumentDetailForTabletFragment target = this.target;
        // A second unbind throws because the first one already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvDocument = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.lnError = null;
        target.frMyDocument = null;
        target.lnMain = null;

        if (imgBackView != null) {
            imgBackView.setOnClickListener(null);
            imgBackView = null;
        }
    }
}
