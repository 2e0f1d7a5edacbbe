/*
 * Shows comments in a RecyclerView, one item_comment row each, and hands each row's view holder
 * the comment, context, listener and position so the holder can fill the row and report clicks.
 * Later pages of comments are merged through addComments, which skips comments whose ID is already
 * present and announces only the appended tail as an inserted range.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.comment.Comment;
import com.brarozo.sureportal.views.viewholder.CommentViewHolder;

import java.util.ArrayList;

public class CommentListAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Comment> comments;
    public CommentPositionListener listener;

    public interface CommentPositionListener {
        void onPositionClick(int position);
    }


    public CommentListAdapter(Context context, ArrayList<Comment> comments, CommentPositionListener listener) {
        this.context = context;
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CommentViewHolder commentViewHolder  = (CommentViewHolder)holder;
        Comment currentComment = comments.get(position);
        commentViewHolder.bindComment(currentComment, context, listener, position);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Each new comment is compared by ID against the whole list, including ones appended earlier
     * in this call, so a duplicate inside the new list is added once. For example, 5 existing
     * comments plus 3 new ones, one with a known ID, give sizeList 5 and newSizeList 2, so
     * positions 5 and 6 are inserted. A null list changes nothing.
     */
    public void addComments(ArrayList<Comment> newCommentList) {
        if (newCommentList != null) {
            int sizeList = comments.size();
            for (int i = 0; i < newCommentList.size(); i++) {
                Comment current = newCommentList.get(i);
                boolean isExist = false;
                for (Comment curr : comments) {
                    if (curr.getID().equals(current.getID())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    comments.add(newCommentList.get(i));
                }
            }
            int newSizeList =  comments.size() - sizeList;
            notifyItemRangeInserted(sizeList, newSizeList);
        }
    }


}
