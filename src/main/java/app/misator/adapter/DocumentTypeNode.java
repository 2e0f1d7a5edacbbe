/*
 * Tree node view holder for document types. It shows each GetBookDocumentTypesModel's name and
 * bolds the one whose id matches the id given to the constructor.
 */
package app.misator.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.GetBookDocumentTypesModel;

public class DocumentTypeNode extends TreeNode.BaseNodeViewHolder<Object> {
    /**
     * Id of the document type to highlight; null leaves every node in the default typeface.
     */
    public String selectedId;

    public DocumentTypeNode(Context context, String id) {
        super(context);
        selectedId = id;
    }

    @Override
    public int getContainerStyle() {
        return R.style.TreeNodeStyleCustom;
    }

    @Override
    public View createNodeView(TreeNode node, Object value) {
        GetBookDocumentTypesModel book = (GetBookDocumentTypesModel) value;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.layout_book_document_types, null, false);
        TextView name = (TextView) view.findViewById(R.id.node_value);
        name.setText(book.getDocumentTypeName());

        // getId() is the receiver here, so it must be non-null. For example, id "a" with
        // selectedId "a" turns bold, and any other pair keeps the layout's typeface.
        if (book.getId().equals(selectedId)) {
            // A null typeface with BOLD selects the default family in bold.
            name.setTypeface(null, Typeface.BOLD);
        }
        // No reset to normal is needed, because each call inflates a fresh view.
        return view;
    }

    @Override
    public void toggle(boolean b) {
    }
}
