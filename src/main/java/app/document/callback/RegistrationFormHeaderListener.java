/*
 * Wires the registration form's header: the action button submits the form and the back button
 * pops to the previous screen.
 */
package app.document.callback;

import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.view.fragment.document.RegistrationFormFragment;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class RegistrationFormHeaderListener
  implements DMSHeader.HeaderListener
{
  public final RegistrationFormFragment fragment;
  
  public RegistrationFormHeaderListener(RegistrationFormFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onActionClick()
  {
    // An invalid form does nothing. On a valid form, sendRegistration is called first and the
    // keyboard is hidden afterwards.
    if (RegistrationFormFragment.isFormValid(fragment))
    {
      fragment.sendRegistration();
      AppHelper.hideKeyboard(fragment.getActivity());
    }
  }
  
  @Override
  public void onBackClick()
  {
    MainSureDMSActivity.getInstance().popToPrevious();
  }
}
