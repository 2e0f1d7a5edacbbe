package app.timesheet.orgchart.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;

public class OrgChartViewClickListener implements View.OnClickListener {

    public final OrgChartModel model;
    public final OrgChartAdapter adapter;

    public OrgChartViewClickListener(OrgChartAdapter adapter, OrgChartModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The tag tells itemListener to open the node rather than select it. The position is always
        // 0.
        v.setTag("VIEW");
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick2(v, 0, model);
        }
    }

}
