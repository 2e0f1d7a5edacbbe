/*
 * Connects a CommentActivity to the views in its layout. The constructor looks up six views under
 * source and stores them in the activity's fields, and it sends clicks on the send, attachment and
 * photo images to the activity's OnClick. The three clickable views are also kept here so that
 * unbind can detach their listeners later. unbind may run once, and it clears every field the
 * constructor set.
 */
package com.brarozo.sureportal.app.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommentActivity_ViewBinding implements Unbinder {
    public CommentActivity target;

    /**
     * This field and the two below hold the clickable views so that unbind can still remove their
     * listeners after it has nulled the activity's own fields.
     */
    public View viewImgSend;

    public View viewImgAttachment;

    public View viewImgPhoto;

    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of the wrong class throws with the given
        // field text in the message, so the field is never left null.
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", SPRecyclerView.class);
        target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
        target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_send, "field 'imgSend' and method 'OnClick'");
        target.imgSend = Utils.castView(view, R.id.img_send, "field 'imgSend'", ImageView.class);
        viewImgSend = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // dispatched, so a quick double tap calls OnClick once. OnClick receives the tapped view
        // and must tell the three images apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_attachment, "field 'imgAttachment' and method 'OnClick'");
        target.imgAttachment = Utils.castView(view, R.id.img_attachment, "field 'imgAttachment'", ImageView.class);
        viewImgAttachment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'OnClick'");
        target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
        viewImgPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CommentActivity target = this.target;
        // The first call sets target to null, so a repeated unbind is caught here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvComment = null;
        target.spHeader = null;
        target.edtMessage = null;
        target.imgSend = null;
        target.imgAttachment = null;
        target.imgPhoto = null;

        // Listeners are detached from the kept views because the activity's fields were already
        // nulled above.
        viewImgSend.setOnClickListener(null);
        viewImgSend = null;
        viewImgAttachment.setOnClickListener(null);
        viewImgAttachment = null;
        viewImgPhoto.setOnClickListener(null);
        viewImgPhoto = null;
    }
}
