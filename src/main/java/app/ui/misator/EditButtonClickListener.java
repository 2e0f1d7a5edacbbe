/*
 * Opens the procedure editing screen when the fragment's edit text view is tapped. It passes the
 * current workflow rows, the book id, the document type id and the code of the selected spinner
 * entry. The fragment's onActivityResult handles the result that comes back.
 */
package app.ui.misator;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.resources.ViewIds;

import com.brarozo.sureportal.app.business_workflow.EditProcedureMisaTorActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;

import java.util.Objects;

public final class EditButtonClickListener implements View.OnClickListener {
    public final ProcedureWorkflowFragment fragment;

    public EditButtonClickListener(ProcedureWorkflowFragment frg) {
        fragment = frg;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), EditProcedureMisaTorActivity.class);
        intent.putParcelableArrayListExtra("DATA_PROCEDURE_WORKFLOW", fragment.workflowItems);
        intent.putExtra("BOOK_ID", fragment.bookId);
        intent.putExtra("DOCUMENT_TYPE_ID", fragment.documentTypeId);
        // The spinner's selected position is mapped back through spinnerAdapter, so
        // loadWorkflowTemplates must already have set that adapter; if it is null, requireNonNull
        // throws.
        Object item = ((ArrayAdapter) Objects.requireNonNull(fragment.spinnerAdapter)).
                getItem(Objects.requireNonNull((Spinner) fragment._$_findCachedViewById(ViewIds.sp_procedure)).getSelectedItemPosition());
        assert item != null;
        intent.putExtra("PROCEDURE_ID", ((SPSpinnerModel) item).getCode());
        fragment.startActivityForResult(intent, 999);
    }
}
