/*
 * Row holder for one workflow step. It caches the views for the assignee name and avatar, status
 * line, duration, operation, department, signature icon, reason and task action layout.
 */
package app.misator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

public class WorkflowStepHolder extends RecyclerView.ViewHolder {

    public TextView txtAssignTo;

    public ImageView imgAssignTo;

    public LinearLayout viewStatus;

    public TextView txtDuration;

    public TextView txtOperation;

    public TextView txtDepartment;

    public AppCompatImageView imgSignCa;

    public TextView txtReason;

    public LinearLayout viewAction;


    public WorkflowStepHolder(View view) {
        super(view);
        // Field names differ from the ids they read: for example, txtAssignTo comes from
        // tv_username and txtDuration from txt_time. Check the ids when editing the layout.
        txtAssignTo = (TextView) view.findViewById(R.id.tv_username);
        imgAssignTo = (ImageView) view.findViewById(R.id.img_avatar);
        viewStatus = (LinearLayout) view.findViewById(R.id.ln_line);
        txtDuration = (TextView) view.findViewById(R.id.txt_time);
        txtOperation = (TextView) view.findViewById(R.id.txt_action);
        txtDepartment = (TextView) view.findViewById(R.id.txt_job_title_type);
        // Looked up as an AppCompatImageView, so a plain ImageView under this id would throw
        // ClassCastException.
        imgSignCa = (AppCompatImageView) view.findViewById(R.id.img_sign_ca);
        txtReason = (TextView) view.findViewById(R.id.txt_reason);
        viewAction = (LinearLayout) view.findViewById(R.id.layout_task);
        TextView textTime = (TextView) view.findViewById(R.id.text_workflow_registerprocedure_thoigian);
    }


}
