/*
 * Reports the outcome of an action on the borrowing list. A success status shows the success toast
 * and calls loadDocuments to reload the list. Any other status, or a request error, shows the
 * process error toast. The progress dialog is hidden on completion or error, not in onNext.
 */
package app.document.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.view.fragment.document.DocumentBorrowingFragment;

public class DocumentBorrowingObserver
  implements Observer
{
  public final DocumentBorrowingFragment fragment;
  
  public DocumentBorrowingObserver(DocumentBorrowingFragment fragment)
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
      AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_success));
      // The list is reloaded only on success; a failed status leaves it as shown.
      fragment.loadDocuments();
    }
    else
    {
      AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_error));
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
