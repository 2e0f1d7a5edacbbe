/*
 * Renders workflow steps as a vertical timeline. Each row shows the step number and name, the
 * processing time, an optional note and a horizontal list of next approvers. The step's class code
 * picks the color scheme, and the bottom connector line grows when a note is shown. Each bind
 * resets the SLA color, the line height and the step colors, so recycled rows carry none of them
 * over from earlier steps.
 */
package app.timesheet.orgchart.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.leave_request.model.WorkFlowDetailModel;

import java.util.List;

public class WorkflowStepAdapter extends BaseListAdapter {
    public WorkflowStepAdapter(List list, Context context) {
        super(list, context);
    }

    @Override
    public void bindItem(Object o, BaseViewHolder view) {
        WorkFlowDetailModel obj = (WorkFlowDetailModel) o;
        if (obj != null) {
            TextView txtSla = view.getItemView().findViewById(R.id.tv_sla);
            TextView txtComment = view.getItemView().findViewById(R.id.tv_comment);
            TextView txtProcessAt = view.getItemView().findViewById(R.id.tv_process_at);
            TextView txtStep = view.getItemView().findViewById(R.id.tv_step_number);
            TextView txtStepName = view.getItemView().findViewById(R.id.tv_step_name);
            RecyclerView recyclerViewNextApprover = view.getItemView().findViewById(R.id.rv_next_approver);
            View lineBottom = view.getItemView().findViewById(R.id.line_bottom);
            // Reset to black first, because the overtime branch below can only turn it red.
            txtSla.setTextColor(context.getColor(R.color.colorBlack2));
            // The time is a string compared with "0", so it must not be null; "0" hides the label,
            // while "12" shows as 12(h).
            if (obj.getTotalProcessTime().equals("0")) {
                txtSla.setVisibility(View.GONE);
            } else {
                txtSla.setVisibility(View.VISIBLE);
                if (obj.isOvertime())
                    txtSla.setTextColor(context.getColor(R.color.colorRed4));
                txtSla.setText(String.format("%s(h)", obj.getTotalProcessTime()));
            }
            txtStepName.setText(obj.getName());
            // %d needs an integral step value; a step of 3 shows as 3.
            txtStep.setText(String.format("%d", obj.getStep()));
            txtProcessAt.setText(obj.getProcessAt());
            // Draws the SLA label above its sibling views.
            txtSla.bringToFront();
            // With a note the connector line is 85 dp tall, otherwise 45 dp; on a display with
            // density 2.0 that is 170 px or 90 px.
            if (obj.getNote() != null && obj.getNote().length() > 0) {
                float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85, context.getResources().getDisplayMetrics());
                txtComment.setText(obj.getNote());
                txtComment.setVisibility(View.VISIBLE);
                lineBottom.getLayoutParams().height = (int) height;
            } else {
                float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, context.getResources().getDisplayMetrics());
                txtComment.setVisibility(View.GONE);
                lineBottom.getLayoutParams().height = (int) height;
            }
            // A new horizontal layout manager and approver adapter are set on every bind, built
            // from the step's user list.
            recyclerViewNextApprover.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewNextApprover.setAdapter(new NextApproverAdapter(obj.getTSObjectUser(), context));
            // The class code must not be null. APPROVED uses the yellow dot with the
            // red-transparent color, DEFAULT the gray dot with black, and any other code the green
            // dot with green.
            if (obj.getClassCode().equals("APPROVED")) {
                txtStep.setTextColor(context.getColor(R.color.colorRedTransparent));
                txtStep.setBackground(context.getDrawable(R.drawable.circle_dot_time_line_yellow));
                txtStepName.setTextColor(context.getColor(R.color.colorRedTransparent));
                lineBottom.setBackgroundColor(context.getColor(R.color.colorRedTransparent));
                txtStep.setTextColor(context.getColor(R.color.colorRedTransparent));
            } else if (obj.getClassCode().equals("DEFAULT")) {
                txtStep.setTextColor(context.getColor(R.color.colorBlack2));
                txtStep.setBackground(context.getDrawable(R.drawable.circle_dot_time_line_gray));
                txtStepName.setTextColor(context.getColor(R.color.colorBlack2));
                lineBottom.setBackgroundColor(context.getColor(R.color.colorBlack2));
                txtStep.setTextColor(context.getColor(R.color.colorBlack2));
            } else {
                txtStep.setTextColor(context.getColor(R.color.colorGreenTransparent));
                txtStep.setBackground(context.getDrawable(R.drawable.circle_dot_time_line_green));
                txtStepName.setTextColor(context.getColor(R.color.colorGreenTransparent));
                lineBottom.setBackgroundColor(context.getColor(R.color.colorGreenTransparent));
                txtStep.setTextColor(context.getColor(R.color.colorGreenTransparent));
            }
        }
    }

    @Override
    public View createView(Context context, ViewGroup group, int position) {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ts_item_workflow_info, group, false);
    }

    public void setSelectedPosition(int position) {}
}
