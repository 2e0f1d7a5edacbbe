/*
 * Connects ProcedureHistoryViewHolder's public view fields to views in its row layout and detaches
 * them again. The constructor keeps the holder in target and assigns each of the six fields from
 * the source view. unbind clears target first and then nulls the same fields, and a second unbind
 * call throws.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureHistoryViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses its null value as the
     * already-cleared marker.
     */
    public ProcedureHistoryViewHolder target;

    public ProcedureHistoryViewHolder_ViewBinding(ProcedureHistoryViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException mentioning the quoted field name when the id is
        // missing or the view has another type.
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
        target.tvStatusAction = Utils.findRequiredViewAsType(source, R.id.tv_status_action, "field 'tvStatusAction'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);

    }

    @Override
    public void unbind() {
        ProcedureHistoryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgAvatar = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tvUserName = null;
        target.tvStatusAction = null;
        target.tvStatus = null;
    }

}
