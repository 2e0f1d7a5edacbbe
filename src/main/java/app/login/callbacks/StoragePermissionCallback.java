/*
 * Lets the storage rationale dialog continue or stop the permission flow. proceed asks for the
 * permission again with request code 1, which ConfigServerPermissions.onRequestPermissionsResult
 * sends to its storage case; cancel reports a denial. The activity is held only weakly, so both
 * actions do nothing once it has been collected.
 */
package app.login.callbacks;

import com.brarozo.sureportal.app.login.ConfigServerActivity;

import java.lang.ref.WeakReference;

public final class StoragePermissionCallback implements permissions.dispatcher.PermissionRequest {
    private final WeakReference<ConfigServerActivity> weakTarget;

    @Override
    public void proceed() {
        ConfigServerActivity target = this.weakTarget.get();
        if(target != null) {
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(target, "weakTarget.get() ?: return");
            androidx.core.app.ActivityCompat.requestPermissions(target, ConfigServerPermissions.storagePermissions, 1);
        }
    }

    @Override
    public void cancel() {
        ConfigServerActivity target = this.weakTarget.get();
        if (target != null) {
            target.onStoragePermissionDenied();
        }
    }

    /**
     * A null target throws here, at construction, rather than later in proceed or cancel.
     */
    public StoragePermissionCallback(ConfigServerActivity target) {
        if (target == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "target");
            throw null;
        } else {
            this.weakTarget = new WeakReference<>(target);
        }
    }
}
