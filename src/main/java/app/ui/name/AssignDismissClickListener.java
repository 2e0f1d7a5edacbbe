/*
 * Click handler that only dismisses the assign dialog; nothing typed or selected in it is passed
 * on.
 */
package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.AssignMisaTorDialog;

public class AssignDismissClickListener implements View.OnClickListener {

    public final AssignMisaTorDialog dialog;

    public AssignDismissClickListener(AssignMisaTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
