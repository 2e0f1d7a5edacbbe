/*
 * Receives the approval document detail response from an RxJava stream and passes it to a
 * registration form detail fragment. onNext hands the response data to the fragment's
 * onDocumentDetailLoaded. Completion and error both hide the fragment's loading panel. onSubscribe
 * keeps no disposable, so the subscription cannot be cancelled from here.
 */
package app.document.callback;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentResponse;
import vn.welvorio.suredmslib.view.fragment.document.RegistartionFormDetailFragment;

public class ApprovalDocumentObserver
  implements Observer
{
  public final RegistartionFormDetailFragment fragment;
  
  public ApprovalDocumentObserver(RegistartionFormDetailFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onComplete()
  {
    fragment.lnLoading.setVisibility(View.GONE);
  }
  
  @Override
  public void onError(Throwable throwable)
  {
    fragment.lnLoading.setVisibility(View.GONE);
  }
  
  @Override
  public void onNext(Object value)
  {
    // The cast assumes the stream emits ApprovalDocumentResponse objects; any other type throws
    // ClassCastException.
    ApprovalDocumentResponse response = (ApprovalDocumentResponse)value;
    // Binding needs status Constants.SUCCESS_CODE and non-null data.
    if (response.getStatus() == app.ui.common2.Constants.SUCCESS_CODE.intValue()) {
      if (response.getData() != null) {
        RegistartionFormDetailFragment.onDocumentDetailLoaded(fragment, response.getData());
      }
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
