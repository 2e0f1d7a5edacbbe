/*
 * Reacts to the repeat-type spinner of RegisterRoomRepeatFragment by showing the matching settings
 * panel and setting up its spinners. Position 0 means no repeat: it hides every panel and both
 * date labels. Positions 1 to 4 show the start and end date labels plus exactly one of the daily,
 * weekly, monthly or yearly panels, and hide the other three.
 */
package app.fragments.repeat;

import android.view.View;
import android.widget.AdapterView;

import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomRepeatFragment;

public class RepeatSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    public final RegisterRoomRepeatFragment fragment;

    public RepeatSpinnerListener(RegisterRoomRepeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads the spinner's current position rather than the callback's i argument. Any position
        // outside 0 to 4 matches no case and leaves the views unchanged.
        switch (fragment.spChooseRepeat.getSelectedItemPosition()) {
            case 0: // không lặp
                fragment.lnDayly.setVisibility(View.GONE);
                fragment.lnWeekly.setVisibility(View.GONE);
                fragment.lnMonthly.setVisibility(View.GONE);
                fragment.lnYearly.setVisibility(View.GONE);
                fragment.tvDateStart.setVisibility(View.GONE);
                fragment.tvDateEnd.setVisibility(View.GONE);
                // Only this case clears recurrencePattern; the other cases do not touch it here.
                fragment.recurrencePattern = null;
                break;
            case 1: // hằng ngày
                fragment.tvDateStart.setVisibility(View.VISIBLE);
                fragment.tvDateEnd.setVisibility(View.VISIBLE);
                fragment.lnDayly.setVisibility(View.VISIBLE);
                fragment.lnWeekly.setVisibility(View.GONE);
                fragment.lnMonthly.setVisibility(View.GONE);
                fragment.lnYearly.setVisibility(View.GONE);
                // Runs on every switch to this option, so the daily spinners are set up again each
                // time the option is chosen.
                fragment.initDailySpinner();
                break;
            case 2: //hằng tuần
                fragment.tvDateStart.setVisibility(View.VISIBLE);
                fragment.tvDateEnd.setVisibility(View.VISIBLE);
                fragment.lnWeekly.setVisibility(View.VISIBLE);
                fragment.lnDayly.setVisibility(View.GONE);
                fragment.lnMonthly.setVisibility(View.GONE);
                fragment.lnYearly.setVisibility(View.GONE);
                fragment.initWeeklySpinner();
                break;
            case 3: // hằng tháng
                fragment.tvDateStart.setVisibility(View.VISIBLE);
                fragment.tvDateEnd.setVisibility(View.VISIBLE);
                fragment.lnMonthly.setVisibility(View.VISIBLE);
                fragment.lnWeekly.setVisibility(View.GONE);
                fragment.lnDayly.setVisibility(View.GONE);
                fragment.lnYearly.setVisibility(View.GONE);
                fragment.initMonthlySpinners();
                break;
            case 4: // hằng năm
                fragment.tvDateStart.setVisibility(View.VISIBLE);
                fragment.tvDateEnd.setVisibility(View.VISIBLE);
                fragment.lnYearly.setVisibility(View.VISIBLE);
                fragment.lnMonthly.setVisibility(View.GONE);
                fragment.lnWeekly.setVisibility(View.GONE);
                fragment.lnDayly.setVisibility(View.GONE);
                fragment.initYearlySpinners();
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
