package app.document.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.view.fragment.document.RegistartionFormDetailFragment;

/**
 * Handles deletion of a document set from the registration detail list. documentSetId identifies
 * the entry to remove.
 */
public class DocumentDeleteObserver
  implements Observer
{
  public final String documentSetId;
  public final RegistartionFormDetailFragment fragment;
  
  public DocumentDeleteObserver(RegistartionFormDetailFragment fragment, String documentSetId)
  {
    this.fragment = fragment;
    this.documentSetId = documentSetId;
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
    // Success needs both status Constants.SUCCESS_CODE and a true data flag. Anything else shows the
    // delete error toast and leaves the list as it is.
    if ((response.getStatus() == app.ui.common2.Constants.SUCCESS_CODE.intValue()) && (response.isData()))
    {
      AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_delete_success));
      // Entries whose DocumentSetID equals documentSetId are removed from documentItems before
      // documentAdapter.notifyDataSetChanged() is called.
      for (int i = fragment.documentItems.size() - 1; i >= 0; i--) {
        if (fragment.documentItems.get(i).getDocumentSetID().equals(documentSetId)) {
          fragment.documentItems.remove(fragment.documentItems.get(i));
        }
      }
      fragment.documentAdapter.notifyDataSetChanged();
    }
    else
    {
      AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_delete_error));
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
