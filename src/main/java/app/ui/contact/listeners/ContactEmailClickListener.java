/*
 * Opens a Skype chat addressed by the contact's email when the dialog reports Skype installed, and
 * otherwise has the dialog open Skype's store page instead.
 */
package app.ui.contact.listeners;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.contact.DetailContactDialog;

public class ContactEmailClickListener implements View.OnClickListener {
    public final DetailContactDialog dialog;

    public ContactEmailClickListener(DetailContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.isSkypeInstalled(dialog.context)) {
            dialog.openSkypeChat(dialog.userInfo.getEmail());
        } else {
            dialog.openSkypeInStore(dialog.context);
        }
    }
}
