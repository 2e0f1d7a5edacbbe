/*
 * Records which share option is picked in the share dialog's spinner.
 */
package app.renvivel.listeners;

import app.adapter.ColorSpinnerAdapter;

import android.view.View;
import android.widget.AdapterView;

import com.brarozo.sureportal.views.fragments.telnelix.RenviVelShareDialogFragment;

public class ShareSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final RenviVelShareDialogFragment shareFragment;
    public final ColorSpinnerAdapter spinnerAdapter;

    public ShareSpinnerSelectionListener(RenviVelShareDialogFragment shareFragment, ColorSpinnerAdapter spinnerAdapter) {
        this.shareFragment = shareFragment;
        this.spinnerAdapter = spinnerAdapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The code of the adapter item at the selected position is stored in message; the captured
        // adapter must be the one backing this spinner for positions to line up.
        shareFragment.message = spinnerAdapter.getItem(position).getCode();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
