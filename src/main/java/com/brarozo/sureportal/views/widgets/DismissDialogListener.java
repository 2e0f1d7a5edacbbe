/*
 * Dismisses the dialog it is attached to when the button is pressed, through one shared singleton;
 * a null dialog or action ends in a NullPointerException before dismiss runs.
 */
package com.brarozo.sureportal.views.widgets;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    /**
     * Holds no state, so this one instance can serve any number of dialogs.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        if (dialog == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
        if (which == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "which");
            throw null;
        }
        dialog.dismiss();
    }
}
