/*
 * Relays spinner selections to the activity: choosing the item at position i calls showJobAt with
 * that index, so the screen shows the matching tracking job. Clearing the selection does nothing.
 */
package app.assign.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;

public class AppraiseSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final AppraiseAndReviewActivity activity;

    public AppraiseSpinnerListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        AppraiseAndReviewActivity.showJobAt(activity, i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
