/*
 * Sets ProcedureContentViewHolder's three view fields from required, type-checked lookups and
 * nulls them on unbind. Any lookup throws if its id is missing or the view has the wrong class,
 * and a second unbind throws because target is already null.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureContentViewHolder_ViewBinding implements Unbinder {
    public ProcedureContentViewHolder target;

    public ProcedureContentViewHolder_ViewBinding(ProcedureContentViewHolder target, View source) {
        this.target = target;

        target.tvContentFiles = Utils.findRequiredViewAsType(source, R.id.tv_content_files, "field 'tvContentFiles'", TextView.class);
        // The icon field reads id img_icon_file, while NewDocumentHolder's binding uses img_icon
        // for its field of the same name.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon_file, "field 'imgIcon'", ImageView.class);
        target.txtSignature = Utils.findRequiredViewAsType(source, R.id.txt_signature, "field 'txtSignature'", TextView.class);
    }

    @Override
    public void unbind() {
        ProcedureContentViewHolder target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContentFiles = null;
        target.imgIcon = null;
        target.txtSignature = null;
    }
}
