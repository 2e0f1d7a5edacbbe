/*
 * Fills an AreaSignatureViewHolder's six view fields from its row view and clears them again. The
 * constructor looks up each field by resource id and expected type. unbind nulls every field once,
 * and a second call throws.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class AreaSignatureViewHolder_ViewBinding implements Unbinder {
    public AreaSignatureViewHolder target;

    public AreaSignatureViewHolder_ViewBinding(AreaSignatureViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view is not of the given class.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNameFile = Utils.findRequiredViewAsType(source, R.id.tv_name_file, "field 'tvNameFile'", TextView.class);
        target.tvPageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'tvPageNumber'", TextView.class);
        target.imgSignature = Utils.findRequiredViewAsType(source, R.id.img_signature, "field 'imgSignature'", ImageView.class);
        target.imgStamp = Utils.findRequiredViewAsType(source, R.id.img_stamp, "field 'imgStamp'", ImageView.class);
        target.imgInfo = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'imgInfo'", ImageView.class);
    }

    @Override
    public void unbind() {
        AreaSignatureViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the IllegalStateException above.
        this.target = null;

        target.tvName = null;
        target.tvNameFile = null;
        target.tvPageNumber = null;
        target.imgSignature = null;
        target.imgStamp = null;
        target.imgInfo = null;
    }
}
