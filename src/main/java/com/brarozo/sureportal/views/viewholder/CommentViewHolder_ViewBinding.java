/*
 * Binds and releases the fourteen view fields of a CommentViewHolder. The constructor looks up
 * each field from the row view by id and checks its type. unbind clears the holder reference
 * first, then sets every field to null. A second unbind throws IllegalStateException.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class CommentViewHolder_ViewBinding implements Unbinder {
    public CommentViewHolder target;

    public CommentViewHolder_ViewBinding(CommentViewHolder target, View source) {
        // The holder is kept only so unbind can reach the same object later.
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent from the row layout or
        // the view is not the stated class. A layout missing either user section therefore fails
        // when the holder is created, not later in bindComment.
        target.lnMyUser = Utils.findRequiredViewAsType(source, R.id.ln_my_user, "field 'lnMyUser'", LinearLayout.class);
        target.lnYourUser = Utils.findRequiredViewAsType(source, R.id.ln_your_user, "field 'lnYourUser'", LinearLayout.class);
        target.imgYourAvatar = Utils.findRequiredViewAsType(source, R.id.img_your_avatar, "field 'imgYourAvatar'", ImageView.class);
        target.imgYourContent = Utils.findRequiredViewAsType(source, R.id.img_your_content, "field 'imgYourContent'", ImageView.class);
        target.tvYourUserName = Utils.findRequiredViewAsType(source, R.id.tv_your_user_name, "field 'tvYourUserName'", TextView.class);
        target.tvYourDate = Utils.findRequiredViewAsType(source, R.id.tv_your_date, "field 'tvYourDate'", TextView.class);
        target.tvYourContent = Utils.findRequiredViewAsType(source, R.id.tv_your_content, "field 'tvYourContent'", TextView.class);
        target.imgMyAvatar = Utils.findRequiredViewAsType(source, R.id.img_my_avatar, "field 'imgMyAvatar'", ImageView.class);
        target.imgMyContent = Utils.findRequiredViewAsType(source, R.id.img_my_content, "field 'imgMyContent'", ImageView.class);
        target.tvMyUserName = Utils.findRequiredViewAsType(source, R.id.tv_my_user_name, "field 'tvMyUserName'", TextView.class);
        target.tvMyDate = Utils.findRequiredViewAsType(source, R.id.tv_my_date, "field 'tvMyDate'", TextView.class);
        target.tvMyContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvMyContent'", TextView.class);
        target.tvYourFileAttachment = Utils.findRequiredViewAsType(source, R.id.tv_your_file_attachment, "field 'tvYourFileAttachment'", TextView.class);
        // The quoted text names the Java field exactly as declared, while the id follows the
        // layout's own spelling.
        target.tvMyFileAttathment = Utils.findRequiredViewAsType(source, R.id.tv_my_file_attachment, "field 'tvMyFileAttathment'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the null check and the clearing work on one reference after the field
        // is reset.
        CommentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.lnMyUser = null;
        target.lnYourUser = null;
        target.imgYourAvatar = null;
        target.imgYourContent = null;
        target.tvYourUserName = null;
        target.tvYourDate = null;
        target.tvYourContent = null;
        target.imgMyAvatar = null;
        target.imgMyContent = null;
        target.tvMyUserName = null;
        target.tvMyDate = null;
        target.tvMyContent = null;
        target.tvYourFileAttachment = null;
        target.tvMyFileAttathment = null;
    }
}
