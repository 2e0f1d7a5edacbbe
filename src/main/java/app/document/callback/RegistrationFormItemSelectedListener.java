/*
 * Keeps a spinner adapter's selection flags in step with the spinner by clearing them and marking
 * the item at the chosen position on each selection.
 */
package app.document.callback;

import android.view.View;
import android.widget.AdapterView;

import app.adapter2.SpinnerAdapter;

import vn.welvorio.suredmslib.view.fragment.document.RegistrationFormFragment;

public class RegistrationFormItemSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  public final SpinnerAdapter adapter;
  
  public RegistrationFormItemSelectedListener(RegistrationFormFragment fragment, SpinnerAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    adapter.clearSelection();
    // position indexes the adapter directly, so spinner positions and adapter items must line up
    // one to one.
    adapter.getItem(position).setSelected(true);
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
