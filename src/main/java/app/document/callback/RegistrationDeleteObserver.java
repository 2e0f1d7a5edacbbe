package app.document.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.view.fragment.document.RegistrationFormFragment;

/**
 * Handles deletion of a document from the registration form list. documentId identifies the entry
 * to remove.
 */
public class RegistrationDeleteObserver
  implements Observer
{
  public final String documentId;
  public final RegistrationFormFragment fragment;
  
  public RegistrationDeleteObserver(RegistrationFormFragment fragment, String documentId)
  {
    this.fragment = fragment;
    this.documentId = documentId;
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
    ActionResponse response = (ActionResponse)value;
    // Success needs status Constants.SUCCESS_CODE and a true data flag. Otherwise only the process
    // error toast is shown and the list is unchanged.
    if ((response.getStatus() == app.ui.common2.Constants.SUCCESS_CODE.intValue()) && (response.isData()))
    {
      AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_success));
      // Entries whose DocumentID equals documentId are removed from documents before
      // documentAdapter.notifyDataSetChanged() is called.
      for (int i = fragment.documents.size() - 1; i >= 0; i--) {
        if (fragment.documents.get(i).getDocumentID().equals(documentId)) {
          fragment.documents.remove(fragment.documents.get(i));
        }
      }
      fragment.documentAdapter.notifyDataSetChanged();
    }
    else
    {
      AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_process_error));
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
