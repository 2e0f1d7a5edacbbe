/*
 * Looks up the six view fields of MeetingViewHolder by id in the row view and assigns them, then
 * on unbind nulls them and forgets the target so that a repeated unbind throws.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class MeetingViewHolder_ViewBinding implements Unbinder {
    public MeetingViewHolder target;

    public MeetingViewHolder_ViewBinding(MeetingViewHolder target, View source) {
        this.target = target;

        // Lookups run in field order and stop at the first failure, which throws naming that
        // field; any fields set before it stay assigned.
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'textViewTitle'", TextView.class);
        target.textViewUser = Utils.findRequiredViewAsType(source, R.id.txt_user, "field 'textViewUser'", TextView.class);
        target.imageViewStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imageViewStatus'", ImageView.class);
        target.textViewDateFrom = Utils.findRequiredViewAsType(source, R.id.txt_date_from, "field 'textViewDateFrom'", TextView.class);
        target.textViewDateTo = Utils.findRequiredViewAsType(source, R.id.txt_date_to, "field 'textViewDateTo'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        MeetingViewHolder target = this.target;
        // A null target means bindings were already cleared, so the repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field removes the holder's references to the row views.
        target.textViewTitle = null;
        target.textViewUser = null;
        target.imageViewStatus = null;
        target.textViewDateFrom = null;
        target.textViewDateTo = null;
        target.tvDate = null;
    }
}
