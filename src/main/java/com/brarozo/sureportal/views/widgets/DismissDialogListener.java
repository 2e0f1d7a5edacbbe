package com.brarozo.sureportal.views.widgets;

import app.resources2.b;
import app.resources2.g;

/**
 * One shared, stateless instance that closes the dialog it was called for.
 */
public final class DismissDialogListener implements g.j {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void a(g dialog, b which) {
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
