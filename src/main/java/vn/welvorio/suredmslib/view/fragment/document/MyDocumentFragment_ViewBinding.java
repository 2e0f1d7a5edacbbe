/*
 * Binds the views of a MyDocumentFragment layout to that fragment's public fields and sends clicks
 * on three of them to its onClick. The constructor looks up each id in the source view and stores
 * the cast result straight into the target. rv_my_document is looked up as optional, and the
 * send-registration, back and error views get debounced listeners. unbind may run only once: it
 * nulls every bound field and detaches the listeners, and a second call throws.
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

public class MyDocumentFragment_ViewBinding implements Unbinder {
    public MyDocumentFragment target;

    /**
     * Kept only while bound so unbind can remove this view's listener; it stays null when the
     * lookup found no view.
     */
    public View sendRegistrationView;

    public View imgBackView;

    public View lnErrorView;

    public MyDocumentFragment_ViewBinding(final MyDocumentFragment target, View source) {
        this.target = target;

        target.rvMyDocument = Utils.findOptionalViewAsType(source, ViewIds.rv_my_document, "field 'rvMyDocument'", DMSRecyclerView.class);
        // Reused for each clickable view and reassigned in the same statement that looks the view
        // up, so each null check below tests the view just found, not an earlier one.
        View view;
        target.tvSendRegistration = Utils.castView(view = source.findViewById(ViewIds.tv_send_registration),ViewIds.tv_send_registration, "field 'tvSendRegistration'", TextView.class);
        if (view != null) {
            sendRegistrationView = view;
            // Debounced, so rapid repeated taps reach onClick once; the tapped view is passed on,
            // so onClick can tell the three sources apart by id.
            view.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }
        target.tvCategory = Utils.castView(source.findViewById(ViewIds.tv_category),ViewIds.tv_category, "field 'tvCategory'", TextView.class);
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
        target.lnError = Utils.castView(view = source.findViewById(ViewIds.ln_error),ViewIds.ln_error, "field 'lnError'", LinearLayout.class);
        if (view != null) {
            lnErrorView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }
        target.frMyDocument = Utils.castView(source.findViewById(ViewIds.fr_my_document),ViewIds.fr_my_document, "field 'frMyDocument'", FrameLayout.class);
        target.lnMain = Utils.castView(source.findViewById(ViewIds.ln_main),ViewIds.ln_main, "field 'lnMain'", LinearLayout.class);
    }

    @Override

    public void unbind() {
        MyDocumentFragment target = this.target;
        if (target == null) {
            // Guards against a double unbind; the target is cleared before the fields so the
            // binding no longer points at the fragment.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvMyDocument = null;
        target.tvSendRegistration = null;
        target.tvCategory = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.lnError = null;
        target.frMyDocument = null;
        target.lnMain = null;

        // The anonymous listeners capture the fragment, so leaving them on the views would keep it
        // reachable from the view tree.
        if (sendRegistrationView != null) {
            sendRegistrationView.setOnClickListener(null);
            sendRegistrationView = null;
        }
        if (imgBackView != null) {
            imgBackView.setOnClickListener(null);
            imgBackView = null;
        }
        if (lnErrorView != null) {
            lnErrorView.setOnClickListener(null);
            lnErrorView = null;
        }
    }
}
