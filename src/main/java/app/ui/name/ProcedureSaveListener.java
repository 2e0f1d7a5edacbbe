package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.app.business_workflow.EditProcedureMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.EditProcedureMisaTorActivity.ProcedureNameCallback;

public class ProcedureSaveListener implements View.OnClickListener {

    public final InputNameDialog dialog;

    public ProcedureSaveListener(InputNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The callback must be the activity's ProcedureNameCallback, or the cast throws
        // ClassCastException. A null callback throws NullPointerException at callback.activity.
        InputNameDialog.ProcedureEditCallback callback = dialog.callback;
        String name = dialog.nameInput.getText().toString();
        // The callback is the activity's own implementation; the entered name goes straight to that activity.
        EditProcedureMisaTorActivity.updateProcedureName(
                ((ProcedureNameCallback) callback).activity, name);
        dialog.dismiss();
    }

}
