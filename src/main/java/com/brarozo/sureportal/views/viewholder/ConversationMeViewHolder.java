/*
 * Fills one row for a comment sent by the current user. The row shows an image thumbnail, a file
 * entry with a type icon, or linkified text, plus either a relative time or a send-status badge.
 * Local images load from a file path through the ApiHelper image request builder; remote ones use
 * a thumbnail helper. The badge follows the SendState values: sending, sent (fades out, then
 * reveals the time) and error (becomes tappable). Taps go to CommentActionListener: the image to
 * onReply, the file to onEdit, and the error badge to onDelete.
 */
package com.brarozo.sureportal.views.viewholder;

import app.adapter.CommentAdapter;
import app.text.UiHelper;
import app.util.AppUtils;
import app.model.enums.SendState;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.animation.Animator;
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

import java.io.File;
import java.util.Date;

import app.network2.ApiHelper;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;

public class ConversationMeViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageViewPhoto;
    public TextView textViewContent;
    public TextView textViewTime;
    public LinearLayout layoutStatus;
    public TextView textViewStatus;
    public ImageView imageViewStatus;
    public LinearLayout layoutFile;
    public ImageView imageViewExt;
    public TextView textViewNameFile;

    public ConversationMeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The click handlers call listener without a null check. position is fixed at bind time,
     * except in the error handler, which reads getAdapterPosition when tapped.
     */
    public void bind(Comment comment, Context context, int position, CommentAdapter.CommentActionListener listener) {
        // Only the first file is shown, and the text view is hidden whenever a file exists.
        if (comment.getFileComments() != null && comment.getFileComments().size() > 0) {
            textViewContent.setVisibility(View.GONE);
            FileComment fileComment = comment.getFileComments().get(0);
            // Only lowercase .png and .jpg count as images; .jpeg or uppercase extensions take the
            // file branch and reach the default icon.
            if (fileComment.getExt().equals(".png") || fileComment.getExt().equals(".jpg")) {
                imageViewPhoto.setVisibility(View.VISIBLE);
                layoutFile.setVisibility(View.GONE);
                // For a local file the download URL field holds a filesystem path, which is
                // wrapped in a File for loading.
                if (fileComment.isFileLocal()) {
                    String imagePath = fileComment.getDownloadUrl();
                    ImageView view = imageViewPhoto;
                    // A null or empty path skips loading entirely.
                    if (imagePath != null && imagePath.length() > 0) {
                        // The request decodes to a 100 dp square, center-crops it, caches all disk
                        // variants and shows the image icon while loading and on error.
                        ApiHelper.getImageRequests(context).load(new File(imagePath)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                .apply(RequestOptions.overrideOf(AppUtils.dpToPx(context, 100.0F), AppUtils.dpToPx(context, 100.0F)))
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.skipMemoryCacheOf(false))
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_image_vector))
                                .error(ContextCompat.getDrawable(context, R.drawable.ic_image_vector))
                                .into(view);
                    }
                } else {
                    AppUtils.loadImageThumbnail(fileComment.getDownloadUrl(), imageViewPhoto, context);
                }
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
                // A String switch compares with equals, so matching is case-sensitive. .doc and
                // .docx share the Word icon, .xls and .xlsx share the Excel icon, and any other
                // extension gets the generic file icon.
                switch (fileComment.getExt()) {
                    case ".pdf": {
                        UiHelper.setImageFromRes(context, R.drawable.ic_pdf, imageViewExt);
                        break;
                    }
                    case ".doc": {
                        UiHelper.setImageFromRes(context, R.drawable.ic_word, imageViewExt);
                        break;
                    }
                    case ".docx": {
                        UiHelper.setImageFromRes(context, R.drawable.ic_word, imageViewExt);
                        break;
                    }
                    case ".xls": {
                        UiHelper.setImageFromRes(context, R.drawable.ic_excel, imageViewExt);
                        break;
                    }
                    case ".xlsx": {
                        UiHelper.setImageFromRes(context, R.drawable.ic_excel, imageViewExt);
                        break;
                    }
                    default: {
                        UiHelper.setImageFromRes(context, R.drawable.ic_file, imageViewExt);
                        break;
                    }
                }
                // The file entry calls onEdit, while the photo calls onReply; each bind replaces
                // the listener.
                layoutFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onEdit(position, comment);
                    }
                });
            }
        } else {
            textViewContent.setVisibility(View.VISIBLE);
            layoutFile.setVisibility(View.GONE);
            imageViewPhoto.setVisibility(View.GONE);
            textViewContent.setText(comment.getContent());
            // Turns recognised web addresses, emails and phone numbers in the text into clickable
            // links.
            Linkify.addLinks(textViewContent, Linkify.ALL);
        }
        // Without a created date the time text keeps whatever it held before.
        if (comment.getCreated() != null) {
            Date remindDate = AppUtils.parseDate(comment.getCreated());
            textViewTime.setText(AppUtils.formatRelativeTime(context, remindDate, 1));
        }
        Integer comment_state = comment.getStatus();
        // A null status shows the time and hides the status row. Any non-null status hides
        // the time and shows the status row.
        if (comment_state != null) {
            // A recycled row may still be fading from an earlier sent state. Cancelling the
            // animation, restoring full opacity and removing the click listener resets the badge
            // before the new status is applied. Cancelling calls onAnimationCancel, not
            // onAnimationEnd, so the old fade does not reveal the time.
            layoutStatus.animate().cancel();
            layoutStatus.setAlpha(1.0f);
            layoutStatus.setOnClickListener(null);
            textViewTime.setVisibility(View.GONE);
            layoutStatus.setVisibility(View.VISIBLE);

            // The three checks are separate ifs; a status matching none of them leaves the badge
            // visible with its previous text and icon.
            if (comment_state == SendState.SENDING.getValue()) {
                textViewStatus.setText("Đang gửi");
                textViewStatus.setTextColor(context.getResources().getColor(R.color.colorMaterialPurple2));
                imageViewStatus.setImageResource(R.drawable.ic_sending_comment_vector);
                // The icon is tinted after setImageResource so it takes the same colour as the
                // status text.
                DrawableCompat.setTint(imageViewStatus.getDrawable(), ContextCompat.getColor(context, R.color.colorMaterialPurple2));
            }
            if (comment_state == SendState.SENDED.getValue()) {
                textViewStatus.setText("Đã gửi");
                textViewStatus.setTextColor(context.getResources().getColor(R.color.colorMaterialGreen2));
                imageViewStatus.setImageResource(R.drawable.ic_success_comment_vector);
                DrawableCompat.setTint(imageViewStatus.getDrawable(), ContextCompat.getColor(context, R.color.colorMaterialGreen2));
                // Fades the badge to transparent over 2000 ms while translationY(0) keeps it in
                // place. The badge stays VISIBLE but transparent afterwards, and only
                // onAnimationEnd brings the time back.
                layoutStatus.animate().translationY(0).alpha(0.0f).setDuration(2000).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The time shown is the comment's created date, or the moment the fade
                        // ends when there is none.
                        textViewTime.setText(AppUtils.formatRelativeTime(context, comment.getCreated() != null ? AppUtils.parseDate(comment.getCreated()) : new Date(), 1));
                        textViewTime.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
            if (comment_state == SendState.ERROR.getValue()) {
                textViewStatus.setText("Gửi lỗi");
                textViewStatus.setTextColor(context.getResources().getColor(R.color.colorMaterialRed2));
                imageViewStatus.setImageResource(R.drawable.ic_warning_comment_vector);
                DrawableCompat.setTint(imageViewStatus.getDrawable(), ContextCompat.getColor(context, R.color.colorMaterialRed2));
                // Only the error badge is clickable. Because the adapter position is read at tap
                // time, it follows rows that have moved since the bind; it is -1 when the row is
                // no longer bound.
                layoutStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onDelete(getAdapterPosition(), comment);
                    }
                });
            }
        } else {
            // Status is null, so the time shows and the badge is hidden.
            textViewTime.setVisibility(View.VISIBLE);
            layoutStatus.setVisibility(View.GONE);
        }
    }
}
