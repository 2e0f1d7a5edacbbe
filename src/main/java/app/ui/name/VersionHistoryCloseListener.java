/*
 * Closes the VersionHistoryDialog through dismiss() when the attached view is clicked; it keeps no
 * state beyond the dialog reference.
 */
package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.VersionHistoryDialog;

public class VersionHistoryCloseListener implements View.OnClickListener {

    public final VersionHistoryDialog dialog;

    public VersionHistoryCloseListener(VersionHistoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
