/*
 * Watches the check-out search field and makes the clear button visible on each text change; the
 * before and after callbacks do nothing.
 */
package vn.welvorio.suredmslib.view.fragment.circulation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class CheckOutSearchWatcher
  implements TextWatcher
{
  public final CheckOutCirculationFragment fragment;
  
  public CheckOutSearchWatcher(CheckOutCirculationFragment fragment)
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
    // The button is shown even when the change leaves the field empty, and nothing here hides it
    // again.
    fragment.tvClear.setVisibility(View.VISIBLE);
  }
}
