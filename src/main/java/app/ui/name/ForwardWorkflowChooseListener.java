/*
 * Opens ChoosePeopleActivity for ForwardMisaTorDialog with selectedItems under DATA_LIST_PROCESSOR
 * and IS_SELECT_ONLY set to true. The dialog fragment starts it with request code 101, so the
 * result returns to its onActivityResult.
 */
package app.ui.name;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.views.dialogs.business_workflow.ForwardMisaTorDialog;

public class ForwardWorkflowChooseListener implements View.OnClickListener {

    public final ForwardMisaTorDialog dialog;

    public ForwardWorkflowChooseListener(ForwardMisaTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(dialog.getContext(), ChoosePeopleActivity.class);
        intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", dialog.selectedItems);
        intent.putExtra("IS_SELECT_ONLY", true);
        dialog.startActivityForResult(intent, 101);

    }

}
