/*
 * Checks a re-login response for HomeNewActivity. Field d is decrypted with
 * AppUtils.decryptPayload and parsed by Gson into a LoginResponseModel, and its status decides
 * whether the activity logs out. Completion, errors and subscription are ignored, so a failed
 * request leaves the session unchanged.
 */
package app.home.callbacks;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class LoginResponseObserver
  implements Observer
{
  public final HomeNewActivity activity;
  
  public LoginResponseObserver(HomeNewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable e) {}
  
  @Override
  public void onNext(Object o)
  {
    EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel)o;
    Gson gson = new Gson();
    LoginResponseModel loginResponseModel = gson.fromJson(AppUtils.decryptPayload(encryptedResponeModel.getD()), LoginResponseModel.class);
    // A null parse result skips the status check, so the session is kept.
    if (loginResponseModel != null)
    {
      int status = loginResponseModel.getStatus();
      Integer successStatus = ResponseCodes.STATUS_SUCCESS;
      // Anything other than a successful re-login ends the session.
      if (successStatus == null || status != successStatus.intValue())
      {
        activity.logout();
      }
    }
  }
  
  @Override
  public void onSubscribe(Disposable d) {}
}
