/*
 * Click handler for a version history row. It closes the history dialog and points the detail
 * fragment behind it at the chosen revision. It reaches both objects by casting the listener and
 * the dialog's selectListener. It then sets the fragment's position, loads annexes for the
 * revision's id and rewrites the version label.
 */
package app.misator.adapter;

import android.view.View;

import app.adapter.WorkflowVersionHistoryAdapter;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.GetHistoriesWithRevisionModel;
import com.brarozo.sureportal.views.dialogs.business_workflow.VersionHistoryDialog;
import com.brarozo.sureportal.views.fragments.business_workflow.VersionDetailMisaTorFragment;

public class VersionHistoryClickListener implements View.OnClickListener {
    public final WorkflowVersionHistoryAdapter.VersionActionListener listener;
    public final GetHistoriesWithRevisionModel model;
    public final int position;

    public VersionHistoryClickListener(VersionHistoryHolder holder, WorkflowVersionHistoryAdapter.VersionActionListener listener, GetHistoriesWithRevisionModel model, int position) {
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener must be a VersionHistoryDialog whose callback is a
        // VersionDetailMisaTorFragment. Any other type throws ClassCastException here.
        VersionHistoryDialog dialog = (VersionHistoryDialog) listener;
        dialog.dismiss();
        // Show the chosen revision in the detail fragment behind the dialog
        VersionDetailMisaTorFragment fragment = (VersionDetailMisaTorFragment) dialog.selectListener;
        // Records the tapped row's position as captured at bind time.
        fragment.position = position;
        // Annexes are fetched by the revision's id, not by its revision number.
        fragment.loadAnnexes(model.getId());
        // The label is the localized version text, one space, then the revision number; revision 3
        // gives that text followed by " 3".
        fragment.tvVersion.setText(LocalizedStrings.getString(fragment.contextDagger, R.string.text_workflow_detailversion_phienban).concat(" ")
                .concat(String.valueOf(model.getRevision())));
    }
}
