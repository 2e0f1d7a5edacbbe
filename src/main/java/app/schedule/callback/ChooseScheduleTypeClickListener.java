/*
 * Click handler that starts ChooseTypeScheduleActivity for a result, carrying the fragment's
 * current schedule types.
 */
package app.schedule.callback;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.schedule.ChooseTypeScheduleActivity;
import com.brarozo.sureportal.views.fragments.schedule.ScheduleMainFragment;

/**
 * Opens the schedule type chooser screen.
 */
public class ChooseScheduleTypeClickListener implements View.OnClickListener {

    public final ScheduleMainFragment scheduleFragment;

    public ChooseScheduleTypeClickListener(ScheduleMainFragment fragment) {
        this.scheduleFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent chooseIntent = new Intent(scheduleFragment.getActivity(), ChooseTypeScheduleActivity.class);
        // The list goes as a parcelable array list, so its elements must be Parcelable.
        chooseIntent.putParcelableArrayListExtra(
                "DATA_LIST_TYPE_SCHEDULE",
                scheduleFragment.scheduleTypes);
        // Started from the fragment, so the result returns to the fragment under request code 104.
        scheduleFragment.startActivityForResult(chooseIntent, 104);
    }
}
