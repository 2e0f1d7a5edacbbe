/*
 * Closes the contact detail dialog held since construction whenever the attached view is clicked.
 */
package app.ui.contact.listeners;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.contact.DetailContactDialog;

public class ContactCloseClickListener implements View.OnClickListener {
    public final DetailContactDialog dialog;

    public ContactCloseClickListener(DetailContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
