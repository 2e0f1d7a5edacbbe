package app.ui.name;

import app.resources2.b;
import app.resources2.g;

/**
 * Holds no state, so every caller shares the single INSTANCE. Its only action is to dismiss the
 * dialog it receives.
 */
public final class DismissDialogCallback implements g.j {

    public static final DismissDialogCallback INSTANCE;

    @Override
    public final void a(g dialog, b which) {
        if (dialog == null) {
            b1.o.c.g.a("dialog");
            throw null;
        } else if (which == null) {
            b1.o.c.g.a("which");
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
