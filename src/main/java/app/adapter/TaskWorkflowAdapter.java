/*
 * Shows DocumentTaskModel rows in two kinds. Rows whose parent task equals a fixed string constant
 * get type 0 and a TaskViewHolder, and all others get type 1 and an ActionTaskViewHolder. Only
 * type-1 rows receive the listener, which is passed at bind time, so setListener must come before
 * binding. Every bind plays a fade-in.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.DocumentTaskModel;

import app.misator.adapter.ActionTaskViewHolder;
import app.misator.adapter.TaskViewHolder;
import app.text.UiHelper;

import java.util.ArrayList;

public class TaskWorkflowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<DocumentTaskModel> tasks;
    /**
     * Handed to action rows at bind time, so rows that were already bound keep the value from when
     * they were bound.
     */
    public OnTaskSelectListener listener;

    public Context context;

    public TaskWorkflowAdapter(Context context, ArrayList<DocumentTaskModel> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        if (tasks == null) return 0;
        return tasks.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = UiHelper.inflateLayout(parent, R.layout.item_task_workflow_parent, parent, false);
            return new TaskViewHolder(itemView);
        } else {
            View itemView = UiHelper.inflateLayout(parent, R.layout.item_task_workflow_child, parent, false);
            return new ActionTaskViewHolder(itemView);
        }

    }

    public void setListener(OnTaskSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DocumentTaskModel task = tasks.get(position);
        if (holder instanceof TaskViewHolder) {
            ((TaskViewHolder) holder).bindTask(context, task);
        }
        if (holder instanceof ActionTaskViewHolder) {
            ((ActionTaskViewHolder) holder).bindActionTask(context, task, listener);
        }

        Animation animation =
                AnimationUtils.loadAnimation(context, R.anim.fadein);
        // Runs on every bind, so rows rebound while scrolling fade in again.
        holder.itemView.startAnimation(animation);
    }


    @Override
    public int getItemViewType(int position) {
        // An exact string comparison, so any other value, case included, counts as type 1, and a
        // null parent task throws.
        if (!tasks.get(position).getParentTask().equals("00000000-0000-0000-0000-000000000000")) return 1;
        return 0;
    }

    public interface OnTaskSelectListener {

    }

}
