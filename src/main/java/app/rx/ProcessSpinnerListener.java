/*
 * Refreshes the ProcessActivity detail fields when a tracking document is picked in the sp_task
 * spinner. The position indexes the tracking document list from ProcessActivity.getProcessData,
 * which ProcessDataObserver fills in the same order as the spinner items. That document's
 * assigner, dates, status and report type are written to the same four text views the observer
 * first fills for document 0.
 */
package app.rx;

import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.ProcessActivity;
import com.brarozo.sureportal.models.taskv2.TrackingDocumentModel;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;

import app.resources.ViewIds;
import app.ui.spinner.SpinnerItem;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessSpinnerListener implements SPSpinnerView.ItemSelectedListener {
    public final ProcessActivity processActivity;

    public ProcessSpinnerListener(ProcessActivity processActivity) {
        this.processActivity = processActivity;
    }

    @Override
    public void onItemSelected(SpinnerItem item, int position) {
        // The item is used only for this null check; the lookup goes by position, so a position
        // outside the list throws IndexOutOfBoundsException.
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        TrackingDocumentModel doctor = (TrackingDocumentModel)ProcessActivity.getProcessData(this.processActivity).getTrackingDocuments().get(position);
        TextView textView = (TextView)this.processActivity.getViewById(ViewIds.txt_assign_by);
        Intrinsics.checkExpressionValueIsNotNull(textView, "txt_assign_by");
        // Same format as the initial fill: assigner name, " - ", then job title.
        textView.setText((CharSequence)(new StringBuilder()).append(doctor.getAssignByName()).append(" - ").append(doctor.getUserToJobTitle()).toString());
        textView = (TextView)this.processActivity.getViewById(ViewIds.txt_date);
        Intrinsics.checkExpressionValueIsNotNull(textView, "txt_date");
        textView.setText((CharSequence)(new StringBuilder()).append(AppUtils.formatTimeAndDateVi(doctor.getFromDate())).append(" - ").append(AppUtils.formatTimeAndDateVi(doctor.getToDate())).toString());
        textView = (TextView)this.processActivity.getViewById(ViewIds.txt_status);
        Intrinsics.checkExpressionValueIsNotNull(textView, "txt_status");
        textView.setText((CharSequence)doctor.getTrackingStatusDocument().getName());
        // True shows text_document_assigndocument_baocao and false shows
        // text_task_listtask_ketthuc; wg_extend is not changed here, so it keeps the date set for
        // document 0.
        if (doctor.getIsReport()) {
            textView = (TextView)this.processActivity.getViewById(ViewIds.txt_type_report);
            Intrinsics.checkExpressionValueIsNotNull(textView, "txt_type_report");
            textView.setText((CharSequence)this.processActivity.getString(R.string.text_document_assigndocument_baocao));
        } else {
            textView = (TextView)this.processActivity.getViewById(ViewIds.txt_type_report);
            Intrinsics.checkExpressionValueIsNotNull(textView, "txt_type_report");
            textView.setText((CharSequence)this.processActivity.getString(R.string.text_task_listtask_ketthuc));
        }

    }
}
