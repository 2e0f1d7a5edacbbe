/*
 * Lists users with full name, job title and avatar, and hands the bound UserModel of a clicked row
 * to itemListener.
 */
package app.timesheet.orgchart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;

import java.util.List;

import app.network2.ApiHelper;

public class UserListAdapter extends BaseListAdapter {

    /**
     * Same object as the base listener, typed for UserModel so UserClickListener can call it;
     * inside OrgChartAdapter this is a UserSelectListener.
     */
    public ItemClickListener<UserModel> itemListener;

    public UserListAdapter(List users, Context context, ItemClickListener listener) {
        super(users, context, listener);
        this.itemListener = listener;
    }

    @Override
    public void bindItem(Object o, BaseViewHolder view) {
        UserModel obj = (UserModel) o;
        if (obj != null) {
            TextView txtName = view.getItemView().findViewById(R.id.txt_name);
            TextView txtJob = view.getItemView().findViewById(R.id.txt_job);
            ImageView imageAvatar = view.getItemView().findViewById(R.id.image_avatar);
            txtName.setText(obj.getFullName());
            txtJob.setText(obj.getJobTitleName());
            // The avatar load runs on every bind, for whatever URL the model holds.
            ApiHelper.loadAvatar(context, obj.getImageUrl(), imageAvatar);
            // Replaces the holder's click handler on each bind, so clicks carry the bound
            // UserModel through itemListener with position 0.
            view.getItemView().setOnClickListener(new UserClickListener(this, obj));
        }
    }

    @Override
    public View createView(Context context, ViewGroup group, int position) {
        // Inflates with attachToRoot false, since RecyclerView adds the row to its parent itself.
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ts_item_users, group, false);
    }
}
