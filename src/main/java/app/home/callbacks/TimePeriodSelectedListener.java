/*
 * Saves the time period the user picks. Each new selection on the time period spinner writes the
 * code of its SPSpinnerModel to Hawk under TIME_PERIOD_SYNC. Clearing the selection stores
 * nothing.
 */
package app.home.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.resources.ViewIds;

import com.brarozo.sureportal.app.home.SettingsActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;

public final class TimePeriodSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  public final SettingsActivity activity;
  
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    ArrayAdapter adapter = activity.timePeriodAdapter;
    Spinner spinner = (Spinner)activity.getCachedView(ViewIds.sp_time_period_sync);
    // The item comes from timePeriodAdapter at the spinner's current selection. The callback's
    // position argument is not used, so the adapter and spinner must list the same items.
    Object item = adapter.getItem(spinner.getSelectedItemPosition());
    com.orhanobut.hawk.Hawk.put("TIME_PERIOD_SYNC", ((SPSpinnerModel)item).getCode());
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
  
  public TimePeriodSelectedListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
}
