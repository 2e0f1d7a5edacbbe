/*
 * Click handler that dismisses the reason dialog without invoking its listener, so any typed
 * reason is discarded.
 */
package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonBSDialog;

public class AddReasonDismissClickListener implements View.OnClickListener {

    public final AddReasonBSDialog dialog;

    public AddReasonDismissClickListener(AddReasonBSDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
