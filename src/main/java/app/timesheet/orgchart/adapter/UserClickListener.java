package app.timesheet.orgchart.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.common.model.UserModel;

/**
 * Forwards a user row click to itemListener with that row's model. The position is always 0.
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
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick2(v, 0, model);
        }
    }

}
