/*
 * Handles the header buttons of the registration form detail screen. The action button opens the
 * approval history as a dialog through the detail fragment's child fragment manager, but only when
 * hasHistory is true. The back button pops to the previous screen.
 */
package app.document.callback;

import java.util.ArrayList;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentHistory;
import vn.welvorio.suredmslib.view.fragment.document.ApprovalDocumentHistoryFragment;
import vn.welvorio.suredmslib.view.fragment.document.RegistartionFormDetailFragment;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class RegistrationDetailHeaderListener
  implements DMSHeader.HeaderListener
{
  public final RegistartionFormDetailFragment fragment;
  
  public RegistrationDetailHeaderListener(RegistartionFormDetailFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onActionClick()
  {
    if (fragment.hasHistory)
    {
      new ApprovalDocumentHistoryFragment();
      ArrayList<ApprovalDocumentHistory> historyList = fragment.historyList;
      ApprovalDocumentHistoryFragment historyFragment = new ApprovalDocumentHistoryFragment();
      // The dialog receives the fragment's historyList object itself, not a copy.
      historyFragment.histories = historyList;
      // The class's simple name serves as the fragment tag.
      historyFragment.show(fragment.getChildFragmentManager(), ApprovalDocumentHistoryFragment.class.getSimpleName());
    }
  }
  
  @Override
  public void onBackClick()
  {
    MainSureDMSActivity.getInstance().popToPrevious();
  }
}
