/*
 * Handles a tap that clears all notifications: it opens a MaterialDialog asking the user to
 * confirm, with the message and both button labels looked up through LocalizedStrings using the
 * fragment's contextDagger. Confirming calls NotificationsFragment.deleteAll on the same fragment.
 * Cancelling only closes the dialog, through the shared DismissDialogListener.
 */
package app.document.list;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;

import org.jetbrains.annotations.NotNull;

public final class ClearNotificationClickListener implements android.view.View.OnClickListener {
    public final NotificationsFragment presenter;

    public final void onClick(View v) {
        Context context = this.presenter.getContext();
        // getContext() returns null once the fragment is detached, and the dialog builder needs a
        // Context, so a tap in that state throws here.
        if (context == null) {
            throw new NullPointerException();
        }
        MaterialDialog.Builder builder = (new MaterialDialog.Builder(context)).content(
                LocalizedStrings.getLocalizedString(this.presenter.contextDagger, R.string.text_home_notification_bancochacmuonxoathongbao))
                .positiveText(LocalizedStrings.getLocalizedString(this.presenter.contextDagger, R.string.text_home_notification_dongy))
                .negativeText(LocalizedStrings.getLocalizedString(this.presenter.contextDagger, R.string.text_home_notification_huy));
        // Runs only for the positive button, so deleteAll is reached only after the user has
        // confirmed.
        MaterialDialog.SingleButtonCallback listener = new MaterialDialog.SingleButtonCallback() {
            @Override
            public final void onClick(@NotNull MaterialDialog dialog, @NotNull DialogAction action) {
                if (dialog == null) {
                    throw new NullPointerException("dialog");
                }
                if (action == null) {
                    throw new NullPointerException("which");
                }
                NotificationsFragment.deleteAll(presenter);
            }
        };
        // The positive and negative callbacks must be attached before show(), or the buttons would
        // have no action.
        builder.onPositive(listener).onNegative(DismissDialogListener.INSTANCE).show();
        }

    public ClearNotificationClickListener(NotificationsFragment presenter) {
        this.presenter = presenter;
    }
}
