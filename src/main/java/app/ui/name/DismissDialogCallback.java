/*
 * Shared, stateless MaterialDialog button callback that dismisses the dialog it belongs to.
 * INSTANCE is created once in the static initializer and reused, for example by the negative
 * button in AnnexDeleteClickListener. A null argument throws before dismissing.
 */
package app.ui.name;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogCallback implements MaterialDialog.SingleButtonCallback {

    public static final DismissDialogCallback INSTANCE;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        } else if (which == null) {
            Intrinsics.checkNotNullParameter(null, "which");
            throw null;
        } else {
            dialog.dismiss();
        }
    }

    static {
        DismissDialogCallback callback = new DismissDialogCallback();
        INSTANCE = callback;
    }
}
