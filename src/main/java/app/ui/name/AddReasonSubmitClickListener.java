/*
 * Click handler that passes the reason text, even when empty, to the dialog's listener and only
 * then dismisses the dialog.
 */
package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonBSDialog;

public class AddReasonSubmitClickListener implements View.OnClickListener {

    public final AddReasonBSDialog dialog;

    public AddReasonSubmitClickListener(AddReasonBSDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        dialog.listener.onSubmit(dialog.editTextReason.getText().toString());
        dialog.dismiss();
    }
}
