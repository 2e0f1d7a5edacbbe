/*
 * Handles the SpHeaderAdv header's action for the task selector by sending a result back to the
 * fragment that opened it and then leaving the screen. Selecting a header menu item does nothing
 * beyond a null check.
 */
package app.task.member;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import app.task.widgets.menu.ActionItem;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderResultListener
  implements SpHeaderAdv.OnSpHeaderListener
{
  public final TaskSelectorFragment fragment;
  
  public HeaderResultListener(TaskSelectorFragment paramTaskSelectorFragment)
  {
    fragment = paramTaskSelectorFragment;
  }
  
  @Override
  public void onHeaderAction()
  {
    Intent localIntent = new Intent(fragment.getContext(), TaskSelectorFragment.class);
    Fragment localFragment = fragment.getTargetFragment();
    if (localFragment != null)
    {
      // Delivers result code -1 (Activity.RESULT_OK) with the target request code before the back
      // stack is popped. A missing target fragment or fragment manager throws
      // NullPointerException.
      localFragment.onActivityResult(fragment.getTargetRequestCode(), -1, localIntent);
      FragmentManager localFragmentManager = fragment.getFragmentManager();
      if (localFragmentManager != null) {
        localFragmentManager.popBackStack();
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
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
