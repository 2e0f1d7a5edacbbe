/*
 * Handles the response to a resource request made when the user picks a new language in settings.
 * With status ResponseCodes.STATUS_OK, it saves the decrypted resources on the activity and stores
 * the chosen code and name as the current language. It then logs in again with the saved user
 * name, password and new language code, and ConfigServerObserver handles that login. Any other
 * status goes through onError, which hides progress, shows an error toast, clears isLoaded and
 * moves the language spinner back.
 */
package app.home.callbacks;

import android.content.Context;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.resources.ViewIds;
import app.cache2.UserPrefs;
import app.data.SurePortalService;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.SettingsActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.login.GetResourceModel;
import com.brarozo.sureportal.models.login.GetResourceResponse;
import com.brarozo.sureportal.models.login.LangCurrentModel;
import com.brarozo.sureportal.models.login.LoginRequestModel;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

public final class SettingsResourceObserver
  implements Observer
{
  public final SettingsActivity activity;
  public final String languageCode;
  public final String languageName;
  
  public SettingsResourceObserver(SettingsActivity activity, String languageCode, String languageName)
  {
    this.activity = activity;
    this.languageCode = languageCode;
    this.languageName = languageName;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable e)
  {
    activity.hideProgress();
    Context context = activity.appContext;
    AppUtils.showShortToast(context, LocalizedStrings.getLocalizedString(context, R.string.text_common_warning_xayraloi));
    activity.isLoaded = false;
    // Put the language spinner back on the language still in use.
    LangCurrentModel langCurrentModel = UserPrefs.getLangCurrent();
    ArrayAdapter languageAdapter = activity.languageAdapter;
    // Every entry whose code equals the current language code gets selected, and the loop does not
    // stop at a match. With duplicate codes, the last one stays selected.
    int count = languageAdapter.getCount();
    int i = 0;
    while (i < count)
    {
      ArrayAdapter adapter = activity.languageAdapter;
      Object item = adapter.getItem(i);
      String code = ((SPSpinnerModel)item).getCode();
      // Objects.equals lets a null code match a null current language code without throwing.
      if (Objects.equals(code, langCurrentModel.getLangCode()))
      {
        Spinner spinner = (Spinner)activity.getCachedView(ViewIds.sp_lang);
        spinner.setSelection(i);
      }
      i++;
    }
  }
  
  @Override
  public void onNext(Object o)
  {
    EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel)o;
    Gson gson = new Gson();
    String payload = encryptedResponeModel.getD();
    GetResourceResponse getResourceResponse = gson.fromJson(AppUtils.decryptPayload(payload), GetResourceResponse.class);
    int status = getResourceResponse.getStatus();
    Integer statusOk = ResponseCodes.STATUS_OK;
    if (statusOk != null && status == statusOk.intValue())
    {
      List<GetResourceModel> data = getResourceResponse.getData();
      activity.saveResources(data);
      Window window = activity.getWindow();
      window.getDecorView();
      // The new language is stored before the login call, so it stays stored even if that login
      // fails.
      UserPrefs.setLangCurrent(new LangCurrentModel(languageCode, languageName));
      SurePortalService.loginAccount2(activity.appContext, new LoginRequestModel(UserPrefs.getDataUserName(), UserPrefs.getDataPassword(), languageCode)).subscribe(new ConfigServerObserver(activity));
    }
    else
    {
      // Passing a bad status to onError makes it reset the screen the same way as a failed
      // request.
      onError(new Throwable());
    }
  }
  
  @Override
  public void onSubscribe(Disposable d) {}
}
