/*
 * Builds the view for a child node of the schedule tree: the node's value must be a
 * GetAssignmentsByScheduleTypeModel, and its name is shown in the child node layout.
 */
package app.schedule.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.schedule.GetAssignmentsByScheduleTypeModel;

import com.unnamed.b.atv.model.TreeNode;

public class ChildScheduleNodeBinder extends TreeNode.BaseNodeViewHolder {
    
    public ChildScheduleNodeBinder(Context context){
        super(context);
    }

    @Override
    public View createNodeView(TreeNode nodeFrame, Object childModel) {
        GetAssignmentsByScheduleTypeModel schedule = (GetAssignmentsByScheduleTypeModel) childModel;
        // Inflated without a parent, so the returned view stays detached until the caller places
        // it.
        View nodeView = LayoutInflater.from(context).inflate(R.layout.layout_child_schedule_node, null, false);

        TextView title = (TextView) nodeView.findViewById(R.id.node_value);
        title.setText(schedule.getName());

        return nodeView;
    }

    @Override
    public int getContainerStyle() {
        return R.style.TreeNodeStyleCustom;
    }

    @Override
    public void toggle(boolean isChecked) {}
}
