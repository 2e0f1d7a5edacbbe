/*
 * Click handler that closes the return dialog without calling its return listener, so no step or
 * opinion is sent.
 */
package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.ReturnMisaTorDialog;

public class ReturnDismissClickListener implements View.OnClickListener {
    public final ReturnMisaTorDialog dialog;

    public ReturnDismissClickListener(ReturnMisaTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
