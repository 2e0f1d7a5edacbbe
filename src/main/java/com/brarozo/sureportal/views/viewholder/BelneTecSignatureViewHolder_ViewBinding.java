/*
 * Connects BelneTecSignatureViewHolder to its layout. The constructor writes each public view
 * field from a required lookup in the source view, and unbind clears them so the holder stops
 * referencing those views.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

/**
 * Binding for BelneTecSignatureViewHolder. It fills three view fields from the item view
 * by id.
 */
public class BelneTecSignatureViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    public BelneTecSignatureViewHolder target;

    public BelneTecSignatureViewHolder_ViewBinding(BelneTecSignatureViewHolder target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has another class, and the
        // quoted field name goes into that message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'tvName'", TextView.class);
        target.imgSignature = Utils.findRequiredViewAsType(source, R.id.img_signature, "field 'imgSignature'", ImageView.class);
        target.imgStamp = Utils.findRequiredViewAsType(source, R.id.img_stamp, "field 'imgStamp'", ImageView.class);
    }

    @Override
    public void unbind() {
        BelneTecSignatureViewHolder target = this.target;
        // A second unbind finds target null and throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.imgSignature = null;
        target.imgStamp = null;
    }
}
