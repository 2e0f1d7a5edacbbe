/*
 * Shows approvers in a list with no click handling: each item is cast to ObjectDetailModel, and
 * its name, organization name and avatar are bound into the inflated approver layout.
 */
package app.timesheet.orgchart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.leave_request.model.ObjectDetailModel;

import java.util.List;

import app.network2.ApiHelper;

public class NextApproverAdapter extends BaseListAdapter {
    public NextApproverAdapter(List list, Context context) {
        super(list, context);
    }

    @Override
    public void bindItem(Object o, BaseListAdapter.BaseViewHolder view) {
        ObjectDetailModel obj = (ObjectDetailModel) o;
        if (obj != null) {
            TextView txtName = view.getItemView().findViewById(R.id.txt_name);
            TextView txtJob = view.getItemView().findViewById(R.id.txt_job);
            txtName.setText(obj.getName());
            txtJob.setText(obj.getOrgName());
            ImageView imageAvatar = view.getItemView().findViewById(R.id.image_avatar);
            // An avatar is requested only for items with a non-empty user ID; otherwise any
            // pending Picasso load into this recycled image view is cancelled, so an earlier row's
            // image cannot arrive late, and the empty-avatar drawable is shown.
            if (obj.getUserID() != null && obj.getUserID().length() > 0)
                ApiHelper.loadAvatar(context, obj.getImageUrl(), imageAvatar);
            else {
                com.squareup.picasso.Picasso.with(context).cancelRequest(imageAvatar);
                imageAvatar.setImageResource(R.drawable.bg_avatar_null);
            }
        }
    }

    @Override
    public View createView(Context context, ViewGroup group, int position) {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ts_item_next_approve, group, false);
    }
}
