/*
 * Reacts to a toggle on AppraiseAndReviewActivity: checking shows appraiseLayout and clears the
 * return and cancel radio buttons.
 */
package app.assign.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;

public class ReturnCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AppraiseAndReviewActivity activity;

    public ReturnCheckedListener(final AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.appraiseLayout.setVisibility(View.VISIBLE);
            activity.radioButtonReturn.setChecked(false);
            activity.radioButtonCancel.setChecked(false);
        } else if (!activity.radioButtonReturn.isChecked() && !activity.radioButtonCancel.isChecked()) {
            // Reached only on uncheck while neither return nor cancel is checked; return is
            // rechecked so the pair is not left empty.
            activity.radioButtonReturn.setChecked(true);
        }
    }
}
