/*
 * Fills one task row of a workflow list from a DocumentTaskModel: assignee avatar, name, job
 * title, completion date, reason, and an attachments link that appears only when the task has
 * attachments. The constructor looks each child view up once, so bindActionTask can run again on
 * the same holder for each row it is reused for. The timeline strip takes its color from the
 * cached configuration entry "DisplaySupportTaskColor", or from a color resource when that entry
 * is absent or empty.
 */
package app.misator.adapter;

import app.adapter.TaskWorkflowAdapter;
import app.ui.misator.TaskAttachmentsFragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.DocumentTaskModel;
import com.brarozo.sureportal.models.home.GetConfigurationModel;
import com.brarozo.sureportal.models.home.GetConfigurationResponse;

import app.cache2.UserPrefs;
import app.util.AppUtils;

public class ActionTaskViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatarView;
    public TextView nameText;
    public TextView jobText;
    public TextView dateText;
    public TextView titleText;
    public TextView detailButton;
    public LinearLayout timelineLayout;

    public ActionTaskViewHolder(View itemView) {
        super(itemView);
        avatarView = (ImageView)itemView.findViewById(R.id.image_avatar);
        nameText = (TextView)itemView.findViewById(R.id.txt_name);
        jobText = (TextView)itemView.findViewById(R.id.txt_job);
        dateText = (TextView)itemView.findViewById(R.id.txt_date);
        titleText = (TextView)itemView.findViewById(R.id.txt_title);
        detailButton = (TextView) itemView.findViewById(R.id.text_workflow_detailtask_xemtaptin);
        timelineLayout = (LinearLayout) itemView.findViewById(R.id.line_timeline);
    }

    public void bindActionTask(Context context, final DocumentTaskModel task, final TaskWorkflowAdapter.OnTaskSelectListener listener) {
        // The avatar address is a relative path ending in the assignee id, e.g. id "42" gives
        // "mobileapis/ImageAttach.ashx?AvatarID=42"; a null id makes concat throw a
        // NullPointerException.
        String avatarUrl = "mobileapis/ImageAttach.ashx?AvatarID=".concat(task.getAssignTo());
        AppUtils.loadAvatarSimple(avatarUrl, avatarView, context);

        nameText.setText(task.getAssignToValue());
        jobText.setText(task.getJobTitle());
        // TextUtils.isEmpty covers both null and "", so a task with no completion time shows a
        // blank date rather than reaching the formatter.
        dateText.setText(TextUtils.isEmpty(task.getCompletedAt()) ? "" : AppUtils.formatDateOnly(task.getCompletedAt()));
        titleText.setText(task.getReason());
        // Show the attachments link only when the task has attachments
        if(task.getWorkflowTaskAttachments()!=null && task.getWorkflowTaskAttachments().size()>0){
            detailButton.setVisibility(View.VISIBLE);
        }else {
            detailButton.setVisibility(View.GONE);
        }
        GetConfigurationResponse model = UserPrefs.getConfiguration();
        String color ="";
        if (model!=null && model.getData()!=null && model.getData().size()>0){
            // The loop does not stop at a match, so when the key occurs more than once the last
            // value wins; a missing or empty configuration leaves color as "" and selects the
            // fallback below.
            for (GetConfigurationModel item : model.getData()){
                if (item.getKey().equals("DisplaySupportTaskColor"))
                    color = item.getValue();
            }
        }
        if (color.isEmpty()){
            timelineLayout.setBackground(context.getResources().getDrawable(R.color.colorActionTwo));
        }else {
            timelineLayout.setBackgroundColor(AppUtils.parseHexColor(color));
        }
        // Precondition: the listener must be a TaskAttachmentsFragment; the cast runs on tap, so
        // another type throws ClassCastException then, not at bind time.
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TaskAttachmentsFragment)(listener)).openAttachment(task);
            }
        });
    }
}
