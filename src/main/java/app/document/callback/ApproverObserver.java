/*
 * Handles the approver lookup response for the registration form. On success with user data, it
 * fills the approver field with the full name and stores a combined value on the fragment. Null
 * data or a failed request shows the approver error toast. Completion and error hide the progress
 * dialog.
 */
package app.document.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.user.UserResponse;
import vn.welvorio.suredmslib.view.fragment.document.RegistrationFormFragment;

public class ApproverObserver
  implements Observer
{
  public final RegistrationFormFragment fragment;
  
  public ApproverObserver(RegistrationFormFragment fragment)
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
    AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_get_approver_error));
    fragment.hideProgressDialog();
  }
  
  @Override
  public void onNext(Object value)
  {
    UserResponse response = (UserResponse)value;
    // A status other than Constants.SUCCESS_CODE shows no toast and leaves the field unchanged;
    // the error toast here appears only for a success status with null data.
    if (response.getStatus() == app.ui.common2.Constants.SUCCESS_CODE.intValue()) {
      if (response.getData() != null)
      {
        fragment.edtApprover.setText(response.getData().getFullName());
        // The stored value is the user name and full name joined by a semicolon, e.g. user name
        // "u01" and full name "A B" give "u01;A B".
        RegistrationFormFragment.setApproverName(fragment, response.getData().getUserName().concat(";").concat(response.getData().getFullName()));
      }
      else
      {
        AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_get_approver_error));
      }
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
