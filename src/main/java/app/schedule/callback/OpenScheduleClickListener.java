/*
 * Click handler that starts InfoScheduleActivity for a result from the schedule main fragment.
 */
package app.schedule.callback;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.schedule.InfoScheduleActivity;
import com.brarozo.sureportal.views.fragments.schedule.ScheduleMainFragment;

/**
 * Opens the schedule info screen.
 */
public class OpenScheduleClickListener implements View.OnClickListener {

    public final ScheduleMainFragment scheduleFragment;

    public OpenScheduleClickListener(ScheduleMainFragment fragment) {
        this.scheduleFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent openScheduleIntent = new Intent(scheduleFragment.getActivity(), InfoScheduleActivity.class);
        // This entry point passes TYPE_ACTION_SCHEDULE as 1, and the result comes back to the
        // fragment under request code 105.
        openScheduleIntent.putExtra("TYPE_ACTION_SCHEDULE", 1);
        scheduleFragment.startActivityForResult(openScheduleIntent, 105);
    }
}
