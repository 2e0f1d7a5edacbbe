/*
 * Fills one task row from a DocumentTaskModel with the assignee avatar, name, job title,
 * completion date and reason, and tints its timeline strip. It binds the same fields as
 * ActionTaskViewHolder but has no attachments link, and reads its color from the configuration key
 * "DisplayPrimaryTaskColor" with colorActionOne as the fallback.
 */
package app.misator.adapter;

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

public class TaskViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatarView;
    public TextView nameText;
    public TextView jobText;
    public TextView dateText;
    public TextView titleText;
    public LinearLayout timelineLayout;

    public TaskViewHolder(View itemView) {
        super(itemView);
        avatarView = (ImageView)itemView.findViewById(R.id.image_avatar);
        nameText = (TextView)itemView.findViewById(R.id.txt_name);
        jobText = (TextView)itemView.findViewById(R.id.txt_job);
        dateText = (TextView)itemView.findViewById(R.id.txt_date);
        titleText = (TextView)itemView.findViewById(R.id.txt_title);
        timelineLayout = (LinearLayout) itemView.findViewById(R.id.line_timeline);
    }

    public void bindTask(Context context, final DocumentTaskModel task) {
        // Relative avatar path built by appending the assignee id; a null id makes concat throw.
        String avatarUrl = "mobileapis/ImageAttach.ashx?AvatarID=".concat(task.getAssignTo());
        AppUtils.loadAvatarSimple(avatarUrl, avatarView, context);

        nameText.setText(task.getAssignToValue());
        jobText.setText(task.getJobTitle());
        // Null or empty completion times give a blank date instead of being formatted.
        dateText.setText(TextUtils.isEmpty(task.getCompletedAt()) ? "" : AppUtils.formatDateOnly(task.getCompletedAt()));
        titleText.setText(task.getReason());
        GetConfigurationResponse model = UserPrefs.getConfiguration();
        String color ="";
        if (model!=null && model.getData()!=null && model.getData().size()>0){
            // Every entry is checked and a later match overwrites an earlier one; with no
            // configuration or no match, color stays "" and the resource fallback below is used.
            for (GetConfigurationModel item : model.getData()){
                if (item.getKey().equals("DisplayPrimaryTaskColor"))
                    color = item.getValue();
            }
        }
        // Both branches set the background on each bind, so a recycled row never keeps the
        // previous row's strip color.
        if (color.isEmpty()){
            timelineLayout.setBackground(context.getResources().getDrawable(R.color.colorActionOne));
        }else {
            timelineLayout.setBackgroundColor(AppUtils.parseHexColor(color));
        }
    }
}
