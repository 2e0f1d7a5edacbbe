/*
 * Stateless dialog button callback that dismisses its own dialog whichever button was pressed. A
 * null dialog or button throws through Intrinsics.checkNotNullParameter before anything is
 * dismissed.
 */
package app.task.member;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener2 implements MaterialDialog.SingleButtonCallback {
    /**
     * Holds no state, so this one instance can be shared by any number of dialogs.
     */
    public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();

    public DismissDialogListener2() {
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        } else if (which != null) {
            dialog.dismiss();
        } else {
            Intrinsics.checkNotNullParameter(null, "which");
            throw null;
        }
    }
}
