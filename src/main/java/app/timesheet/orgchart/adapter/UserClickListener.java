package app.timesheet.orgchart.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.common.model.UserModel;

/**
 * Forwards a user row click to listener4 with that row's model. The position is always 0.
 */
public class UserClickListener implements View.OnClickListener{

    public final UserModel model;
    public final UserListAdapter adapter;

    public UserClickListener(UserListAdapter adapter, UserModel model)
    {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener4 != null) {
            adapter.listener4.onItemClick2(v, 0, model);
        }
    }

}
