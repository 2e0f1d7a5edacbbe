/*
 * Opens ChoosePeopleActivity with the assign dialog's current selectedProcessors under
 * DATA_LIST_PROCESSOR. The dialog fragment starts it for result with request code 101, so the
 * answer comes back to that fragment's onActivityResult.
 */
package app.ui.name;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.views.dialogs.business_workflow.AssignMisaTorDialog;

public class AssignWorkflowPeopleClickListener implements View.OnClickListener {

    public final AssignMisaTorDialog dialog;

    public AssignWorkflowPeopleClickListener(AssignMisaTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dialog.getContext(), ChoosePeopleActivity.class);
        intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", dialog.selectedProcessors);
        dialog.startActivityForResult(intent, 101);
    }

}
