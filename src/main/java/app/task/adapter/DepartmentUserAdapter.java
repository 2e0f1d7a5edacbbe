/*
 * Shows a list of department users in a RecyclerView, one item_list_member row per model, each
 * with an InfoUserTaskView and a role label. onCreateViewHolder wraps every row in
 * AttachmentHolderI, and onBindViewHolder rejects any other holder type. The role label comes from
 * the item's three action flags. The taskDetailMode flag, fixed at construction, picks one of two
 * sets of three role strings. The list is kept by reference, so changes the caller makes to it
 * show after the next notify call.
 */
package app.task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment.viewholder.AttachmentHolderI;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.views.widgets.InfoUserTaskView;

import java.util.ArrayList;

public final class DepartmentUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<ListFilterTreeUserDepartmentModel> items;
    public final boolean taskDetailMode; //hiển thị ở mode chi tiết công việc

    public DepartmentUserAdapter(
            ArrayList<ListFilterTreeUserDepartmentModel> users,
            boolean taskDetailMode) {
        this.items = users;
        this.taskDetailMode = taskDetailMode;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        return (items != null) ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_member, parent, false);
        return new AttachmentHolderI(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ListFilterTreeUserDepartmentModel item = items.get(position);
        if (!(holder instanceof AttachmentHolderI)) {
            throw new IllegalArgumentException();
        }
        AttachmentHolderI memberHolder = (AttachmentHolderI) holder;
        if (memberHolder.itemView != null) {
            InfoUserTaskView userView = (InfoUserTaskView) memberHolder._$_findCachedViewById(R.id.wg_user);
            // Without a picture URL the avatar is built from getValue instead of being loaded from
            // a URL.
            if (item.getPicture() == null) {
                userView.setAvatar(item.getValue());
            } else {
                userView.setAvatarWithUrl(item.getPicture());
            }
            userView.setName(item.getText());
            TextView txtRole = (TextView) memberHolder._$_findCachedViewById(R.id.txt_role);
            // Cleared first because the holder may be recycled from another row; if no action flag
            // is set the label stays blank.
            txtRole.setText("");
            if (taskDetailMode) {
                // The three checks are not exclusive: each later match overwrites the text, so an
                // item with flags one and three set shows the third role's string.
                if (item.isActionOne()) {
                    txtRole.setText(memberHolder.itemView.getContext().getString(R.string.text_task_detail_chutri));
                }
                if (item.isActionTwo()) {
                    txtRole.setText(memberHolder.itemView.getContext().getString(R.string.text_task_detail_phoihop));
                }
                if (item.isActionThree()) {
                    txtRole.setText(memberHolder.itemView.getContext().getString(R.string.text_task_detail_debiet));
                }
            } else {
                if (item.isActionOne()) {
                    txtRole.setText(memberHolder.itemView.getContext().getString(R.string.text_homenew_manager));
                }
                if (item.isActionTwo()) {
                    txtRole.setText(memberHolder.itemView.getContext().getString(R.string.text_homenew_manager_sub));
                }
                if (item.isActionThree()) {
                    txtRole.setText(memberHolder.itemView.getContext().getString(R.string.text_homenew_follow));
                }
            }
        }
    }
}
