/*
 * Opens a mail app addressed to the contact's email through an ACTION_SENDTO mailto intent.
 */
package app.ui.contact.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarozo.sureportal.views.dialogs.contact.DetailContactDialog;

public class MailtoClickListener implements View.OnClickListener {
    public final DetailContactDialog dialog;

    public MailtoClickListener(DetailContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // getEmail must not be null, since String.concat throws on a null argument.
        String uriText = "mailto:".concat(dialog.userInfo.getEmail());

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(uriText));
        // If no app handles mailto, the ActivityNotFoundException is caught and the click ends
        // silently.
        try {
            dialog.startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
        }
    }
}
