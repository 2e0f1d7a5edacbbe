/*
 * Makes the header action of ProjectReportFragment pop the fragment back stack, returning to the
 * previous screen. Header menu items are accepted but only null-checked.
 */
package app.task.member;

import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import app.task.widgets.menu.ActionItem;

import kotlin.jvm.internal.Intrinsics;

public final class ReportHeaderPopListener
  implements SpHeaderAdv.OnSpHeaderListener
{
  public final ProjectReportFragment fragment;
  
  public ReportHeaderPopListener(ProjectReportFragment paramProjectReportFragment)
  {
    fragment = paramProjectReportFragment;
  }
  
  @Override
  public void onHeaderAction()
  {
    // If the fragment has no fragment manager, a NullPointerException is thrown instead of
    // popping.
    FragmentManager localFragmentManager = fragment.getFragmentManager();
    if (localFragmentManager != null)
    {
      localFragmentManager.popBackStack();
      return;
    }
    Intrinsics.throwNpe();
    throw null;
  }
  
  @Override
  public void onItemSelected(ActionItem paramActionItem)
  {
    Intrinsics.checkParameterIsNotNull(paramActionItem, "item");
  }
}
