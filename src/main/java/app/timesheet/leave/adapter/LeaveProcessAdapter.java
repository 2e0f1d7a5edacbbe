/*
 * Shows the steps of a leave request's process as list rows. createView inflates the row layout
 * and bindItem fills it from one LeaveProcessModel: the acting user's name, job title and round
 * avatar, the HTML note, the creation time and an action label. The label's background colour
 * follows the request's status code. Both methods override BaseListAdapter hooks, which supply the
 * context, parent and view holder.
 */
package app.timesheet.leave.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveProcessModel;

import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.text.UiHelper;
import app.util.CircleCropTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LeaveProcessAdapter extends  BaseListAdapter {

    public LeaveProcessAdapter(List items, Context context) {
        super(items, context);
    }

    @Override
    public View createView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // list while leaving attachment to the caller.
        return mInflater.inflate(R.layout.ts_item_leave_process,parent, false);
    }

    @Override
    public void bindItem(Object items, BaseListAdapter.BaseViewHolder holder) {
        LeaveProcessModel item = (LeaveProcessModel) items;

        // A null item leaves the row exactly as it was.
        if (item!= null) {
            TextView txtJob = (TextView) holder.findView(R.id.txt_job);
            TextView txtName = (TextView) holder.findView(R.id.txt_name);
            TextView tvComment = (TextView) holder.findView(R.id.tv_comment);
            TextView tvStatus = (TextView) holder.findView(R.id.tv_status);
            TextView tvCreateDate = (TextView) holder.findView(R.id.tv_create_date);
            TextView tvSLA = (TextView) holder.findView(R.id.tv_sla);
            ImageView imageAvatar = (ImageView) holder.findView(R.id.image_avatar);

            // The note is parsed as HTML, so markup in it shows as formatting rather than as
            // literal tags.
            tvComment.setText(Html.fromHtml(item.getNote()));
            // The SLA view is hidden for every item; nothing in this adapter ever shows it.
            tvSLA.setVisibility(View.GONE);
            if (item.getUser() != null) {
                if (item.getUser().getFullName() != null)
                    txtName.setText(item.getUser().getFullName());
                // Only the first department's job title is shown; a null or empty department list
                // leaves the job text untouched.
                if (item.getUser().getUserDepartments() != null && item.getUser().getUserDepartments().size() > 0){

                    txtJob.setText(item.getUser().getUserDepartments().get(0).getJobTitle().getName());
                }
                // Picasso loads the avatar asynchronously, shows bg_avatar_null while loading and
                // on failure, and crops the result to a circle before it is set on the image view.
                RequestCreator imageRequest = Picasso.with(context).load(item.getUser().getImageUrl());
                imageRequest.placeholder(R.drawable.bg_avatar_null);
                imageRequest.error(R.drawable.bg_avatar_null);
                CircleCropTransform circleCropTransform = new CircleCropTransform();
                imageRequest.transform(circleCropTransform);
                imageRequest.into(imageAvatar, null);
            }
            // With no action, the status view is hidden. With an action, it is made visible
            // again.
            if (item.getTSAction()!= null) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(item.getTSAction().getName());
            } else
                tvStatus.setVisibility(View.GONE);
            // Formats the creation time as day/month/four-digit year then 24-hour hours:minutes,
            // with a fixed locale so the output does not depend on the device setting.
            tvCreateDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(item.getCreatedDate()));
            //draw background status
            tvStatus.setBackgroundResource(0);
            if (item.getTSLeaveRequestStatus() != null){
                if(item.getTSLeaveRequestStatus().getCode() != null) {
                    // Cancel and Reject share red, End is green and Pending is yellow. Any other
                    // code leaves no background.
                    switch (item.getTSLeaveRequestStatus().getCode()) {
                        case "WF-Cancel":
                            UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_red, tvStatus);
                            break;
                        case "WF-Reject":
                            UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_red, tvStatus);
                            break;
                        case "WF-End":
                            UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_green, tvStatus);
                            break;
                        case "WF-Pending":
                            UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_yellow, tvStatus);
                            break;
                    }
                }
            }

        }
    }

}
