/*
 * Keeps the appraise layout and two radio buttons of AppraiseAndReviewActivity in step with the
 * bound toggle: checking it hides appraiseLayout and clears both radioButtonReturn and
 * radioButtonCompleteTask.
 */
package app.assign.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;

public class CompleteTaskCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AppraiseAndReviewActivity activity;

    public CompleteTaskCheckedListener(final AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.appraiseLayout.setVisibility(View.GONE);
            activity.radioButtonReturn.setChecked(false);
            activity.radioButtonCompleteTask.setChecked(false);
        } else if (!activity.radioButtonCompleteTask.isChecked() && !activity.radioButtonReturn.isChecked()) {
            // Reached only on uncheck while neither radio button is checked; the completion button
            // is rechecked so the pair is not left with no selection.
            activity.radioButtonCompleteTask.setChecked(true);
        }
    }
}
