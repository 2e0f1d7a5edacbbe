/*
 * Lists the users of a project report in two row kinds: a leader row with name, job title and
 * avatar, and a member row that adds task counts by status. getItemViewType maps a model type of 0
 * to the leader kind and any other value to the member kind. onCreateViewHolder then builds the
 * matching holder, and onBindViewHolder fills it according to the holder's class. The list is
 * required non-null at construction and read directly for the count, so it must stay non-null
 * while the adapter is attached.
 */
package app.task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment.viewholder.AttachmentHolderE;
import app.attachment.viewholder.AttachmentHolderH;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.UserReportInProjectModel;
import com.brarozo.sureportal.views.widgets.InfoUserTaskView;

import java.util.ArrayList;
import java.util.Objects;

public final class UserReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int TYPE_LEADER = 1;
    private static final int TYPE_MEMBER = 2;

    public ArrayList<UserReportInProjectModel> users;

    public UserReportAdapter(@NonNull ArrayList<UserReportInProjectModel> listUser) {
        this.users = listUser;
    }

    @Override
    public int getItemCount() {
        // No null check here, unlike the other adapters, because the list is required non-null.
        return users.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        switch (viewType) {
            case TYPE_LEADER:
                View viewLeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leader, parent, false);
                vh = new AttachmentHolderE(viewLeader);
                break;
            case TYPE_MEMBER:
                View viewMember = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member, parent, false);
                vh = new AttachmentHolderH(viewMember);
                break;
            default:
                // Reached only if getItemViewType returns a code other than the two above, which
                // its single ternary never does.
                throw new IllegalArgumentException("Invalid view type");
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserReportInProjectModel data = users.get(position);

        // Holder classes match view types one to one, so this branch follows getItemViewType for
        // the position.
        if (holder instanceof AttachmentHolderE) {
            AttachmentHolderE leaderHolder = (AttachmentHolderE) holder;
            if (leaderHolder.itemView != null) {
                InfoUserTaskView userView = (InfoUserTaskView) leaderHolder._$_findCachedViewById(R.id.wg_user);
                // Leader rows require a name and job title: a null value throws
                // NullPointerException, whereas member rows below show an empty string instead.
                userView.setName(Objects.requireNonNull(data.getUserName()));
                userView.setJobTitle(Objects.requireNonNull(data.getJobTitleName()));
                // The avatar is built from the user id, not from a picture URL.
                userView.setAvatar(data.getUserId());
            }
        } else if (holder instanceof AttachmentHolderH) {
            AttachmentHolderH memberHolder = (AttachmentHolderH) holder;
            if (memberHolder.itemView != null) {
                InfoUserTaskView userView = (InfoUserTaskView) memberHolder._$_findCachedViewById(R.id.wg_user);
                userView.setName(data.getUserName() != null ? data.getUserName() : "");
                userView.setJobTitle(data.getJobTitleName() != null ? data.getJobTitleName() : "");
                // After the avatar, the member row shows the total task count followed by a fixed
                // text suffix, then the per-status counts, then in-due versus overdue counts as
                // "in / out", so 3 and 1 read as "3 / 1".
                userView.setAvatar(data.getUserId());
                ((TextView) memberHolder._$_findCachedViewById(R.id.txt_count_task))
                        .setText(String.valueOf(data.getTotalTask()) + " c\u00f4ng vi\u1ec7c");
                ((TextView) memberHolder._$_findCachedViewById(R.id.txt_new)).setText(String.valueOf(data.getNew()));
                ((TextView) memberHolder._$_findCachedViewById(R.id.txt_read)).setText(String.valueOf(data.getRead()));
                ((TextView) memberHolder._$_findCachedViewById(R.id.txt_process))
                        .setText(String.valueOf(data.getProcess()));
                ((TextView) memberHolder._$_findCachedViewById(R.id.txt_report))
                        .setText(String.valueOf(data.getReport()));
                ((TextView) memberHolder._$_findCachedViewById(R.id.txt_finish))
                        .setText(String.valueOf(data.getFinsh()));
                ((TextView) memberHolder._$_findCachedViewById(R.id.txt_duedate))
                        .setText(String.valueOf(data.getInDueDate()) + " / " + String.valueOf(data.getOutOfDate()));
            }
        } else {
            // Thrown for a holder not created by this adapter.
            throw new IllegalArgumentException("Invalid view holder");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the leader; every other value, including unexpected ones, is shown as a
        // member.
        return users.get(position).getType() == 0 ? TYPE_LEADER : TYPE_MEMBER;
    }
}
