/*
 * Renders one comment in a conversation list. Avatar, author name and relative time are set on
 * every call, and exactly one body view is shown: an image thumbnail, a file row with an icon
 * chosen by extension, or linkified text. Only the first attached file is used. Tapping the image
 * calls the listener's onReply and tapping the file row calls onEdit, both with the comment and
 * the position given at bind time.
 */
package com.brarozo.sureportal.views.viewholder;

import app.adapter.CommentAdapter;
import app.text.UiHelper;
import app.util.AppUtils;

import android.content.Context;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.comment.Comment;
import com.brarozo.sureportal.models.comment.FileComment;

public class ConversationNotMeViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageViewPhoto;
    public ImageView imageViewAvatar;
    public TextView textViewContent;
    public TextView textViewTime;
    public TextView textViewFullName;

    public LinearLayout layoutFile;
    public ImageView imageViewExt;
    public TextView textViewNameFile;


    public ConversationNotMeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * position is captured by the click listeners, so they report the value from this call until
     * the holder is bound again.
     */
    public void bind(final Comment comment, final Context context, final int position, final CommentAdapter.CommentActionListener listener) {
        AppUtils.loadAvatarSimple(comment.getUserPicture(), imageViewAvatar, context);
        // A null or empty file list falls through to the plain text branch.
        if (comment.getFileComments() != null && comment.getFileComments().size() > 0) {
            textViewContent.setVisibility(View.GONE);
            // Only index 0 is displayed; any further files in the list are ignored.
            final FileComment fileComment = comment.getFileComments().get(0);
            String ext = fileComment.getExt();
            // The match is exact and case sensitive and needs the leading dot, so ".PNG" or
            // ".jpeg" goes to the file branch; a null ext throws at equals.
            if (ext.equals(".png") || ext.equals(".jpg")) {
                imageViewPhoto.setVisibility(View.VISIBLE);
                layoutFile.setVisibility(View.GONE);
                AppUtils.loadImageThumbnail(fileComment.getDownloadUrl(), imageViewPhoto, context);
                // Setting a new listener replaces the one left from the holder's previous bind.
                imageViewPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onReply(position, comment);
                    }
                });
            } else {
                layoutFile.setVisibility(View.VISIBLE);
                imageViewPhoto.setVisibility(View.GONE);
                textViewNameFile.setText(fileComment.getName());

                String extFile = fileComment.getExt();
                // Any extension not listed, including case variants such as ".PDF", gets the
                // generic file icon.
                switch (extFile) {
                    case ".pdf":
                        UiHelper.setImageFromRes(context, R.drawable.ic_pdf, imageViewExt);
                        break;
                    case ".doc":
                    case ".docx":
                        UiHelper.setImageFromRes(context, R.drawable.ic_word, imageViewExt);
                        break;
                    case ".xls":
                    case ".xlsx":
                        UiHelper.setImageFromRes(context, R.drawable.ic_excel, imageViewExt);
                        break;
                    default:
                        UiHelper.setImageFromRes(context, R.drawable.ic_file, imageViewExt);
                        break;
                }

                // Unlike the image tap, a tap on the file row goes to onEdit.
                layoutFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onEdit(position, comment);
                    }
                });

            }
        } else {
            // All three body views are set explicitly because a recycled holder keeps the
            // visibility from its last bind.
            textViewContent.setVisibility(View.VISIBLE);
            layoutFile.setVisibility(View.GONE);
            imageViewPhoto.setVisibility(View.GONE);
            textViewContent.setText(comment.getContent());
            // Linkify.ALL makes recognised web addresses, email addresses and phone numbers in the
            // text clickable.
            Linkify.addLinks(textViewContent, Linkify.ALL);
        }
        // The created string is parsed to a date by AppUtils, then formatted relative to the
        // current time.
        textViewTime.setText(AppUtils.formatRelativeTime(context, AppUtils.parseDate(comment.getCreated()), 1));
        textViewFullName.setText(comment.getFullName() != null ? comment.getFullName() : "");
    }
}
