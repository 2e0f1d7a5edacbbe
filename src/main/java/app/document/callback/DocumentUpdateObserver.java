/*
 * Handles the response to a document update from the registration form detail screen. A success
 * status shows the update success toast and pops back to the previous screen. Any other status, or
 * a request error, shows the process error toast and leaves the screen open. Completion and error
 * hide the progress dialog.
 */
package app.document.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.view.fragment.document.RegistartionFormDetailFragment;

public class DocumentUpdateObserver
  implements Observer
{
  public final RegistartionFormDetailFragment fragment;
  
  public DocumentUpdateObserver(RegistartionFormDetailFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onComplete()
  {
    fragment.hideProgressDialog();
  }
  
  @Override
  public void onError(Throwable throwable)
  {
    AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_error));
    fragment.hideProgressDialog();
  }
  
  @Override
  public void onNext(Object value)
  {
    if (((ActionResponse)value).getStatus() == app.ui.common2.Constants.SUCCESS_CODE.intValue())
    {
      AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_update_success));
      // popToPrevious runs in onNext, so onComplete hides the progress dialog only after the
      // screen has already been left.
      MainSureDMSActivity.getInstance().popToPrevious();
    }
    else
    {
      AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_error));
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
