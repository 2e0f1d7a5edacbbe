/*
 * Keeps an appraisal checkbox exclusive with the cancel and complete-task radio buttons on the
 * shared activity. Ticking it hides the appraise layout and clears both radios. Unticking it
 * reselects complete-task when neither radio is set, so one choice stays active.
 */
package app.assign.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;

public class AppraiseCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AppraiseAndReviewActivity activity;

    public AppraiseCheckListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.appraiseLayout.setVisibility(View.GONE);
            activity.radioButtonCancel.setChecked(false);
            activity.radioButtonCompleteTask.setChecked(false);
        } else {
            if (!activity.radioButtonCompleteTask.isChecked() && !activity.radioButtonCancel.isChecked())
                activity.radioButtonCompleteTask.setChecked(true);
        }
    }
}
