package vn.welvorio.suredmslib.view.dialog;

import a1.c.a0.j.g;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.LayoutRes;
import app.resource.ViewIds;
import app.ui.common2.BaseDialogFragment2;
import app.callbacks2.DismissCallback;
import dms.ui.dialog.ReportLoseDocumentObserver;
import app.ui.util.AppHelper;

import java.util.ArrayList;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.model.action.DocumentCheckIn;
import vn.welvorio.suredmslib.model.action.DocumentReportRequest;

/**
 * Reports every document in documents as lost, with one shared note. documents must be set before
 * setupViews() or onClick(); if it is null, both throw NullPointerException.
 */
public class ReportLoseDoucumentDialog extends BaseDialogFragment2 {
    public ImageView imgCancel;
    public EditText edtNote;
    public TextView tvOk, tvReportLoseCount;

    public String documentNo;
    public ArrayList<DocumentCheckIn> documents;
    public DismissCallback dialogHelper;

    @Override
    public int getLayoutResId() {
        return LayoutRes.fragment_dialog_document_report_lose;
    }

    @Override
    public boolean isMatchParentHeight() {
        return false;
    }

    @Override
    public void setupViews() {
        // Appending "" passes a String. setText(int) would treat the count as a string resource
        // id.
        tvReportLoseCount.setText(documents.size() + "");
    }

    @Override
    public double getWidthRatio() {
        // Half the screen width on tablets, full width otherwise.
        return AppHelper.isTablet(appContext) ? 0.5 : 1.0;
    }

    public boolean onActionNote(int actionId) {
        // Only Done hides the keyboard and consumes the action. Other actions return false and
        // keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppHelper.hideKeyboard(this);
            return true;
        }
        return false;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_ok) {
            // One report entry per document, in list order. An empty list still sends a request,
            // just with no entries.
            ArrayList<DocumentReportRequest.DocumentReport> reports = new ArrayList<>();
            for (DocumentCheckIn d : documents) {
                reports.add(new DocumentReportRequest.DocumentReport(d.getDocumentSetID(), d.getDocumentUserCheckOutID(), d.getUserName()));
            }
            DocumentReportRequest request = new DocumentReportRequest(g.c(appContext, "PREF_USER_NAME", null), documentNo, edtNote.getText().toString(), reports);
            showProgressDialog();
            g.a(appContext).create(SureDMSApi.class).documentReport(request)
                    .subscribeOn(a1.c.d0.b.b())
                    .observeOn(a1.c.x.a.a_2.a())
                    .subscribe(new ReportLoseDocumentObserver(ReportLoseDoucumentDialog.this));
        } else if (id == ViewIds.img_cancel) {
            dismissDialog(false, false);
        }
    }
}
