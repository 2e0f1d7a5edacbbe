/*
 * Opens the phone dialer prefilled with the contact's trimmed mobile number, or shows the same
 * localized no-number toast and stops when the mobile is null or empty.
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

public class DialMobileClickListener implements View.OnClickListener {
    public final DetailContactDialog dialog;

    public DialMobileClickListener(DetailContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.userInfo.getMobile() == null || dialog.userInfo.getMobile().isEmpty()) {
            AppUtils.showShortToast(dialog.context,
                    LocalizedStrings.getLocalizedString(dialog.context, R.string.text_contact_detail_khongcosodienthoai));
            return;
        }
        // Example: a mobile of " 0900000001 " becomes tel:0900000001; ACTION_DIAL fills the dialer
        // without calling.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(UiHelper.newStringBuilder("tel:")
                .append(dialog.userInfo.getMobile().trim()).toString()));
        dialog.startActivity(intent);
    }
}
