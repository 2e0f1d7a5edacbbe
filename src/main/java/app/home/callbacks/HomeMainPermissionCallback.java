/*
 * Callback for a permission request on HomeMainActivity. proceed asks for
 * CameraPermissionHelper.CAMERA_PERMISSIONS with request code 2, and cancel does nothing.
 */
package app.home.callbacks;

import androidx.core.app.ActivityCompat;

import com.brarozo.sureportal.app.home.HomeMainActivity;

import java.lang.ref.WeakReference;

public final class HomeMainPermissionCallback
  implements permissions.dispatcher.PermissionRequest
{
  /**
   * The activity is held weakly, so a pending request does not keep it in memory.
   */
  public final WeakReference<HomeMainActivity> activityRef;
  
  public HomeMainPermissionCallback(HomeMainActivity activity)
  {
    activityRef = new WeakReference<>(activity);
  }
  
  @Override
  public void proceed()
  {
    HomeMainActivity activity = activityRef.get();
    // Once the activity has been collected, nothing is requested.
    if (activity == null) {
      return;
    }
    ActivityCompat.requestPermissions(activity, CameraPermissionHelper.CAMERA_PERMISSIONS, 2);
  }

  @Override
  public void cancel()
  {
  }
}
