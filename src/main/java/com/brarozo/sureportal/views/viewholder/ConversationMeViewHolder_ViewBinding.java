/*
 * Connects a ConversationMeViewHolder's nine view fields to views in its row and disconnects them
 * again. The constructor stores the holder and looks up each id with a type check. unbind clears
 * the stored holder, then every field, and throws IllegalStateException if called again.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ConversationMeViewHolder_ViewBinding implements Unbinder {
    public ConversationMeViewHolder target;

    public ConversationMeViewHolder_ViewBinding(ConversationMeViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is missing or the view
        // has another type; note that txt_name fills textViewNameFile.
        target.imageViewPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imageViewPhoto'", ImageView.class);
        target.textViewContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'textViewContent'", TextView.class);
        target.textViewTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'textViewTime'", TextView.class);
        target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
        target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'textViewStatus'", TextView.class);
        target.imageViewStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imageViewStatus'", ImageView.class);
        target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
        target.imageViewExt = Utils.findRequiredViewAsType(source, R.id.img_ext, "field 'imageViewExt'", ImageView.class);
        target.textViewNameFile = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'textViewNameFile'", TextView.class);
    }

    @Override
    public void unbind() {
        ConversationMeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind fail at once instead of nulling
        // the fields again.
        this.target = null;

        target.imageViewPhoto = null;
        target.textViewContent = null;
        target.textViewTime = null;
        target.layoutStatus = null;
        target.textViewStatus = null;
        target.imageViewStatus = null;
        target.layoutFile = null;
        target.imageViewExt = null;
        target.textViewNameFile = null;
    }
}
