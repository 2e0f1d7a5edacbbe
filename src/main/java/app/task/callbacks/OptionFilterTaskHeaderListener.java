/*
 * Routes header taps of OptionFilterTaskActivity. Back closes the activity, and the first right
 * action passes it to its static applyFilter. The second and third right actions do nothing.
 */
package app.task.callbacks;

import com.brarozo.sureportal.app.task.OptionFilterTaskActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public final class OptionFilterTaskHeaderListener implements SPHeader.SPHeaderListener {
    public final OptionFilterTaskActivity activity;

    public OptionFilterTaskHeaderListener(OptionFilterTaskActivity optionFilterTaskActivity) {
        this.activity = optionFilterTaskActivity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onRightOneClick() {
        OptionFilterTaskActivity.applyFilter(this.activity);
    }

    @Override
    public void onRightTwoClick() {
    }

    @Override
    public void onRightThreeClick() {
    }
}
