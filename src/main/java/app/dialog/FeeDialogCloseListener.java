/*
 * Dismisses the AddFeeDialog it was built with whenever the view it is set on is clicked.
 */
package app.dialog;

import android.view.View;

public class FeeDialogCloseListener implements View.OnClickListener {
    public final AddFeeDialog dialog;

    public FeeDialogCloseListener(AddFeeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
