/*
 * Fills FileHistoryViewHolder's seven public view fields from the row view and clears them on
 * unbind. Six lookups also check the view class, while the line field is fetched as a plain View,
 * so any view type with that id is accepted. unbind empties the stored target and every field, and
 * a repeat call throws.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class FileHistoryViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is recognised.
     */
    public FileHistoryViewHolder target;

    public FileHistoryViewHolder_ViewBinding(FileHistoryViewHolder target, View source) {
        this.target = target;

        // findRequiredView only checks that the id exists; no class check is needed because the
        // field is typed View.
        target.vLine = Utils.findRequiredView(source, R.id.v_line_horizontal_short, "field 'vLine'");
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_history, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_history, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    }

    @Override
    public void unbind() {
        FileHistoryViewHolder target = this.target;
        // Throws on a second call because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing fields lets the row views be released while the holder lives on.
        target.vLine = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.tvUser = null;
        target.tvVersion = null;
        target.tvComment = null;
    }
}
