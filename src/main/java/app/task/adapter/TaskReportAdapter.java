/*
 * Lists task reports as item_task_report rows showing the task name, a from–to date range and a
 * status name. The list passed to the constructor is the one shown and grown, so addNewItems
 * appends into it directly. addNewItems merges a new page of items, skipping any whose id is
 * already present. It then tells the RecyclerView exactly which tail range was inserted.
 */
package app.task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment.viewholder.AttachmentHolderP;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.TaskItemReportModel;

import java.util.ArrayList;
import java.util.Objects;

public final class TaskReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<TaskItemReportModel> items;

    public TaskReportAdapter(ArrayList<TaskItemReportModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return (items != null) ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_report, parent, false);
        return new AttachmentHolderP(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        TaskItemReportModel item = items.get(position);
        if (!(holder instanceof AttachmentHolderP)) {
            throw new IllegalArgumentException();
        }
        AttachmentHolderP reportHolder = (AttachmentHolderP) holder;
        // Both dates go through AppUtils.formatDate and are joined with " - ".
        if (reportHolder.itemView != null) {
            ((TextView) reportHolder._$_findCachedViewById(R.id.txt_name)).setText(item.getTaskName());
            ((TextView) reportHolder._$_findCachedViewById(R.id.txt_time)).setText(
                    AppUtils.formatDate(item.getFromDate()) + " - " + AppUtils.formatDate(item.getToDate()));
            ((TextView) reportHolder._$_findCachedViewById(R.id.txt_status)).setText(item.getStatusName());
        }
    }

    public final void addNewItems(ArrayList<TaskItemReportModel> listAdd) {
        // A null page is ignored and no notification is sent.
        if (listAdd == null) {
            return;
        }
        // Size before merging; rows from here to the new end are the inserted ones.
        int startSize = items.size();
        for (int i = 0; i < listAdd.size(); i++) {
            TaskItemReportModel itemAdd = listAdd.get(i);
            boolean alreadyAdded = false;
            // The scan runs over the growing list, so an id repeated within listAdd is also added
            // only once; Objects.equals treats two null ids as a match.
            for (TaskItemReportModel item : items) {
                if (Objects.equals(item.getId(), itemAdd.getId())) {
                    alreadyAdded = true;
                    break;
                }
            }
            if (!alreadyAdded) {
                items.add(listAdd.get(i));
            }
        }
        // Example: 3 existing items and a page of 4 with one known id give startSize 3 and 6
        // items, so rows 3 to 5 are announced; when nothing is new the count is 0.
        notifyItemRangeInserted(startSize, items.size() - startSize);
    }
}
