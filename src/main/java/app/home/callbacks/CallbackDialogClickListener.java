package app.home.callbacks;

import android.content.DialogInterface;

/**
 * Forwards every click to callback, whichever button was pressed.
 */
public final class CallbackDialogClickListener implements DialogInterface.OnClickListener {
    public final g1.a.a_2 callback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.callback.a();
    }

    public CallbackDialogClickListener(g1.a.a_2 callback) {
        this.callback = callback;
    }
}
