/*
 * Forwards every click on the view it is attached to into TaskSelectorFragment.handleClick,
 * passing the fragment held since construction.
 */
package app.task.member;

import android.view.View;

public final class FragmentClickListener
  implements View.OnClickListener
{
  public final TaskSelectorFragment fragment;
  
  public FragmentClickListener(TaskSelectorFragment paramTaskSelectorFragment)
  {
    fragment = paramTaskSelectorFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TaskSelectorFragment.handleClick(fragment);
  }
}
