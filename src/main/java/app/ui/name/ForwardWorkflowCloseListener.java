/*
 * Closes the ForwardMisaTorDialog with dismiss() alone; its listener is not called, so nothing is
 * forwarded.
 */
package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.ForwardMisaTorDialog;

public class ForwardWorkflowCloseListener implements View.OnClickListener {

    public final ForwardMisaTorDialog dialog;

    public ForwardWorkflowCloseListener(ForwardMisaTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
