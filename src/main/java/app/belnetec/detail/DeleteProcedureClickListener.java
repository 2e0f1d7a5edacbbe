/*
 * Handles both buttons of a delete-confirmation dialog for the procedure shown in
 * ProcedureDetailActivity. The positive button starts an asynchronous delete request and hands its
 * result stream to ProcedureDeleteObserver. The negative button only closes the dialog.
 */
package app.belnetec.detail;

import android.content.DialogInterface;

import app.network2.ApiHelper;
import app.util.ProcedureDeleteObserver;

import com.brarozo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.brarozo.sureportal.models.quaravel.DeleteProcedureRequestModel;
import com.brarozo.sureportal.models.quaravel.Procedure;

public class DeleteProcedureClickListener implements DialogInterface.OnClickListener {
    public final ProcedureDetailActivity activity;

    public DeleteProcedureClickListener(ProcedureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button value, such as the neutral button, matches no case and does nothing.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // activity.procedure must already be set, or getID below throws a
                // NullPointerException.
                Procedure procedure = activity.procedure;
                activity.showProgress();
                ApiHelper.deleteProcedure2(
                        activity,
                        new DeleteProcedureRequestModel(procedure.getID())
                ).subscribe(new ProcedureDeleteObserver(activity));
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
}
