package app.helpdesk.listener;

import android.view.View;

import com.brarozo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;

import u0.b.k.l;

public class DismissDialogListener implements View.OnClickListener {
    public final l dialog;

    /**
     * The activity argument is accepted but not stored. Only the dialog is kept.
     */
    public DismissDialogListener(SearchHelpDeskActivity activity, l dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
