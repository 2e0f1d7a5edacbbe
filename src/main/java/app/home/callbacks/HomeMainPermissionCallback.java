package app.home.callbacks;

import androidx.core.app.ActivityCompat;

import com.brarozo.sureportal.app.home.HomeMainActivity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity weakly, so a collected activity is not kept alive.
 */
public final class HomeMainPermissionCallback
  implements permissions.dispatcher.PermissionRequest
{
  public final WeakReference<HomeMainActivity> activityRef;
  
  public HomeMainPermissionCallback(HomeMainActivity paramHomeMainActivity)
  {
    activityRef = new WeakReference<>(paramHomeMainActivity);
  }
  
  @Override
  public void proceed()
  {
    HomeMainActivity localHomeMainActivity = activityRef.get();
    if (localHomeMainActivity == null) {
      return;
    }
    // The request code 2 comes back in the permission result callback.
    ActivityCompat.requestPermissions(localHomeMainActivity, CameraPermissionHelper.CAMERA_PERMISSIONS, 2);
  }

  @Override
  public void cancel()
  {
  }
}
