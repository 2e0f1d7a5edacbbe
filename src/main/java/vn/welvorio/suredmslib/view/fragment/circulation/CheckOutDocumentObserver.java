/*
 * Receives the registered documents available for check-out and passes their data to
 * CheckOutCirculationFragment.handleRegisteredDocuments. Completion and error both hide the
 * progress dialog. An error, a failed status or null data shows no message.
 */
package vn.welvorio.suredmslib.view.fragment.circulation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import vn.welvorio.suredmslib.model.document.registration.RegisteredDocumentResponse;

public class CheckOutDocumentObserver
  implements Observer
{
  public final CheckOutCirculationFragment fragment;
  
  public CheckOutDocumentObserver(CheckOutCirculationFragment fragment)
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
    // The cast assumes the stream emits RegisteredDocumentResponse objects.
    RegisteredDocumentResponse response = (RegisteredDocumentResponse)value;
    // The response needs status Constants.SUCCESS_CODE and non-null data. Otherwise nothing is
    // handed to the fragment.
    if (response.getStatus() == app.ui.common2.Constants.SUCCESS_CODE.intValue()) {
      if (response.getData() != null) {
        CheckOutCirculationFragment.handleRegisteredDocuments(fragment, response.getData());
      }
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
