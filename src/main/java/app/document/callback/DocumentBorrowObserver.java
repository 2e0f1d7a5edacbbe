/*
 * Receives the result of a borrow request and fills the registration form's code field with the
 * returned serial. Only onNext acts. Completion and error are ignored, so a failed request leaves
 * edtCode and documentSerial as they were and touches no progress indicator.
 */
package app.document.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import vn.welvorio.suredmslib.model.action.BorrowDocumentResonse;
import vn.welvorio.suredmslib.view.fragment.document.RegistrationFormFragment;

public class DocumentBorrowObserver
  implements Observer
{
  public final RegistrationFormFragment fragment;
  
  public DocumentBorrowObserver(RegistrationFormFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable throwable) {}
  
  @Override
  public void onNext(Object value)
  {
    // The cast assumes the stream emits BorrowDocumentResonse objects.
    BorrowDocumentResonse response = (BorrowDocumentResonse)value;
    // With status Constants.SUCCESS_CODE and data present, the serial goes into both edtCode and
    // documentSerial, so the two match.
    if (response.getStatus() == app.ui.common2.Constants.SUCCESS_CODE.intValue()) {
      if (response.getData() != null)
      {
        fragment.edtCode.setText(response.getData().getDocumentBorrowSerial());
        fragment.documentSerial = response.getData().getDocumentBorrowSerial();
      }
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
