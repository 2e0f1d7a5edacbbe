/*
 * Shows a mixed list of project items in a RecyclerView, where each item is either a task row or a
 * group header. getItemViewType returns 2 for items whose group-label flag is set and 1 otherwise.
 * onCreateViewHolder then inflates item_task into an AttachmentHolderW or item_group_task into an
 * AttachmentHolderG, and onBindViewHolder branches on the holder class to fill the matching views.
 * Task rows get the name, assigner widget, date range, colored status and a percent progress bar.
 * Group rows get the name and a task count. Both attach a ProjectTaskClickListener to the cv_item
 * card, which forwards the tap to the adapter's listener.
 */
package app.task.adapter;

import app.attachment.viewholder.AttachmentHolderG;
import app.attachment.viewholder.AttachmentHolderW;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.android.extensions.LayoutContainer;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.ItemProjectModel;
import com.brarozo.sureportal.views.widgets.InfoUserTaskView;

import java.util.ArrayList;

public final class ProjectTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as the same list object passed to the constructor. It must be non-null, because
     * getItemCount reads its size directly.
     */
    public ArrayList<ItemProjectModel> tasks;
    /**
     * Must be set before any card is tapped, since ProjectTaskClickListener throws
     * NullPointerException when it is null.
     */
    public ProjectTaskListener listener;

    public ProjectTaskAdapter(ArrayList<ItemProjectModel> arrayList) {
        this.tasks = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.tasks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                              int viewType) {
        RecyclerView.ViewHolder result;
        // These codes match getItemViewType: 1 for a task row, 2 for a group header. Any other
        // value is rejected.
        if (viewType == 1) {
            View view = UiHelper.inflateLayout(viewGroup, R.layout.item_task, viewGroup, false);
            result = new AttachmentHolderW(view);
        } else if (viewType == 2) {
            View view2 = UiHelper.inflateLayout(viewGroup, R.layout.item_group_task, viewGroup, false);
            result = new AttachmentHolderG(view2);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.tasks.get(position);
        final ItemProjectModel item = (ItemProjectModel) obj;
        // The holder class mirrors the view type chosen for this position, so branching on it
        // selects the task or group binding.
        if (holder instanceof AttachmentHolderW) {
            AttachmentHolderW taskHolder = (AttachmentHolderW) holder;
            if (taskHolder.itemView != null) {
                TextView nameView = (TextView) taskHolder.findCachedViewById(ViewIds.txt_name);
                nameView.setText(item.getTaskName());
                ((InfoUserTaskView) taskHolder.findCachedViewById(ViewIds.wg_user))
                        .setName(item.getFullName() != null ? item.getFullName() : "");
                ((InfoUserTaskView) taskHolder.findCachedViewById(ViewIds.wg_user))
                        .setJobTitle(item.getJobTitle() != null ? item.getJobTitle() : "");
                ((InfoUserTaskView) taskHolder.findCachedViewById(ViewIds.wg_user)).setAvatar(item.getAssignBy());
                TextView timeView = (TextView) taskHolder.findCachedViewById(ViewIds.txt_time);
                // Both ends are formatted by AppUtils.formatDate and joined by " - ", giving text
                // of the form "<from> - <to>".
                timeView.setText(new StringBuilder().append(AppUtils.formatDate(item.getFromDate())).append(" - ")
                        .append(AppUtils.formatDate(item.getToDate())).toString());
                TextView statusView = (TextView) taskHolder.findCachedViewById(ViewIds.txt_status);
                statusView.setText(item.getStatusName());
                // Only an exact "red" turns the status text and progress ring red. Every other
                // value sets the blue color and blue ring, which also resets a recycled row that
                // was red.
                if (item.getColorStatus().equals("red")) {
                    Context context = taskHolder.itemView.getContext();
                    ((TextView) taskHolder.findCachedViewById(ViewIds.txt_status))
                            .setTextColor(context.getResources().getColor(R.color.colorRed1));
                    ProgressBar bar = (ProgressBar) taskHolder.findCachedViewById(ViewIds.pb_percent);
                    bar.setProgressDrawable(
                            taskHolder.itemView.getResources().getDrawable(R.drawable.circularprogressbar_red));
                } else {
                    Context context = taskHolder.itemView.getContext();
                    ((TextView) taskHolder.findCachedViewById(ViewIds.txt_status))
                            .setTextColor(context.getResources().getColor(R.color.colorBlue1));
                    ProgressBar bar = (ProgressBar) taskHolder.findCachedViewById(ViewIds.pb_percent);
                    bar.setProgressDrawable(
                            taskHolder.itemView.getResources().getDrawable(R.drawable.circularprogressbar_blue));
                }
                TextView percentView = (TextView) taskHolder.findCachedViewById(ViewIds.txt_percent);
                // The finish value is cast to int for both the label and the bar, so they always
                // show the same whole number, e.g. 40 gives "40%" and progress 40.
                percentView.setText(new StringBuilder().append(String.valueOf((int) item.getPercentFinish()))
                        .append("%").toString());
                ProgressBar bar = (ProgressBar) taskHolder.findCachedViewById(ViewIds.pb_percent);
                bar.setProgress((int) item.getPercentFinish());
            }

            ((LayoutContainer) holder).getContainerView().findViewById(ViewIds.cv_item)
                          .setOnClickListener(new ProjectTaskClickListener(0, position, this, item));
        } else if (holder instanceof AttachmentHolderG) {
            AttachmentHolderG groupHolder = (AttachmentHolderG) holder;
            if (groupHolder.itemView != null) {
                TextView nameView = (TextView) groupHolder.findCachedViewById(ViewIds.txt_name);
                nameView.setText(item.getTaskName());
                TextView numberTaskView = (TextView) groupHolder.findCachedViewById(ViewIds.txt_number_task);
                // The header text is the item's task count followed by a fixed word after a space.
                numberTaskView.setText(new StringBuilder().append(String.valueOf(item.getCountTask()))
                        .append(" c\u00f4ng vi\u1ec7c").toString());
            }
            ((LayoutContainer) holder).getContainerView().findViewById(ViewIds.cv_item)
                          .setOnClickListener(new ProjectTaskClickListener(1, position, this, item));

        } else {
            // Not reached while onCreateViewHolder only creates the two holder types handled
            // above.
            throw new IllegalArgumentException("Invalid view holder");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Items with the group-label flag become header rows; all other items become task rows.
        if (tasks.get(position).getIsGroupLabel()) {
            return 2;
        }
        return 1;
    }

    /**
     * Implemented by the owner and stored in listener. It receives the tapped item and the adapter
     * position captured when the row was bound.
     */
    public interface ProjectTaskListener {
        void onItemClick(ItemProjectModel projectModel, int position);
    }
}
