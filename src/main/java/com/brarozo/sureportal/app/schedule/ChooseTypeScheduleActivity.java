/*
 * Shows the schedule types passed in the "DATA_LIST_TYPE_SCHEDULE" extra as a tree, and returns
 * the tapped entry under "DATA_TYPE_SCHEDULE" with RESULT_OK. initViews2 creates the root node,
 * wires the header and reads the list. initData builds one level-1 node per type, attaches the
 * tree view and then hangs each type's children below it as level-2 nodes. The click listener
 * decides which nodes count as a choice, using hasChildren, which initData sets.
 */
package com.brarozo.sureportal.app.schedule;

import app.base2.BaseActivity;
import app.schedule.ui.ChildScheduleNodeBinder;
import app.schedule.ui.ParentScheduleNodeBinder;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.schedule.GetAssignmentsByScheduleTypeModel;
import com.brarozo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;

public class ChooseTypeScheduleActivity extends BaseActivity {

    public SPHeader spHeader;

    public ViewGroup viewGroup;

    public AndroidTreeView treeView;
    public TreeNode rootNode;

    public ArrayList<GetAssignmentsByScheduleTypeModel> typeList;
    /**
     * This becomes true when any type has at least one child. From then on, top-level nodes are
     * never returned by a click.
     */
    public boolean hasChildren = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_type_schedule;
    }

    @Override
    public void initViews2() {
        rootNode = new TreeNode(null);
        spHeader.setTitleName("Lựa chọn");
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {

            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });
        // initData iterates this list directly, so callers must supply the extra.
        typeList = getIntent().getParcelableArrayListExtra("DATA_LIST_TYPE_SCHEDULE");
    }

    @Override
    public void initData() {
        // Nodes are added in list order. The later loop relies on this, pairing rootNode child i
        // with typeList entry i.
        for (GetAssignmentsByScheduleTypeModel type: typeList) {
            TreeNode node = new TreeNode(type);
            node.setViewHolder(new ParentScheduleNodeBinder(appContext));
            rootNode.addChild(node);
        }

        treeView = new AndroidTreeView(appContext, rootNode);

        treeView.setDefaultContainerStyle(R.style.TreeNodeStyleDivided, true);
        treeView.setUseAutoToggle(true);
        treeView.setDefaultNodeClickListener(nodeListener);

        // The tree view is attached before the children are added; expandAll at the end makes them
        // visible.
        viewGroup.addView(treeView.getView());
        for (int i = 0; i < rootNode.getChildren().size(); i++) {
            if(typeList.get(i).getChildrens() != null && typeList.get(i).getChildrens().size() > 0)
            {
                hasChildren = true;
                for (GetAssignmentsByScheduleTypeModel child: typeList.get(i).getChildrens()) {
                    // Each child records its parent's name before being wrapped in a level-2 node.
                    child.setNameParent(typeList.get(i).getName());
                    TreeNode node = new TreeNode(child);
                    node.setViewHolder(new ChildScheduleNodeBinder(appContext));
                    rootNode.getChildren().get(i).addChild(node);
                }
            }
        }

        treeView.expandAll();
    }
    public TreeNode.TreeNodeClickListener nodeListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode treeNode, Object value) {
            // Top-level types are only selectable when no type has children
            if(treeNode.getLevel() == 1 && treeNode.getChildren().size() == 0 && !hasChildren)
            {
                GetAssignmentsByScheduleTypeModel folder = (GetAssignmentsByScheduleTypeModel) value;
                Intent intent = new Intent();
                intent.putExtra("DATA_TYPE_SCHEDULE", folder);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            // A leaf at level 2 is always returned. For example, with type A (no children) and
            // type B (children B1 and B2), hasChildren is true, so tapping A does nothing and
            // tapping B1 returns B1.
            if(treeNode.getLevel() == 2 && treeNode.getChildren().size() == 0 )
            {
                GetAssignmentsByScheduleTypeModel folder = (GetAssignmentsByScheduleTypeModel) value;
                Intent intent = new Intent();
                intent.putExtra("DATA_TYPE_SCHEDULE", folder);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    };
}
