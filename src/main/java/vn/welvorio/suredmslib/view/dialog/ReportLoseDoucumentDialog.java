/*
 * Shows a dialog for reporting a set of checked-out documents as lost, with a document count and a
 * note field. A binding class fills the view fields and forwards clicks and editor actions to this
 * class. documents and documentNo must be assigned before the views are set up. Pressing OK turns
 * each document into a report entry, sends one request through the API off the main thread, and
 * hands the result to an observer that holds this dialog; the cancel icon only dismisses it.
 */
package vn.welvorio.suredmslib.view.dialog;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.BaseDialogFragment2;
import app.callbacks2.DismissCallback;
import dms.ui.dialog.ReportLoseDocumentObserver;
import app.ui.util.AppHelper;

import java.util.ArrayList;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.model.action.DocumentCheckIn;
import vn.welvorio.suredmslib.model.action.DocumentReportRequest;

public class ReportLoseDoucumentDialog extends BaseDialogFragment2 {
    public ImageView imgCancel;
    public EditText edtNote;
    public TextView tvOk, tvReportLoseCount;

    public String documentNo;
    public ArrayList<DocumentCheckIn> documents;
    public DismissCallback dialogHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dialog_document_report_lose;
    }

    @Override
    public boolean isMatchParentHeight() {
        return false;
    }

    @Override
    public void setupViews() {
        // Throws if documents was never set; an empty list shows "0".
        tvReportLoseCount.setText(documents.size() + "");
    }

    @Override
    public double getWidthRatio() {
        // The dialog takes half the screen width on tablets and the full width otherwise.
        return AppHelper.isTablet(appContext) ? 0.5 : 1.0;
    }

    public boolean onActionNote(int actionId) {
        // Only Done is consumed and closes the keyboard; other actions return false so the editor
        // keeps its default behaviour.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppHelper.hideKeyboardForView(this);
            return true;
        }
        return false;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_ok) {
            ArrayList<DocumentReportRequest.DocumentReport> reports = new ArrayList<>();
            for (DocumentCheckIn d : documents) {
                // One entry is added per document, in list order; an empty list still sends a
                // request with no entries.
                reports.add(new DocumentReportRequest.DocumentReport(d.getDocumentSetID(), d.getDocumentUserCheckOutID(), d.getUserName()));
            }
            // The reporting user name comes from stored preferences under PREF_USER_NAME and is
            // null when nothing is stored.
            DocumentReportRequest request = new DocumentReportRequest(DateFormatUtils.getString(appContext, "PREF_USER_NAME", null), documentNo, edtNote.getText().toString(), reports);
            // The progress dialog is shown before subscribing, so it is visible while the request
            // runs.
            showProgressDialog();
            // The call runs on the io scheduler and its result arrives on the main thread, where
            // the observer can safely touch the dialog's views.
            DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class).documentReport(request)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ReportLoseDocumentObserver(ReportLoseDoucumentDialog.this));
        } else if (id == ViewIds.img_cancel) {
            dismiss();
        }
    }
}
