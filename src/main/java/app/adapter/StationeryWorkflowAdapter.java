/*
 * Shows a stationery workflow as a flat list mixing parent rows and task rows, chosen per item by
 * isParent. getItemViewType returns 0 for parents and 1 otherwise. onCreateViewHolder inflates the
 * parent layout for 0 and the task layout for anything else, and onBindViewHolder dispatches on
 * the holder's class. A null list counts as empty.
 */
package app.adapter;

import app.home.holders.ButterKnifeViewHolder;
import app.text.UiHelper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.stationery.WorkflowStationeryParseModel;
import com.brarozo.sureportal.views.viewholder.StationeryWorkflowParentViewHolder;

import java.util.ArrayList;

public class StationeryWorkflowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<WorkflowStationeryParseModel> items;

    public StationeryWorkflowAdapter(Context context, ArrayList<WorkflowStationeryParseModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return  0;
        } else {
            return items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = UiHelper.inflateLayout(parent, R.layout.item_stationery_workflow, parent, false);
            StationeryWorkflowParentViewHolder vh = new StationeryWorkflowParentViewHolder(v);
            return vh;
        } else {
            View view = UiHelper.inflateLayout(parent, R.layout.item_stationery_task, parent, false);
            return new ButterKnifeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkflowStationeryParseModel task = items.get(position);

        if (viewHolder instanceof StationeryWorkflowParentViewHolder) {
            StationeryWorkflowParentViewHolder vh = (StationeryWorkflowParentViewHolder) viewHolder;
            // Hours get a fixed " giờ" suffix, so a time of "2" shows as "2 giờ".
            vh.textViewTime.setText(task.getTime().concat(" giờ"));
            vh.textViewSort.setText(task.getSortrOder());
            // Assignees arrive joined by ";#" and are shown with dots, so "A;#B" becomes "A.B".
            vh.textViewName.setText(task.getAssign().replace(";#", "."));
        }
        if (viewHolder instanceof ButterKnifeViewHolder) {
            ((ButterKnifeViewHolder) viewHolder).reset();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with onCreateViewHolder, which treats 0 as a parent row and every
        // other value as a task row.
        if (!items.get(position).isParent()) {
            return 1;
        } else{
            return 0;
        }
    }
}
