/*
 * Opens the phone dialer prefilled with the contact's home number and optional extension, or shows
 * a short localized toast and stops when the home number is null or empty.
 */
package app.ui.contact.listeners;

import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.dialogs.contact.DetailContactDialog;

public class DialHomePhoneClickListener implements View.OnClickListener {
    public final DetailContactDialog dialog;

    public DialHomePhoneClickListener(DetailContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.userInfo.getHomePhone() == null || dialog.userInfo.getHomePhone().isEmpty()) {
            AppUtils.showShortToast(dialog.context,
                    LocalizedStrings.getLocalizedString(dialog.context, R.string.text_contact_detail_khongcosodienthoai));
            return;

        }
        // A null or empty extension leaves the empty string, so no separator is appended.
        String extension = "";
        if (dialog.userInfo.getExt() != null && !dialog.userInfo.getExt().isEmpty()) {
            extension = dialog.userInfo.getExt();
        }
        // Example: home phone " 0281234567 " with extension 105 gives tel:0281234567;105, and with
        // no extension tel:0281234567; only the number is trimmed.
        final String finalExtension = extension;
        // The extension, if any, follows the number after a ';'
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse(UiHelper.newStringBuilder("tel:").append(dialog.userInfo.getHomePhone().trim().concat(!finalExtension.equals("") ? ";".concat(finalExtension) : "")).toString()));
        // ACTION_DIAL only fills in the dialer, so the user still places the call.
        dialog.startActivity(intent);
    }
}
