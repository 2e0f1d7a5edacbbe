/*
 * Binds a list of task assignments to RecyclerView rows, one per assigned member, each inflated
 * from item_member_task and held by an AttachmentHolderM. Each row gets the user widget, a colored
 * circular progress bar with a percent label, the last-modified text, status, last result and a
 * role label. The finish icon is shown or hidden by the flag given at construction. The history
 * and finish icons get MemberTaskClickListener instances that carry this adapter and the bound
 * item, so a tap reads the adapter's listener field when it happens, not when the row was bound.
 */
package app.task.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.attachment.viewholder.AttachmentHolderM;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;

import kotlinx.android.extensions.LayoutContainer;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.TaskItemAssignModel;
import com.brarozo.sureportal.views.widgets.InfoUserTaskView;

import java.util.ArrayList;

public final class MemberTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's lifetime: every row shows the finish icon when true and removes it
     * from layout (GONE) when false.
     */
    public final boolean showFinishButton;
    /**
     * Kept as the same list object the caller passed in. It may be null, and getItemCount then
     * reports zero rows, so no bind happens.
     */
    public final ArrayList<TaskItemAssignModel> members;
    /**
     * Set by the owner after construction. MemberTaskClickListener reads it on each tap, and a
     * null value makes both icons do nothing.
     */
    public MemberTaskListener listener;

    public MemberTaskAdapter(ArrayList<TaskItemAssignModel> arrayList,boolean showFinishButton) {
        this.showFinishButton = showFinishButton;
        members = arrayList;
    }

    @Override
    public int getItemCount() {
        ArrayList<TaskItemAssignModel> list = members;
        return list != null ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                              int viewType) {
        View view = UiHelper.inflateLayout(viewGroup, R.layout.item_member_task, viewGroup, false);
        return new AttachmentHolderM(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = members.get(position);
        final TaskItemAssignModel item = (TaskItemAssignModel) obj;
        // onCreateViewHolder only creates AttachmentHolderM, so any other holder type is rejected
        // here.
        if (!(holder instanceof AttachmentHolderM)) {
            throw new IllegalArgumentException();
        }
        AttachmentHolderM memberHolder = (AttachmentHolderM) holder;
        if (memberHolder.itemView != null) {
            ((InfoUserTaskView) memberHolder.findCachedViewById(ViewIds.wg_user)).setName(item.getAssignToFullName());
            ((InfoUserTaskView) memberHolder.findCachedViewById(ViewIds.wg_user))
                    .setJobTitle(item.getAssignToJobTitleName());
            ((InfoUserTaskView) memberHolder.findCachedViewById(ViewIds.wg_user)).setAvatar(item.getAssignTo());
            // The comparison is exact and case-sensitive: only "red" picks the red drawable, and
            // any other value falls back to blue. This also resets a recycled row that was red
            // before.
            if (item.getTaskItemAssignStatusColor().equals("red")) {
                ProgressBar bar = (ProgressBar) memberHolder.findCachedViewById(ViewIds.pb_percent);
                Context context = memberHolder.itemView.getContext();
                bar.setProgressDrawable(context.getResources().getDrawable(R.drawable.circularprogressbar_red));
            } else {
                ProgressBar bar = (ProgressBar) memberHolder.findCachedViewById(ViewIds.pb_percent);
                Context context = memberHolder.itemView.getContext();
                bar.setProgressDrawable(context.getResources().getDrawable(R.drawable.circularprogressbar_blue));
            }
            TextView percentView = (TextView) memberHolder.findCachedViewById(ViewIds.txt_percent);
            // The label is the raw integer followed by "%", so 75 gives "75%". The same value then
            // drives the bar's progress below.
            percentView.setText(new StringBuilder().append(String.valueOf(item.getTaskItemAssignPercent()))
                    .append("%").toString());
            ProgressBar bar = (ProgressBar) memberHolder.findCachedViewById(ViewIds.pb_percent);
            bar.setProgress(item.getTaskItemAssignPercent());
            TextView modifyDateView = (TextView) memberHolder.findCachedViewById(ViewIds.txt_modify_date);
            String modifiedDate = item.getModifiedDate();
            String role = "";
            // A null modified date sets empty text, so a recycled row does not keep the previous
            // member's date. Otherwise a fixed prefix is followed by the AppUtils-formatted date.
            modifyDateView.setText(modifiedDate != null
                    ? new StringBuilder("C\u1eadp nh\u1eadt l\u00fac: ").append(AppUtils.formatDate(item.getModifiedDate()))
                    .toString() : "");
            TextView statusView = (TextView) memberHolder.findCachedViewById(ViewIds.txt_status);
            statusView.setText(item.getTaskItemAssignStatusName());
            TextView lastResultView = (TextView) memberHolder.findCachedViewById(ViewIds.txt_last_result);
            lastResultView.setText(item.getTaskItemAssignLastResult());
            // Label for the member's role in the task
            String taskItemAssignType = item.getTaskItemAssignType();
            // Each of the three known assignment type codes maps to its own fixed label. Any other
            // code leaves role as the empty string set above, which also clears the label on a
            // recycled row.
            switch (taskItemAssignType) {
                case "userXuLyChinh":
                    role = "Ch\u1ee7 tr\u00ec";
                    break;
                case "userTheoDoi":
                    role = "\u0110\u1ec3 bi\u1ebft";
                    break;
                case "userXuLyPhu":
                    role = "Ph\u1ed1i h\u1ee3p";
                    break;
            }
            TextView roleView = (TextView) memberHolder.findCachedViewById(ViewIds.txt_role);
            roleView.setText(role);
            ImageView finishView = (ImageView) memberHolder.findCachedViewById(ViewIds.img_finish);
            finishView.setVisibility(showFinishButton ? View.VISIBLE : View.GONE);
        }

        ((LayoutContainer) holder).getContainerView().findViewById(ViewIds.img_history)
                          .setOnClickListener(new MemberTaskClickListener(0, this, item));

        ((LayoutContainer) holder).getContainerView().findViewById(ViewIds.img_finish)
                          .setOnClickListener(new MemberTaskClickListener(1, this, item));
    }

    /**
     * Declares no methods. MemberTaskClickListener casts whatever is stored in listener to
     * MemberTaskFragment2, so only that fragment works here.
     */
    public interface MemberTaskListener { }
}
