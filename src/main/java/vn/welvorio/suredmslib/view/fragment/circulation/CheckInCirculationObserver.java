/*
 * Handles the result of a check-in action on the circulation screen. On success, it shows the
 * success toast and calls loadDocumentBorrowing to refresh the borrowed list; otherwise it shows
 * the error toast. Completion and error both hide the progress dialog, and an error shows no
 * toast.
 */
package vn.welvorio.suredmslib.view.fragment.circulation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.common.ActionResponse;

public class CheckInCirculationObserver
  implements Observer
{
  public final CheckInCirculationFragment fragment;
  
  public CheckInCirculationObserver(CheckInCirculationFragment fragment)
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
    fragment.hideProgressDialog();
  }
  
  @Override
  public void onNext(Object value)
  {
    // Status Constants.SUCCESS_CODE means success, which shows a toast and reloads the documents.
    // Any other status only shows the error toast.
    if (((ActionResponse)value).getStatus() == app.ui.common2.Constants.SUCCESS_CODE.intValue())
    {
      AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_success));
      fragment.loadDocumentBorrowing();
      // The early return keeps the success path from also showing the error toast below.
      return;
    }
    AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_error));
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
