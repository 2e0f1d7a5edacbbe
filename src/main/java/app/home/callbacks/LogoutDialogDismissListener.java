/*
 * Shared MaterialDialog button callback that closes the dialog it belongs to; it keeps no state,
 * so the single INSTANCE serves every dialog.
 */
package app.home.callbacks;

public final class LogoutDialogDismissListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    public static final LogoutDialogDismissListener INSTANCE = new LogoutDialogDismissListener();

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        // Null arguments throw a NullPointerException instead of being ignored.
        if (dialog == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        } else if (which == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "which");
            throw null;
        } else {
            dialog.dismiss();
        }
    }
}
