package vn.welvorio.suredmslib.view.fragment.circulation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button whenever the check-in search text changes.
 */
public class CheckInSearchWatcher
  implements TextWatcher
{
  public final CheckInCirculationFragment fragment;
  
  public CheckInSearchWatcher(CheckInCirculationFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void afterTextChanged(Editable editable) {}
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count)
  {
    // The clear button is shown on every change, even one that leaves the field empty.
    fragment.tvClear.setVisibility(View.VISIBLE);
  }
}
