/*
 * Shows TripOrgModel people in an ArrayAdapter-backed list, each row with an avatar, "full
 * name(user name)" and the department name. getView inflates a row only when no view is given to
 * reuse. It keeps the row's three child views in a UserRowHolder stored as the view's tag and
 * refills them from orgs on every call.
 */
package app.timesheet.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripOrgModel;

import java.util.List;

import app.network2.ApiHelper;

public class TripOrgAdapter extends ArrayAdapter {
    public Context context;
    public List<TripOrgModel> orgs;

    public TripOrgAdapter(Context context, int resource, List list) {
        super(context, resource, list);
        this.context = context;
        this.orgs = list;
    }

    /**
     * Count, items and IDs come straight from orgs, and the ID is just the position.
     */
    @Override
    public Object getItem(int position) {
        return this.orgs.get(position);
    }

    @Override
    public int getCount() {
        return this.orgs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        UserRowHolder userRowHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.ts_item_users, null);
            userRowHolder = new UserRowHolder();
            userRowHolder.avatar = (ImageView) view.findViewById(R.id.image_avatar);
            userRowHolder.name = (TextView) view.findViewById(R.id.txt_name);
            userRowHolder.job = (TextView) view.findViewById(R.id.txt_job);
            view.setTag(userRowHolder);
        } else {
            userRowHolder = (UserRowHolder) view.getTag();
        }
        TripOrgModel tripOrgModel = this.orgs.get(position);
        // There is no space before the bracket: full name "X" and user name "y" give "X(y)".
        userRowHolder.name.setText(tripOrgModel.getFullName() + "(" + tripOrgModel.getUserName() + ")");
        userRowHolder.job.setText(tripOrgModel.getDepartmentName());
        // The avatar is loaded on every bind, since a reused view may still show another person.
        ApiHelper.loadAvatar(this.context, tripOrgModel.getAvatarUrl(), userRowHolder.avatar);
        return view;
    }

    /**
     * Caches a row's child views so reused rows skip the findViewById lookups.
     */
    public static class UserRowHolder {
        public ImageView avatar;
        public TextView name;
        public TextView job;

        public UserRowHolder() {}
    }
}
