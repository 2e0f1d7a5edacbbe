/*
 * A click handler that dismisses the androidx AlertDialog passed to its constructor, whichever
 * view it is attached to.
 */
package app.helpdesk.listener;

import android.view.View;

import com.brarozo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;

import androidx.appcompat.app.AlertDialog;

public class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(SearchHelpDeskActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
