/*
 * Runs the runtime permission flows for the server-config screen, one for phone state with request
 * code 0 and one for storage with request code 1. Each request method calls the activity's granted
 * callback at once if the permission is held. If the system says a rationale is due, it shows one
 * with a callback that can ask again; otherwise it asks the system directly. The activity must
 * pass its system result to onRequestPermissionsResult, which uses the request code to choose
 * between the granted, never-ask-again and ask-again branches.
 */
package app.login.callbacks;

import android.Manifest;

import com.brarozo.sureportal.app.login.ConfigServerActivity;

import java.util.Arrays;

public final class ConfigServerPermissions {
    /**
     * These arrays are shared with PhoneStatePermissionCallback and StoragePermissionCallback,
     * which ask again with the same request codes.
     */
    public static final String[] phoneStatePermissions = new String[] {
            Manifest.permission.READ_PHONE_STATE };
    public static final String[] storagePermissions = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE };

    /**
     * A null activity throws before any permission is checked.
     */
    public static final void requestPhoneStatePermission(ConfigServerActivity activity) {
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(phoneStatePermissions, phoneStatePermissions.length))) {
            activity.onPhoneStatePermissionGranted();
        } else if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(phoneStatePermissions, phoneStatePermissions.length))) {
            activity.showPhonePermissionRationale(new PhoneStatePermissionCallback(activity));
        } else {
            // Request code 0 must match the phone-state case in onRequestPermissionsResult.
            androidx.core.app.ActivityCompat.requestPermissions(activity, phoneStatePermissions, 0);
        }
    }

    public static final void requestStoragePermission(ConfigServerActivity activity) {
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
            activity.onStoragePermissionGranted();
        } else if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
            activity.showStoragePermissionRationale(new StoragePermissionCallback(activity));
        } else {
            // Request code 1 sends the result to the storage case of onRequestPermissionsResult.
            androidx.core.app.ActivityCompat.requestPermissions(activity, storagePermissions, 1);
        }
    }

    public static final void onRequestPermissionsResult(ConfigServerActivity activity, int requestCode, int[] grantResults) {
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        // A null result array throws rather than being read as a denial.
        if (grantResults == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "grantResults");
            throw null;
        }
        // Request codes other than 0 and 1 are ignored.
        switch(requestCode) {
            case 0:
                // When the grant check fails, the second check on the same permission picks
                // between opening the app settings and asking again.
                if (permissions.dispatcher.PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    activity.onPhoneStatePermissionGranted();
                } else if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(phoneStatePermissions, phoneStatePermissions.length))) {
                    activity.onPhoneStatePermissionNeverAskAgain();
                } else {
                    activity.askPhoneStatePermission();
                }
                break;
            case 1:
                // Same three outcomes as the phone-state case, applied to storage.
                if (permissions.dispatcher.PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    activity.onStoragePermissionGranted();
                } else if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
                    activity.onStoragePermissionNeverAskAgain();
                } else {
                    activity.askStoragePermission();
                }
        }
    }
}
