/*
 * Waits for the result of a login request sent from the settings screen. Every result hides the
 * activity's progress indicator. Only an emitted response goes on to ConfigServerActivity, so an
 * error leaves the user on settings.
 */
package app.home.callbacks;

import android.content.Intent;

import com.brarozo.sureportal.app.home.SettingsActivity;
import com.brarozo.sureportal.app.login.ConfigServerActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ConfigServerObserver
  implements Observer
{
  public final SettingsActivity activity;
  
  public ConfigServerObserver(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onComplete()
  {
    activity.hideProgress();
  }
  
  @Override
  public void onError(Throwable e)
  {
    activity.hideProgress();
  }
  
  @Override
  public void onNext(Object encryptedResponeModel)
  {
    activity.hideProgress();
    activity.startActivity(new Intent(activity.appContext, ConfigServerActivity.class));
    // finishAffinity closes this activity and the ones below it in the task, so back does not
    // return to settings.
    activity.finishAffinity();
  }
  
  @Override
  public void onSubscribe(Disposable d) {}
}
