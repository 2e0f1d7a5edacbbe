/*
 * Closes the InputNameDialog with dismiss() alone; unlike ProcedureSaveListener, it passes no name
 * on.
 */
package app.ui.name;

import android.view.View;

public class ProcedureEditCloseListener implements View.OnClickListener {

    public final InputNameDialog dialog;

    public ProcedureEditCloseListener(InputNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
