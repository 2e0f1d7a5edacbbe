/*
 * Shows a list of comments in a RecyclerView and picks one of two row layouts for each comment by
 * comparing its user name with the current user's stored name. Binding hands each row its comment,
 * its position and the action listener, so setListener should be called before rows are bound.
 * Callers can append comments with duplicates filtered by ID, insert a comment at the top, or
 * change a comment's status. Each of these calls the matching notify method, so only the affected
 * rows are redrawn. The adapter keeps and changes the very list passed to its constructor, so the
 * caller sees every insertion.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.cache2.UserPrefs;
import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.comment.Comment;
import com.brarozo.sureportal.views.viewholder.ConversationMeViewHolder;
import com.brarozo.sureportal.views.viewholder.ConversationNotMeViewHolder;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Comment> comments;
    /**
     * Passed to each view holder during binding; rows bound before it is set receive null.
     */
    public CommentActionListener listener;

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    public CommentAdapter(Context context, ArrayList<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 comes from getItemViewType for the current user's own comments; every other
        // value, including 1, uses the other-user layout.
        if (viewType == 0) {
            View view = UiHelper.inflateLayout(parent, R.layout.item_conversation_me, parent, false);
            return new ConversationMeViewHolder(view);
        } else {
            View view = UiHelper.inflateLayout(parent, R.layout.item_conversation_not_me, parent, false);
            return new ConversationNotMeViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    public void addComments(ArrayList<Comment> others) {
        // append the new comments to the list
        if (others != null) {
            // Remembers the old size so that only the newly appended rows are announced
            // afterwards.
            int start = comments.size();
            // compare between comments and others to prevent dupplicate comment
            for (int i = 0; i < others.size(); i++) {
                Comment incoming = others.get(i);
                // add if not exist
                boolean exist = false;
                // The inner loop checks against the growing list, so an ID repeated inside others
                // is added only once. Example: existing IDs A, B and incoming A, C, C add a single
                // C, and the notify below reports one row at position 2.
                for (int j = 0; j < comments.size(); j++) {
                    Comment existing = comments.get(j);
                    if (incoming.getID().equals(existing.getID())) {
                        exist = true;
                        break;
                    }
                }

                if (!exist) {
                    comments.add(others.get(i));
                }
            }
            // When nothing new was added, the count is zero.
            notifyItemRangeInserted(start, comments.size() - start);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Comment comment = comments.get(position);
        if (holder instanceof ConversationMeViewHolder) {
            ConversationMeViewHolder ptHolder = (ConversationMeViewHolder) holder;
            ptHolder.bind(comment, context, position, listener);
        }

        if (holder instanceof ConversationNotMeViewHolder) {
            ConversationNotMeViewHolder rfHolder = (ConversationNotMeViewHolder) holder;
            rfHolder.bind(comment, context, position, listener);
        }

        // The fade-in runs on every bind, including rebinds caused by updateStatus.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    // 0 = comment written by the current user, 1 = by someone else
    @Override
    public int getItemViewType(int position) {
        // The stored user name gets a fixed prefix before an exact, case-sensitive comparison, so
        // a comment whose user name lacks that prefix, or is null, falls into type 1.
        return "hps2013\\".concat(UserPrefs.getDataUserName()).equals(comments.get(position).getUserName()) ? 0 : 1;
    }

    public interface CommentActionListener {
        void onReply(int position, Comment comment);

        void onEdit(int position, Comment comment);

        void onDelete(int position, Comment comment);
    }

    public void prependComment(Comment comment) {
        // Shifts every existing comment down by one position.
        comments.add(0, comment);
        notifyItemInserted(0);
    }

    public void updateStatus(int status, int position) {
        // position must be a valid index; the row is rebound so its holder shows the new status.
        comments.get(position).setStatus(status);
        notifyItemChanged(position);
    }
}
