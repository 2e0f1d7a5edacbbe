/*
 * Redraws the statistical line chart when the spinner selection changes, by calling
 * populateLineChart on the fragment it was built with, with arguments chosen by the selected
 * position.
 */
package app.statistical.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brarozo.sureportal.views.fragments.statistical.StatisticalMainFragment;

public class StatisticalSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final StatisticalMainFragment fragment;

    public StatisticalSpinnerListener(StatisticalMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is read from the spinner itself, not from the position argument. Position 0
        // passes (12, 12f), position 1 passes (12, 1000f), and any other position leaves the chart
        // as it was.
        if (fragment.spStatistical.getSelectedItemPosition() == 0) {
            fragment.populateLineChart(12, 12f);
        }
        else if (fragment.spStatistical.getSelectedItemPosition() == 1) {
            fragment.populateLineChart(12, 1000f);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
