/*
 * Handles clicks in the search dialog. Code 0 dismisses it. Code 1 turns the four spinner
 * selections and the keyword text into a SearchBSModel, passes it to the dialog's listener and
 * then dismisses. Each selection is read from an adapter at its spinner's selected position and
 * copied as a display name and code pair. A missing adapter, spinner, text field, selected item or
 * listener throws NullPointerException before the listener is called, and the dialog then stays
 * open.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import app.resources.ViewIds;
import app.ui.name.MisaTorSearchDialog;

import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.SearchBSModel;

/**
 * Every handled case casts the target to MisaTorSearchDialog.
 */
public final class SearchFilterClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SearchFilterClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((MisaTorSearchDialog) this.target).dismiss();
                break;
            case 1:
                SearchBSModel.DataSpinner statusFilter;
                SearchBSModel.DataSpinner departmentBookFilter;
                SearchBSModel.DataSpinner documentTypeFilter;

                MisaTorSearchDialog searchDialog = (MisaTorSearchDialog) this.target;
                // The four adapter and spinner pairs are read in a fixed order: status,
                // department, department books, document type. Each adapter must back its own
                // spinner, so that the position points at the item shown.
                ArrayAdapter<SPSpinnerModel> statusAdapter = searchDialog.statusAdapter;
                if (statusAdapter == null) {
                    throw new NullPointerException();
                }
                Spinner statusSpinner = (Spinner) searchDialog.findCachedViewById(ViewIds.sp_status);
                if (statusSpinner == null) {
                    throw new NullPointerException();
                }
                // The spinner's selected position is used directly as an index into the adapter.
                SPSpinnerModel status = statusAdapter.getItem(statusSpinner.getSelectedItemPosition());

                ArrayAdapter<SPSpinnerModel> departmentAdapter = searchDialog.departmentAdapter;
                if (departmentAdapter == null) {
                    throw new NullPointerException();
                }
                Spinner departmentSpinner = (Spinner) searchDialog.findCachedViewById(ViewIds.sp_department);
                if (departmentSpinner == null) {
                    throw new NullPointerException();
                }
                SPSpinnerModel department = departmentAdapter.getItem(departmentSpinner.getSelectedItemPosition());

                ArrayAdapter<SPSpinnerModel> departmentBooksAdapter = searchDialog.departmentBooksAdapter;
                if (departmentBooksAdapter == null) {
                    throw new NullPointerException();
                }
                Spinner departmentBooksSpinner = (Spinner) searchDialog.findCachedViewById(ViewIds.sp_deparment_books);
                if (departmentBooksSpinner == null) {
                    throw new NullPointerException();
                }
                SPSpinnerModel departmentBook = departmentBooksAdapter.getItem(departmentBooksSpinner.getSelectedItemPosition());

                ArrayAdapter<SPSpinnerModel> documentTypeAdapter = searchDialog.documentTypeAdapter;
                if (documentTypeAdapter == null) {
                    throw new NullPointerException();
                }
                Spinner documentTypeSpinner = (Spinner) searchDialog.findCachedViewById(ViewIds.sp_book_document_type);
                if (documentTypeSpinner == null) {
                    throw new NullPointerException();
                }
                SPSpinnerModel documentType = documentTypeAdapter.getItem(documentTypeSpinner.getSelectedItemPosition());

                EditText keywordInput = (EditText) searchDialog.findCachedViewById(ViewIds.text_workflow_searchbs_noidungtimkiem);
                if (keywordInput == null) {
                    throw new NullPointerException();
                }
                // The keyword is passed as typed, with no trimming and no empty check.
                String noidungtimkiem = keywordInput.getText().toString();
                // Selected items are checked for null only here, after every widget has been read.
                if (status == null) {
                    throw new NullPointerException();
                }
                // DataSpinner takes the display name first and the code second, in the same order
                // for all four filters.
                statusFilter = new SearchBSModel.DataSpinner(status.getDisplayName(), status.getCode());
                if (department == null) {
                    throw new NullPointerException();
                }
                SearchBSModel.DataSpinner departmentFilter = new SearchBSModel.DataSpinner(department.getDisplayName(), department.getCode());
                if (departmentBook == null) {
                    throw new NullPointerException();
                }
                departmentBookFilter = new SearchBSModel.DataSpinner(departmentBook.getDisplayName(), departmentBook.getCode());
                if (documentType == null) {
                    throw new NullPointerException();
                }
                documentTypeFilter = new SearchBSModel.DataSpinner(documentType.getDisplayName(), documentType.getCode());
                // Arguments go in this order: keyword, status, department, department books,
                // document type.
                SearchBSModel searchModel = new SearchBSModel(noidungtimkiem, statusFilter, departmentFilter, departmentBookFilter, documentTypeFilter);

                MisaTorSearchDialog.SearchListener listener = ((MisaTorSearchDialog) this.target).listener;
                if (listener == null) {
                    throw new NullPointerException();
                }
                // The listener runs before dismiss, so the dialog is still showing during the
                // callback.
                listener.onSearch(searchModel);
                ((MisaTorSearchDialog) this.target).dismiss();
                break;
            default:
                // throw null raises NullPointerException, so an unknown action code fails on
                // click.
                throw null;
        }
    }
}
