/*
 * Looks up RoomHistoryViewHolder's six views by id when constructed and nulls them on unbind. The
 * holder is kept in target so unbind knows which fields to clear. A null target means the binding
 * was already released, and unbind then throws IllegalStateException.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class RoomHistoryViewHolder_ViewBinding implements Unbinder {
    public RoomHistoryViewHolder target;

    public RoomHistoryViewHolder_ViewBinding(RoomHistoryViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of the wrong class throws
        // IllegalStateException citing the quoted field name.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        RoomHistoryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that any later unbind call hits the check above.
        this.target = null;

        target.tvDate = null;
        target.tvTime = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvNote = null;
        target.imgAvatar = null;
    }

}
