/*
 * Button callback for MaterialDialog that only dismisses the dialog, for buttons that have no
 * other action.
 */
package app.document.list;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    /**
     * It keeps no state, so this one shared instance can serve every dialog, as
     * ClearNotificationClickListener does for its negative button.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    public final void onClick(@NotNull MaterialDialog dialog, @NotNull DialogAction action) {
        if (dialog == null) {
            throw new NullPointerException("dialog");
        }
        Intrinsics.checkParameterIsNotNull(action, "which");
        dialog.dismiss();
    }
}
