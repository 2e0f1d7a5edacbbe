/*
 * Shows a task's comments as chat rows, with the current user's own comments in one layout and
 * everyone else's in another. getItemViewType compares each comment's user id with the id in
 * UserPrefs' stored user information and returns 1 or 2. onCreateViewHolder maps those types to
 * AttachmentHolderJ and AttachmentHolderK. onBindViewHolder fills either holder with the content,
 * the creation time, the author's name and an avatar loaded by user id. The stored user
 * information has to be present whenever rows are laid out.
 */
package app.task.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.taskv2.GetCommentByTaskItemModel;
import app.resources.ViewIds;
import app.attachment.viewholder.AttachmentHolderJ;
import app.attachment.viewholder.AttachmentHolderK;
import app.cache2.UserPrefs;
import app.text.UiHelper;
import app.util.AppUtils;

import java.util.ArrayList;

public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and can be replaced; getItemCount reads its size directly, so it must never be null.
     */
    public ArrayList<GetCommentByTaskItemModel> comments;

    @Override
    public int getItemCount() {
        return this.comments.size();
    }

    public CommentAdapter(ArrayList<GetCommentByTaskItemModel> arrayList) {
        this.comments = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // getItemViewType only ever returns 1 or 2; any other type throws.
        if (i == 1) {
            return new AttachmentHolderJ(UiHelper.inflateLayout(viewGroup, R.layout.item_comment_me_task, viewGroup, false));
        }
        if (i == 2) {
            return new AttachmentHolderK(UiHelper.inflateLayout(viewGroup, R.layout.item_comment_user_task, viewGroup, false));
        }
        throw new IllegalArgumentException("Invalid view type");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.comments.get(position);
        GetCommentByTaskItemModel getCommentByTaskItemModel = (GetCommentByTaskItemModel) obj;
        // Both branches fill the same fields and differ only in holder class, and so in layout; a
        // holder of any other class throws.
        if (holder instanceof AttachmentHolderJ) {
            AttachmentHolderJ myCommentHolder = (AttachmentHolderJ) holder;
            if (myCommentHolder.itemView != null) {
                TextView textView = (TextView) myCommentHolder.findCachedView(ViewIds.txt_comment);
                textView.setText(getCommentByTaskItemModel.getContent());
                TextView textView2 = (TextView) myCommentHolder.findCachedView(ViewIds.txt_time);
                textView2.setText(AppUtils.formatDateTimeMinutes(getCommentByTaskItemModel.getCreated()));
                TextView textView3 = (TextView) myCommentHolder.findCachedView(ViewIds.txt_name);
                textView3.setText(getCommentByTaskItemModel.getFullName());
                // The avatar path is a fixed prefix followed by the author's user id, and it is
                // loaded with cookies through AppUtils using the row's context.
                String str = "Sure/Account/Avartar/" + getCommentByTaskItemModel.getUserID();
                ImageView imageView = (ImageView) myCommentHolder.findCachedView(ViewIds.img_avatar);
                View view = myCommentHolder.itemView;
                AppUtils.loadImageWithCookies(str, imageView, view.getContext());
            }
        } else if (holder instanceof AttachmentHolderK) {
            AttachmentHolderK userCommentHolder = (AttachmentHolderK) holder;
            if (userCommentHolder.itemView != null) {
                TextView textView4 = (TextView) userCommentHolder.findCachedView(ViewIds.txt_comment);
                textView4.setText(getCommentByTaskItemModel.getContent());
                TextView textView5 = (TextView) userCommentHolder.findCachedView(ViewIds.txt_time);
                textView5.setText(AppUtils.formatDateTimeMinutes(getCommentByTaskItemModel.getCreated()));
                String str2 = "Sure/Account/Avartar/" + getCommentByTaskItemModel.getUserID();
                ImageView imageView2 = (ImageView) userCommentHolder.findCachedView(ViewIds.img_avatar);
                View view2 = userCommentHolder.itemView;
                AppUtils.loadImageWithCookies(str2, imageView2, view2.getContext());
                TextView textView6 = (TextView) userCommentHolder.findCachedView(ViewIds.txt_name);
                textView6.setText(getCommentByTaskItemModel.getFullName());
            }
        } else {
            throw new IllegalArgumentException("Invalid view holder");
        }
    }

    // Own comments use view type 1, comments of other users view type 2.
    @Override
    public int getItemViewType(int position) {
        Object obj = this.comments.get(position);
        GetCommentByTaskItemModel getCommentByTaskItemModel = (GetCommentByTaskItemModel) obj;
        LoginResponseModel.DataBean userInformation = UserPrefs.getUserInformation();
        String userID = getCommentByTaskItemModel.getUserID();
        // A comment whose user id equals the stored user id exactly (case-sensitive) gets type 1,
        // the own-comment layout; every other comment gets type 2. A null user id on the comment
        // throws here.
        return userID.equals(userInformation.getID()) ? 1 : 2;
    }
}
