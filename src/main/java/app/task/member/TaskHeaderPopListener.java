/*
 * Makes the header action of TaskListFragment pop the fragment back stack, returning to the
 * previous screen. A selected header menu item is only null-checked.
 */
package app.task.member;

import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import app.task.widgets.menu.ActionItem;

import kotlin.jvm.internal.Intrinsics;

public final class TaskHeaderPopListener
  implements SpHeaderAdv.OnSpHeaderListener
{
  public final TaskListFragment fragment;
  
  public TaskHeaderPopListener(TaskListFragment paramTaskListFragment)
  {
    fragment = paramTaskListFragment;
  }
  
  @Override
  public void onHeaderAction()
  {
    // Throws NullPointerException when the fragment has no fragment manager, for example once it
    // is detached.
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
