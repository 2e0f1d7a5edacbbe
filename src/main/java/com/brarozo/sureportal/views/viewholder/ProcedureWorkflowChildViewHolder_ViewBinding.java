/*
 * Assigns ProcedureWorkflowChildViewHolder's five view fields from the row view and clears them on
 * unbind. The constructor records the holder in target before the lookups. unbind refuses a second
 * call by checking target, then nulls target and the five fields.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureWorkflowChildViewHolder_ViewBinding implements Unbinder {
    public ProcedureWorkflowChildViewHolder target;

    public ProcedureWorkflowChildViewHolder_ViewBinding(ProcedureWorkflowChildViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with the quoted field name if the id is missing
        // or the view is not of the requested class.
        target.buttonEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'buttonEdit'", Button.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
        target.imgAvata = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvata'", ImageView.class);
        target.lnLine = Utils.findRequiredViewAsType(source, R.id.ln_line, "field 'lnLine'", LinearLayout.class);
        // imgBelneTec is read from R.id.img_quaravel and must be an AppCompatImageView, a stricter
        // type than the plain ImageView used for imgAvata.
        target.imgBelneTec = Utils.findRequiredViewAsType(source, R.id.img_quaravel, "field 'imgBelneTec'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ProcedureWorkflowChildViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.buttonEdit = null;
        target.tvUserName = null;
        target.imgAvata = null;
        target.lnLine = null;
        target.imgBelneTec = null;
    }

}
