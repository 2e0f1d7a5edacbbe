/*
 * Draws one workflow step row: its position counted from one, its name, and its duration in hours.
 * The colours depend on where the step stands relative to the current one. bindWorkflow first
 * checks whether the step's ID equals currentWorkflow and, if so, styles it as current. Otherwise
 * it compares the flow's current sort order with the step's to style it as passed or upcoming.
 * tvCurrentWorkflow is bound but never written here.
 */
package com.brarozo.sureportal.views.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.ProcedureFlow;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowParentAndChildModel;

import java.text.DecimalFormat;

public class ProcedureWorkflowParentViewHolder extends RecyclerView.ViewHolder {

    public TextView tvTime;

    public TextView tvSortOrder;

    public TextView tvName;

    public TextView tvCurrentWorkflow;


    public ProcedureWorkflowParentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindWorkflow(ProcedureWorkflowParentAndChildModel workflowModel, String currentWorkflow, Context context, ProcedureFlow flow) {

        // With no fraction digits, a fractional duration is rounded for display under
        // DecimalFormat's default HALF_EVEN mode (2.5 shows as "2", 3.5 as "4"), and large values
        // get grouping separators.
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(0);

        tvName.setText(workflowModel.getName());
        // Adds one for display, so a sort order of 0 shows as "1".
        tvSortOrder.setText(String.valueOf(workflowModel.getSortOrder() + 1));
        // A null or empty currentWorkflow becomes a single space, so the equals call below never
        // runs on null; it then matches only a step whose ID is exactly " ".
        currentWorkflow = TextUtils.isEmpty(currentWorkflow) ? " " : currentWorkflow;

        // The current step gets the current badge and a yellow name, then returns early and skips
        // the flow comparison.
        if (currentWorkflow.equals(workflowModel.getID())) {
            tvSortOrder.setTextColor(context.getResources().getColor(R.color.colorWhite1));
            tvSortOrder.setBackgroundResource(R.drawable.bg_workflow_current);
            tvName.setTextColor(context.getResources().getColor(R.color.colorYellow2));
            tvTime.setText(df.format(workflowModel.getDuration()).concat(" ").concat(context.getString(R.string.text_hours)));
            return;
        }

        // With a null flow neither branch runs, and the badge and name keep whatever styling they
        // already had.
        if (flow != null) {
            // A step whose sort order is below the flow's current one gets the back style: current
            // 3 against step 1 is back. A step that is equal or greater, such as step 3 or 5, gets
            // the next style.
            if (flow.getSortOrderCurrent() > workflowModel.getSortOrder()) {
                tvSortOrder.setTextColor(context.getResources().getColor(R.color.colorWhite1));
                tvSortOrder.setBackgroundResource(R.drawable.bg_workflow_back);
                tvName.setTextColor(context.getResources().getColor(R.color.colorGreen5));
            } else {
                tvSortOrder.setTextColor(context.getResources().getColor(R.color.colorWhite1));
                tvSortOrder.setBackgroundResource(R.drawable.bg_workflow_next);
                tvName.setTextColor(context.getResources().getColor(R.color.colorBlack2));
            }
        }
        // Every non-current path, including a null flow, still sets the duration text; the early
        // return above repeats the same line for the current step.
        tvTime.setText(df.format(workflowModel.getDuration()).concat(" ").concat(context.getString(R.string.text_hours)));


    }
}
