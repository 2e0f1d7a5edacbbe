/*
 * Builds the view for a parent node of the schedule tree from a GetAssignmentsByScheduleTypeModel,
 * showing its name in the parent node layout with the same container style as child nodes.
 */
package app.schedule.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.schedule.GetAssignmentsByScheduleTypeModel;

import com.unnamed.b.atv.model.TreeNode;

public class ParentScheduleNodeBinder extends TreeNode.BaseNodeViewHolder {

    public ParentScheduleNodeBinder(Context context){
        super(context);
    }

    @Override
    public View createNodeView(TreeNode nodeFrame, Object parentModel) {
        // Any other model type on the node throws a ClassCastException here.
        GetAssignmentsByScheduleTypeModel schedule = (GetAssignmentsByScheduleTypeModel) parentModel;
        View nodeView = LayoutInflater.from(context).inflate(R.layout.layout_parent_schedule_node, null, false);

        TextView title = (TextView) nodeView.findViewById(R.id.node_value);
        title.setText(schedule.getName());

        return nodeView;
    }

    @Override
    public int getContainerStyle() {
        return R.style.TreeNodeStyleCustom;
    }

    @Override
    public void toggle(boolean isChecked) {
    }
}
