/*
 * Decides how the home screen gets camera access. It opens the scanner when the camera permission
 * is already held, and shows the activity's rationale dialog when the system says one is due.
 * Otherwise it asks the system for the permission with request code 2.
 */
package app.home.callbacks;


import com.brarozo.sureportal.app.home.HomeMainActivity;

import java.util.Arrays;

public final class CameraPermissionHelper {

    public static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};

    // Runs the camera action if granted, otherwise shows the rationale or asks for the permission.
    public static final void requestCameraPermission(HomeMainActivity activity) {
        // A null activity throws a NullPointerException before any permission check runs.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        } else if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(CAMERA_PERMISSIONS, CAMERA_PERMISSIONS.length))) {
            activity.openScanner();
        } else if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(CAMERA_PERMISSIONS, CAMERA_PERMISSIONS.length))) {
            activity.showPermissionDialog(new HomeMainPermissionCallback(activity));
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 2);
        }
    }
}
