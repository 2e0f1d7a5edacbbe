/*
 * Binds the fragment's list, input field and three image buttons from the inflated layout, and
 * routes clicks on the buttons to ConversationFragment.onClick through debouncing listeners.
 * unbind is meant to run once after binding: it clears the fragment's view fields and the click
 * listeners, and a second call throws IllegalStateException.
 */
package com.brarozo.sureportal.views.fragments.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerViewReverse;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConversationFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value marks the binding as already cleared.
     */
    public ConversationFragment target;

    /**
     * Clicked views are kept so unbind can remove their listeners.
     */
    public View viewSend;
    public View viewAttachment;
    public View viewMedia;

    public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field name if the id is missing or has the
        // wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerView'", ProRecyclerViewReverse.class);
        target.editTextInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'editTextInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_send, "field 'imageViewSend' and method 'onClick'");
        target.imageViewSend = Utils.castView(view, R.id.img_send, "field 'imageViewSend'", ImageView.class);
        viewSend = view;
        // DebouncingOnClickListener ignores clicks that come right after another one, so a quick
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_attachment, "field 'imageViewAttachment' and method 'onClick'");
        target.imageViewAttachment = Utils.castView(view, R.id.img_attachment, "field 'imageViewAttachment'", ImageView.class);
        viewAttachment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_media, "field 'imageViewMedia' and method 'onClick'");
        target.imageViewMedia = Utils.castView(view, R.id.img_media, "field 'imageViewMedia'", ImageView.class);
        viewMedia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConversationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.editTextInput = null;
        target.imageViewSend = null;
        target.imageViewAttachment = null;
        target.imageViewMedia = null;

        // Removing the listeners stops the views from holding the fragment after unbind.
        viewSend.setOnClickListener(null);
        viewSend = null;
        viewAttachment.setOnClickListener(null);
        viewAttachment = null;
        viewMedia.setOnClickListener(null);
        viewMedia = null;
    }
}
