package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import app.resources.ViewIds;
import app.ui.name.MisaTorSearchDialog;

import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.SearchBSModel;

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
                SearchBSModel.DataSpinner dSpinTrangthaiXuly;
                SearchBSModel.DataSpinner dSpinTypeVB;
                SearchBSModel.DataSpinner dSpinSoSo;

                MisaTorSearchDialog searchDialog = (MisaTorSearchDialog) this.target;
                ArrayAdapter<SPSpinnerModel> temT = searchDialog.statusAdapter;
                if (temT == null) {
                    throw new NullPointerException();
                }
                Spinner temp3 = (Spinner) searchDialog.findCachedViewById(ViewIds.sp_status);
                if (temp3 == null) {
                    throw new NullPointerException();
                }
                SPSpinnerModel temp4 = temT.getItem(temp3.getSelectedItemPosition());

                ArrayAdapter<SPSpinnerModel> temT1 = searchDialog.departmentAdapter;
                if (temT1 == null) {
                    throw new NullPointerException();
                }
                Spinner temp5 = (Spinner) searchDialog.findCachedViewById(ViewIds.sp_department);
                if (temp5 == null) {
                    throw new NullPointerException();
                }
                SPSpinnerModel temp6 = temT1.getItem(temp5.getSelectedItemPosition());

                ArrayAdapter<SPSpinnerModel> temT2 = searchDialog.departmentBooksAdapter;
                if (temT2 == null) {
                    throw new NullPointerException();
                }
                Spinner temp7 = (Spinner) searchDialog.findCachedViewById(ViewIds.sp_deparment_books);
                if (temp7 == null) {
                    throw new NullPointerException();
                }
                SPSpinnerModel temp8 = temT2.getItem(temp7.getSelectedItemPosition());

                ArrayAdapter<SPSpinnerModel> temT3 = searchDialog.documentTypeAdapter;
                if (temT3 == null) {
                    throw new NullPointerException();
                }
                Spinner temp9 = (Spinner) searchDialog.findCachedViewById(ViewIds.sp_book_document_type);
                if (temp9 == null) {
                    throw new NullPointerException();
                }
                SPSpinnerModel temp10 = temT3.getItem(temp9.getSelectedItemPosition());

                EditText temp2 = (EditText) searchDialog.findCachedViewById(ViewIds.text_workflow_searchbs_noidungtimkiem);
                if (temp2 == null) {
                    throw new NullPointerException();
                }
                String noidungtimkiem = temp2.getText().toString();
                if (temp4 == null) {
                    throw new NullPointerException();
                }
                dSpinTrangthaiXuly = new SearchBSModel.DataSpinner(temp4.getDisplayName(), temp4.getCode());
                if (temp6 == null) {
                    throw new NullPointerException();
                }
                SearchBSModel.DataSpinner dSpinLV = new SearchBSModel.DataSpinner(temp6.getDisplayName(), temp6.getCode());
                if (temp8 == null) {
                    throw new NullPointerException();
                }
                dSpinTypeVB = new SearchBSModel.DataSpinner(temp8.getDisplayName(), temp8.getCode());
                if (temp10 == null) {
                    throw new NullPointerException();
                }
                dSpinSoSo = new SearchBSModel.DataSpinner(temp10.getDisplayName(), temp10.getCode());
                SearchBSModel modelorDER = new SearchBSModel(noidungtimkiem, dSpinTrangthaiXuly, dSpinLV, dSpinTypeVB, dSpinSoSo);

                MisaTorSearchDialog.SearchListener temp = ((MisaTorSearchDialog) this.target).listener;
                if (temp == null) {
                    throw new NullPointerException();
                }
                temp.onSearch(modelorDER);
                ((MisaTorSearchDialog) this.target).dismiss();
                break;
            default:
                throw null;
        }
    }
}
