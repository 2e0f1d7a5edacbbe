/*
 * Renders each tree node whose value is a DepartmentsHasBooksWithAllOptionModel as a text row
 * showing the model's name. It uses the same container style as the other node holders here.
 */
package app.misator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.DepartmentsHasBooksWithAllOptionModel;

public class DocumentNode extends TreeNode.BaseNodeViewHolder<Object> {


    public DocumentNode(Context context) {
        super(context);
    }

    @Override
    public int getContainerStyle() {
        return R.style.TreeNodeStyleCustom;
    }

    @Override
    public View createNodeView(TreeNode node, Object value) {
        // The cast fails with ClassCastException when the tree node holds a different value type.
        DepartmentsHasBooksWithAllOptionModel book = (DepartmentsHasBooksWithAllOptionModel) value;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // A new view is inflated on every call, so no view state carries over between nodes.
        View view = inflater.inflate(R.layout.layout_document_node, null, false);
        TextView name = (TextView) view.findViewById(R.id.node_value);
        name.setText(book.getName());
        return view;
    }

    /**
     * No expand or collapse feedback is drawn.
     */
    @Override
    public void toggle(boolean b) {
    }
}
