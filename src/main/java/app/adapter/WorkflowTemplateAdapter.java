/*
 * Lists workflow template entries of two kinds, parent steps and task rows, chosen per item by
 * isParent. Parent rows are bound by WorkflowStepViewHolder.bindStep with the editable flag and
 * the listener. Task rows show the assignee, duration, operation label, department scope, a
 * status-coloured marker, a signing marker and an optional reason. Taps on a task row's action
 * view go to a WorkflowTemplateSelectListener built at each bind. Helper methods find a task by
 * step ID, renumber the parent rows and find the next parent after a position.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.misator.adapter.WorkflowStepHolder;
import app.misator.adapter.WorkflowStepViewHolder;
import app.misator.adapter.WorkflowTemplateSelectListener;
import app.model.enums.DepartmentScope;
import app.model.enums.ReviewStep;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateGenerateModel;

import java.util.ArrayList;

public class WorkflowTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<WorkflowTemplateGenerateModel> steps;
    public Context context;
    public OnWorkflowActionListener listener;
    /**
     * Only the third constructor sets this flag; it is passed to both holder kinds on bind.
     */
    public boolean editable = false;
    public io.realm.Realm callback;
    /**
     * Captured from the first task holder inflated, before any bind recolours it, and used later
     * to reset holders whose assignee text was turned orange.
     */
    private ColorStateList defaultAssignToColors;

    public interface OnWorkflowActionListener {
        void onItemLongClick(WorkflowTemplateGenerateModel model, int position);

        void onItemClick(WorkflowTemplateGenerateModel model, int position);

        void onItemDelete(WorkflowTemplateGenerateModel model, int position);

        void onItemAction(WorkflowTemplateGenerateModel model, int position);
    }


    public WorkflowTemplateAdapter(Context context, ArrayList<WorkflowTemplateGenerateModel> data) {
        this.context = context;
        this.steps = data;
        this.callback = callback;


    }

    public WorkflowTemplateAdapter(Context context, ArrayList<WorkflowTemplateGenerateModel> data, io.realm.Realm callback) {
        this.context = context;
        this.steps = data;
        this.callback = callback;


    }

    public WorkflowTemplateAdapter(Context context, ArrayList<WorkflowTemplateGenerateModel> data, boolean editable) {
        this.context = context;
        this.steps = data;
        this.editable = editable;



    }


    /**
     * Parent rows are type 0 and task rows type 1; onCreateViewHolder treats any value other than
     * 0 like 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (steps.get(position).isParent()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View v = UiHelper.inflateLayout(parent, R.layout.item_procedure_workflow_steps, parent, false);

            return new WorkflowStepViewHolder(v);
        } else {
            View v = UiHelper.inflateLayout(parent, R.layout.item_procedure_workflow_task, parent, false);
            WorkflowStepHolder taskHolder = new WorkflowStepHolder(v);
            // Taken from a freshly inflated holder, so it holds the layout's own text colours.
            if (defaultAssignToColors == null) {
                defaultAssignToColors = taskHolder.txtAssignTo.getTextColors();
            }
            return taskHolder;
        }

    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final WorkflowTemplateGenerateModel step = steps.get(position);
        if (holder instanceof WorkflowStepViewHolder) {
            ((WorkflowStepViewHolder) holder).bindStep(step, this.context, this.editable, listener);
        }
        if (holder instanceof WorkflowStepHolder) {
            WorkflowStepHolder taskHolder = (WorkflowStepHolder) holder;
            taskHolder.txtAssignTo.setText(step.getAssignToValue());
            AppUtils.loadAvatarById(step.getAssignTo(), taskHolder.imgAssignTo, context);
            // Shows the duration value followed by a fixed unit suffix; for example, a value of 8
            // shows 8 followed by that suffix.
            taskHolder.txtDuration.setText(String.valueOf(step.getDurationValue()).concat(" gi\u1edd"));
            String operationName;
            // Operation codes 0 to 4 map to ReviewStep labels, and any other code shows an empty
            // string.
            switch (step.getOperation()) {
                case 0:
                    operationName = ReviewStep.Receive.getLabel();
                    break;
                case 1:
                    operationName = ReviewStep.Approve.getLabel();
                    break;
                case 2:
                    operationName = ReviewStep.Check.getLabel();
                    break;
                case 3:
                    operationName = ReviewStep.Consider.getLabel();
                    break;
                case 4:
                    operationName = ReviewStep.Handle.getLabel();
                    break;
                default:
                    operationName = "";
                    break;
            }
            taskHolder.txtOperation.setText(operationName);
            // A department-wide assignment shows a label instead of the assignee image
            switch (step.getJobTitleType()) {
                // Code 0 shows the assignee image. Codes outside 0 to 2 change neither view, so a
                // recycled holder keeps its previous state.
                case 0:
                    taskHolder.txtDepartment.setVisibility(View.GONE);
                    taskHolder.imgAssignTo.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    taskHolder.txtDepartment.setVisibility(View.VISIBLE);
                    taskHolder.txtDepartment.setText(DepartmentScope.AllDepartments.getLabel());
                    taskHolder.imgAssignTo.setVisibility(View.GONE);
                    break;
                case 2:
                    taskHolder.txtDepartment.setVisibility(View.VISIBLE);
                    taskHolder.txtDepartment.setText(DepartmentScope.AssignDepartment.getLabel());
                    taskHolder.imgAssignTo.setVisibility(View.GONE);
                    break;
            }
            // Status colour: active is orange, done is green, anything else grey
            String statusColor = "#acaebb";
            // For example, "active" gives orange and "done" gives green, while null, empty or any
            // other value keeps the grey default.
            String stepStatus = step.getStepStatus();
            if (stepStatus != null && !stepStatus.isEmpty()) {
                switch (stepStatus) {
                    case "active":
                        statusColor = "#FF7B02";
                        break;
                    case "done":
                        statusColor = "#08C792";
                        break;
                }
            }
            Drawable background = context.getResources().getDrawable(R.drawable.bg_dashboard);
            // SRC_IN keeps the drawable's shape and replaces its colours with the status colour.
            background.setColorFilter(Color.parseColor(statusColor), PorterDuff.Mode.SRC_IN);
            taskHolder.viewStatus.setBackground(background);
            // Processed steps turn the assignee text orange, and other steps get the captured
            // default colours back so that a recycled holder does not stay orange.
            if (step.isProcessed()) {
                taskHolder.txtAssignTo.setTextColor(Color.parseColor("#FF7B02"));
            } else if (defaultAssignToColors != null) {
                taskHolder.txtAssignTo.setTextColor(defaultAssignToColors);
            }
            taskHolder.imgSignCa.setVisibility(step.isSignCa() ? View.VISIBLE : View.GONE);
            // A new listener is built at each bind, so it carries this row's step and the current
            // editable flag.
            taskHolder.viewAction.setOnClickListener(new WorkflowTemplateSelectListener(taskHolder, this.editable, listener, step));
            // A null or empty reason hides the field; otherwise the reason is shown after a fixed
            // label prefix.
            if (step.getReason() != null && !step.getReason().isEmpty()) {
                taskHolder.txtReason.setText("\u00dd ki\u1ebfn: ".concat(step.getReason()));
                taskHolder.txtReason.setVisibility(View.VISIBLE);
            } else {
                taskHolder.txtReason.setVisibility(View.GONE);
            }
        }
        // Runs on every bind, including rebinds of rows already on screen.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    /**
     * Scans in list order, skips parent rows and returns the index of the first task row whose
     * step ID equals idStep, or -1 if none matches. Each task row checked must have a non-null
     * step ID, because equals is called on that ID.
     */
    public final int findIndexByStepId(String idStep) {

        for (int i = 0; i < this.steps.size(); i++) {
            if (!this.steps.get(i).isParent()) {
                if (this.steps.get(i).getIdStep().equals(idStep)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Numbers the parent rows 1, 2, 3 and so on in list order and leaves task rows untouched; for
     * [parent, task, task, parent], the parents at 0 and 3 get 1 and 2.
     */
    public final void updateOrderValues() {
        int current = 1;
        for (int i = 0; i < this.steps.size(); i++) {
            if (this.steps.get(i).isParent()) {
                this.steps.get(i).setOrderValue(current);
                current++;
            }
        }
    }

    /**
     * Returns the index of the first parent after fromPosition, or fromPosition itself when it is
     * the last index or no later parent exists. For [parent, task, task, parent], positions 0, 1
     * and 3 all give 3.
     */
    public final int findNextParentIndex(int fromPosition) {
        if (fromPosition == this.steps.size() - 1) return fromPosition;
        for (int i = fromPosition + 1; i < this.steps.size(); i++) {
            if (this.steps.get(i).isParent()) {
                return i;
            }
        }
        return fromPosition;
    }
}
