/*
 * Reports the result of the check-out request sent from the check-out header. A success status
 * shows the check-out success toast and pops back to the previous screen. Any other status, or a
 * request error, shows the process error toast and hides the progress dialog. Completion also
 * hides it.
 */
package vn.welvorio.suredmslib.view.fragment.circulation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.common.ActionResponse;

public class CheckOutObserver
  implements Observer
{
  public final CheckOutCirculationFragment fragment;
  
  public CheckOutObserver(CheckOutCirculationFragment fragment)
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
      AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_check_out_success));
      // After the pop, onComplete hides the progress dialog; the return skips the error toast.
      MainSureDMSActivity.getInstance().popToPrevious();
      return;
    }
    AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_error));
    // On a failed status the dialog is hidden here already, and onComplete hides it again.
    fragment.hideProgressDialog();
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
