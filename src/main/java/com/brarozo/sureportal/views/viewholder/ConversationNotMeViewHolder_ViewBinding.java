/*
 * Wires the eight view fields of ConversationNotMeViewHolder to views in its row layout and
 * releases them on unbind. Every lookup runs in the constructor, so a layout lacking one of these
 * ids fails when the holder is created rather than later during bind. unbind nulls the stored
 * target first, so a repeated call is detected, and then clears each field.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ConversationNotMeViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards.
     */
    public ConversationNotMeViewHolder target;

    public ConversationNotMeViewHolder_ViewBinding(ConversationNotMeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent or the view is not the
        // requested class; fields assigned before a failing lookup stay set.
        target.imageViewPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imageViewPhoto'", ImageView.class);
        target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imageViewAvatar'", ImageView.class);
        target.textViewContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'textViewContent'", TextView.class);
        target.textViewTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'textViewTime'", TextView.class);
        target.textViewFullName = Utils.findRequiredViewAsType(source, R.id.txt_fullname, "field 'textViewFullName'", TextView.class);
        target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
        target.imageViewExt = Utils.findRequiredViewAsType(source, R.id.img_ext, "field 'imageViewExt'", ImageView.class);
        // The file name text comes from id txt_name, a separate view from txt_content used for
        // plain comment text.
        target.textViewNameFile = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'textViewNameFile'", TextView.class);
    }

    @Override
    public void unbind() {
        ConversationNotMeViewHolder target = this.target;
        // A null target means unbind already ran, so the repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row views even if the holder
        // object itself stays reachable.
        target.imageViewPhoto = null;
        target.imageViewAvatar = null;
        target.textViewContent = null;
        target.textViewTime = null;
        target.textViewFullName = null;
        target.layoutFile = null;
        target.imageViewExt = null;
        target.textViewNameFile = null;
    }
}
