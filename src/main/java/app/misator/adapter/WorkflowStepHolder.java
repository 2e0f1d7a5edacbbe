package app.misator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

/**
 * Holds the views of one workflow step row. They are looked up once here, so binding can reuse
 * them without repeated findViewById calls.
 */
public class WorkflowStepHolder extends RecyclerView.ViewHolder {

    public TextView userNameText;

    public ImageView imgAvatar;

    public LinearLayout lineLayout;

    public TextView timeText;

    public TextView actionText;

    public TextView jobText;

    public AppCompatImageView imgSignCa;

    public TextView reasonText;

    public LinearLayout taskLayout;


    public WorkflowStepHolder(View view) {
        super(view);
        userNameText = (TextView) view.findViewById(R.id.tv_username);
        imgAvatar = (ImageView) view.findViewById(R.id.img_avatar);
        lineLayout = (LinearLayout) view.findViewById(R.id.ln_line);
        timeText = (TextView) view.findViewById(R.id.txt_time);
        actionText = (TextView) view.findViewById(R.id.txt_action);
        jobText = (TextView) view.findViewById(R.id.txt_job_title_type);
        // img_sign_ca must be an AppCompatImageView or a subclass in the layout, or the cast
        // throws.
        imgSignCa = (AppCompatImageView) view.findViewById(R.id.img_sign_ca);
        reasonText = (TextView) view.findViewById(R.id.txt_reason);
        taskLayout = (LinearLayout) view.findViewById(R.id.layout_task);
        TextView textTime = (TextView) view.findViewById(R.id.text_workflow_registerprocedure_thoigian);
    }


}
