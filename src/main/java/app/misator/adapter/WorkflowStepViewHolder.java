/*
 * Draws one step of a workflow template: its order number, its name followed by the protocol name
 * in parentheses, and a circle background tinted by the step status. Edit, add and delete buttons
 * are shown only when hasParent is true. Each bind installs new click listeners that carry this
 * holder and the current step to the given action listener, so a recycled row acts on the step it
 * last bound.
 */
package app.misator.adapter;

import app.adapter.WorkflowTemplateAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateGenerateModel;

import java.text.DecimalFormat;

import app.model.enums.FlowType;

public class WorkflowStepViewHolder extends RecyclerView.ViewHolder {
    public TextView sortText;
    public TextView nameText;
    public RelativeLayout stepLayout;
    public LinearLayout actionLayout;
    public ImageView editButton;
    public ImageView deleteButton;
    public ImageView addButton;

    public WorkflowStepViewHolder(View itemView) {
        super(itemView);
        sortText = (TextView)itemView.findViewById(R.id.tv_sort);
        nameText = (TextView)itemView.findViewById(R.id.tv_name);
        stepLayout = (RelativeLayout) itemView.findViewById(R.id.layout_step);
        actionLayout = (LinearLayout) itemView.findViewById(R.id.layout_action);
        editButton = (ImageView)itemView.findViewById(R.id.img_edit);
        deleteButton = (ImageView)itemView.findViewById(R.id.img_delete);
        addButton = (ImageView)itemView.findViewById(R.id.img_add);
    }

    public void bindStep(final WorkflowTemplateGenerateModel step, Context context, boolean hasParent, final WorkflowTemplateAdapter.OnWorkflowActionListener actionListener) {
        DecimalFormat DF = new DecimalFormat();
        DF.setMaximumFractionDigits(0);

        String protocolName = "";
        // Protocol codes 0, 1 and 2 map to FlowType Sequential, Parallel and ParallelConsensus;
        // any other code leaves protocolName empty, so a step named "Review" shows as "Review ()".
        switch (step.getProtocol()) {
            case 0:
                protocolName = FlowType.Sequential.getName();
                break;
            case 1:
                protocolName = FlowType.Parallel.getName();
                break;
            case 2:
                protocolName = FlowType.ParallelConsensus.getName();
                break;
        }
        nameText.setText(step.getNameValue().concat(" (").concat(protocolName).concat(")"));
        sortText.setText(String.valueOf(step.getOrderValue()));

        // Starts from a default color that is kept for a null, empty or unrecognised status; only
        // "active" and "done" switch to their own colors.
        String color = "#acaebb";
        if (step.getStepStatus() != null && !step.getStepStatus().isEmpty()) {
            switch (step.getStepStatus()) {
                case "active":
                    color = "#FF7B02";
                    break;
                case "done":
                    color = "#08C792";
                    break;
            }
        }
        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_circle_step_business_workflow);
        // SRC_IN keeps the drawable's shape and paints it in the chosen color, so one circle
        // drawable serves every status.
        drawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        stepLayout.setBackground(drawable);

        // Top-level steps (hasParent false) hide the whole action bar, though their click
        // listeners are still set below.
        actionLayout.setVisibility(!hasParent ? View.GONE : View.VISIBLE);
        editButton.setOnClickListener(new WorkflowTemplateItemClickListener(this, actionListener, step));
        addButton.setOnClickListener(new WorkflowTemplateAddClickListener(this, actionListener, step));
        deleteButton.setOnClickListener(new WorkflowTemplateDeleteClickListener(this, actionListener, step));
        nameText.setOnClickListener(new WorkflowTemplateShowClickListener(this, actionListener, step));
    }


}
