package app.timesheet.orgchart.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;

public class UserSelectListener implements BaseListAdapter.ItemClickListener {

    public final OrgChartAdapter adapter;

    public UserSelectListener(OrgChartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick2(View v, int position, Object model) {
        // Wraps the picked user as an OrgChartModel of type USER, tagged SELECT, so itemListener
        // treats it like selecting a node.
        UserModel eModel = (UserModel) model;
        if (adapter.itemListener != null) {
            v.setTag("SELECT");
            OrgChartModel mModel = new OrgChartModel();
            mModel.setID(eModel.getID());
            mModel.setName(eModel.getFullName());
            mModel.setDepartmentTypeCode("USER");
            adapter.itemListener.onItemClick2(v, 0, mModel);
        }
    }

}
