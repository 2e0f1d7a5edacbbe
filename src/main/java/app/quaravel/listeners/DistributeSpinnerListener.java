/*
 * Keeps BelneTecActionActivity.flowType in step with the distribute spinner, storing the selected
 * position each time the user picks an item. Clearing the selection leaves flowType unchanged.
 */
package app.quaravel.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;

public class DistributeSpinnerListener
		implements android.widget.AdapterView.OnItemSelectedListener
{
	public final BelneTecActionActivity activity;

	public DistributeSpinnerListener(BelneTecActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		// The value is the zero-based item position, e.g. 0 for the first entry.
		activity.flowType = activity.spDistribute.getSelectedItemPosition();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
