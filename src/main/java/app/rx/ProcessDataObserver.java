/*
 * Loads the data for ProcessActivity from an encrypted server reply and fills the screen. onNext
 * decrypts and parses the reply with Gson into a ProcessTaskResponse, stores getData() in
 * processData and builds one SpinnerItem per tracking document for sp_task. It then shows the
 * first document's assigner, dates, status and report type, and sets wg_extend to that document's
 * ToDateParent date before hiding layout_loading. ProcessSpinnerListener later reads the
 * processData stored here by spinner position. onError hides layout_loading if it exists and shows
 * the text_common_warning_xayraloi toast.
 */
package app.rx;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.ProcessActivity;
import com.brarozo.sureportal.models.taskv2.ProcessTaskResponse;
import com.brarozo.sureportal.models.taskv2.TrackingDocumentModel;
import com.brarozo.sureportal.views.widgets.TaskDateTimeChoose;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import app.resources.ViewIds;
import app.common.codes.ResponseCodes;
import app.ui.spinner.SpinnerItem;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessDataObserver implements Observer {
    public final ProcessActivity processActivity;

    public ProcessDataObserver(ProcessActivity processActivity) {
        this.processActivity = processActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(Object o) {
        String encryptedResponse = (String) o;
        if (encryptedResponse == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Gson gson = new Gson();
        Context context = this.processActivity.appContext;
        ProcessTaskResponse processTaskResponse = gson.fromJson(AppUtils.decryptResponse(encryptedResponse), ProcessTaskResponse.class);
        // A destroyed activity, a null parse result or a non-OK status changes nothing here. In
        // these cases layout_loading stays as it was.
        if (!this.processActivity.isDestroyed() && processTaskResponse != null) {
            int status = processTaskResponse.getStatus();
            Integer okStatus = ResponseCodes.STATUS_OK;
            if (okStatus != null && status == okStatus) {
                // Stored before the reads below, which all go through
                // ProcessActivity.getProcessData on this same object.
                this.processActivity.processData = processTaskResponse.getData();
                // Items are added in list order, each built from a document's name and ID, so
                // spinner position i matches tracking document i, the index ProcessSpinnerListener
                // uses.
                ArrayList<SpinnerItem> options = new ArrayList<>();
                Iterator<TrackingDocumentModel> iterator = ProcessActivity.getProcessData(this.processActivity).getTrackingDocuments().iterator();

                while(iterator.hasNext()) {
                    TrackingDocumentModel trackingDocumentModel = iterator.next();
                    options.add(new SpinnerItem(trackingDocumentModel.getName(), trackingDocumentModel.getID()));
                }

                // A missing sp_task view throws NullPointerException through Intrinsics.throwNpe.
                SPSpinnerView spinnerView = (SPSpinnerView)this.processActivity.getViewById(ViewIds.sp_task);
                if (spinnerView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                String title = this.processActivity.getString(R.string.text_homenew_type_task);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.text_homenew_type_task)");
                FragmentManager fragmentManager = this.processActivity.getSupportFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
                spinnerView.setItemList(options, title, fragmentManager);
                // This is always the first document, whatever the spinner later shows; an empty
                // list makes get(0) throw IndexOutOfBoundsException.
                TrackingDocumentModel doc = (TrackingDocumentModel)ProcessActivity.getProcessData(this.processActivity).getTrackingDocuments().get(0);
                TextView textView = (TextView)this.processActivity.getViewById(ViewIds.txt_assign_by);
                Intrinsics.checkExpressionValueIsNotNull(textView, "txt_assign_by");
                // Written as assigner name, " - ", then job title; for a name A and a title B the
                // text is "A - B".
                textView.setText((CharSequence)(new StringBuilder()).append(doc.getAssignByName()).append(" - ").append(doc.getUserToJobTitle()).toString());
                textView = (TextView)this.processActivity.getViewById(ViewIds.txt_date);
                Intrinsics.checkExpressionValueIsNotNull(textView, "txt_date");
                // Both dates are formatted by AppUtils.formatTimeAndDateVi and joined with " - ".
                textView.setText((CharSequence)(new StringBuilder()).append(AppUtils.formatTimeAndDateVi(doc.getFromDate())).append(" - ").append(AppUtils.formatTimeAndDateVi(doc.getToDate())).toString());
                textView = (TextView)this.processActivity.getViewById(ViewIds.txt_status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "txt_status");
                textView.setText((CharSequence)doc.getTrackingStatusDocument().getName());
                // getIsReport true shows text_document_assigndocument_baocao and false shows
                // text_task_listtask_ketthuc; ProcessSpinnerListener makes the same choice when a
                // document is selected.
                if (doc.getIsReport()) {
                    textView = (TextView)this.processActivity.getViewById(ViewIds.txt_type_report);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "txt_type_report");
                    textView.setText((CharSequence)this.processActivity.getString(R.string.text_document_assigndocument_baocao));
                } else {
                    textView = (TextView)this.processActivity.getViewById(ViewIds.txt_type_report);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "txt_type_report");
                    textView.setText((CharSequence)this.processActivity.getString(R.string.text_task_listtask_ketthuc));
                }

                TaskDateTimeChoose dateChoose = (TaskDateTimeChoose)this.processActivity.getViewById(ViewIds.wg_extend);
                // Reads document 0 again, so the picker gets the ToDateParent of the same document
                // shown above; a null date fails the Intrinsics check.
                Date date = AppUtils.convertStringToDate(((TrackingDocumentModel)ProcessActivity.getProcessData(this.processActivity).getTrackingDocuments().get(0)).getToDateParent());
                Intrinsics.checkExpressionValueIsNotNull(date, "DateUtils.convertStringT\u2026ocuments[0].ToDateParent)");
                dateChoose.setDate(date);
                RelativeLayout loadingLayout = (RelativeLayout)this.processActivity.getViewById(ViewIds.layout_loading);
                Intrinsics.checkExpressionValueIsNotNull(loadingLayout, "layout_loading");
                // layout_loading becomes GONE (8) on this success path and in onError.
                loadingLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        // The error path skips everything once the activity is destroyed, and tolerates a missing
        // layout_loading by checking it for null.
        if (!this.processActivity.isDestroyed()) {
            RelativeLayout loadingLayout = (RelativeLayout)this.processActivity.getViewById(ViewIds.layout_loading);
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.GONE);
            }
            AppUtils.showShortToast(this.processActivity.appContext, this.processActivity.getString(R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onComplete() {
    }
}
