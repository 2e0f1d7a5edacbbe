/*
 * Dialog button listener that, for any button pressed, tells the wrapped PermissionsDispatcher
 * request to proceed with asking for the permission.
 */
package app.home.callbacks;

import android.content.DialogInterface;

public final class CallbackDialogClickListener implements DialogInterface.OnClickListener {
    public final permissions.dispatcher.PermissionRequest callback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so every button continues the request.
        this.callback.proceed();
    }

    public CallbackDialogClickListener(permissions.dispatcher.PermissionRequest callback) {
        this.callback = callback;
    }
}
