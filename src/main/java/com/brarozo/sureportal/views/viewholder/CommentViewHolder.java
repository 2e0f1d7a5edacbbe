/*
 * Fills one comment row using one of two mirrored layouts: one for comments whose user name equals
 * the stored user name with a fixed prefix, and one for everyone else. bindComment hides the
 * unused layout and shows the author's initials, formatted time and avatar. It then shows either
 * the first attached file or the text content. Taps on an attachment go to the adapter's listener
 * with the position passed at bind time.
 */
package com.brarozo.sureportal.views.viewholder;

import app.adapter.CommentListAdapter;
import app.cache2.UserPrefs;
import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.models.comment.Comment;

public class CommentViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout lnMyUser;
    public LinearLayout lnYourUser;
    public ImageView imgYourAvatar;
    public ImageView imgYourContent;
    public TextView tvYourUserName;
    public TextView tvYourDate;
    public TextView tvYourContent;
    public ImageView imgMyAvatar;
    public ImageView imgMyContent;
    public TextView tvMyUserName;
    public TextView tvMyDate;
    public TextView tvMyContent;
    public TextView tvYourFileAttachment;
    public TextView tvMyFileAttathment;

    public CommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null comment changes nothing, so a recycled row keeps the views from its previous bind;
     * position is captured by the click listeners at bind time.
     */
    public void bindComment(Comment comment, Context mContext, CommentListAdapter.CommentPositionListener listener, int position){
        if (comment != null) {
            // The stored user name gets a fixed prefix and a backslash before comparing, so a
            // stored name user1 matches only a comment whose user name is that prefix, a
            // backslash, then user1.
            if ("hps2013\\".concat(UserPrefs.getDataUserName()).equals(comment.getUserName())) {
                lnMyUser.setVisibility(View.VISIBLE);
                lnYourUser.setVisibility(View.GONE);
                // Hidden first because rows are recycled; only the .pdf case below shows it again.
                tvMyFileAttathment.setVisibility(View.GONE);
                tvMyUserName.setText(AppUtils.getInitials(comment.getFullName()));
                tvMyDate.setText(AppUtils.formatDateTimeMinutes(comment.getCreated()));
                AppUtils.loadImage(comment.getUserPicture(), imgMyAvatar, mContext);
                // Only the first attached file is shown, and getFileComments must be non-null or
                // size() throws.
                if (comment.getFileComments().size() > 0) {
                    imgMyContent.setVisibility(View.VISIBLE);
                    tvMyContent.setVisibility(View.GONE);
                    // The image is loaded even for a .pdf, then hidden just below when the
                    // extension matches.
                    AppUtils.loadImage(comment.getFileComments().get(0).getDownloadUrl(), imgMyContent, mContext);
                    // The match is exact and case-sensitive, so a file ending in .PDF stays shown
                    // as an image.
                    if (comment.getFileComments().get(0).getExt().equals(".pdf")) {
                        tvMyFileAttathment.setVisibility(View.VISIBLE);
                        imgMyContent.setVisibility(View.GONE);
                        tvMyFileAttathment.setText(comment.getFileComments().get(0).getName());
                    }
                    // The image and the file-name views report the same position, so the listener
                    // cannot tell which one was tapped.
                    imgMyContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onPositionClick(position);
                            }
                        }
                    });
                    tvMyFileAttathment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onPositionClick(position);
                            }
                        }
                    });
                }else{
                    // Text-only comments show the content and hide the image view.
                    tvMyContent.setVisibility(View.VISIBLE);
                    imgMyContent.setVisibility(View.GONE);
                    tvMyContent.setText(comment.getContent());
                }
            } else {
                // Mirror of the branch above for other users' comments, using the your-side views.
                lnYourUser.setVisibility(View.VISIBLE);
                lnMyUser.setVisibility(View.GONE);
                tvYourFileAttachment.setVisibility(View.GONE);
                tvYourDate.setText(AppUtils.formatDateTimeMinutes(comment.getCreated()));
                tvYourUserName.setText(AppUtils.getInitials(comment.getFullName()));
                AppUtils.loadImage(comment.getUserPicture(), imgYourAvatar, mContext);
                if (comment.getFileComments().size() > 0) {
                    imgYourContent.setVisibility(View.VISIBLE);
                    tvYourContent.setVisibility(View.GONE);
                    AppUtils.loadImage(comment.getFileComments().get(0).getDownloadUrl(), imgYourContent, mContext);
                    // Same case-sensitive .pdf check as the my-side branch; the image is swapped
                    // for the file name.
                    if (comment.getFileComments().get(0).getExt().equals(".pdf")) {
                        tvYourFileAttachment.setVisibility(View.VISIBLE);
                        tvYourFileAttachment.setText(comment.getFileComments().get(0).getName());
                        imgYourContent.setVisibility(View.GONE);
                    }
                    imgYourContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onPositionClick(position);
                            }
                        }
                    });
                    tvYourFileAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onPositionClick(position);
                            }
                        }
                    });
                }else{
                    tvYourContent.setVisibility(View.VISIBLE);
                    imgYourContent.setVisibility(View.GONE);
                    tvYourContent.setText(comment.getContent());
                }
            }

        }
    }
}
